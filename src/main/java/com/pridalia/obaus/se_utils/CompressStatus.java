/*
 * Message what codes and Bundle keys that CompressUtil uses to report start, progress, completion
 * and errors to a Handler.
 */
package com.pridalia.obaus.se_utils;

public class CompressStatus {
    public static final int START = 10000;
    public static final int HANDLING = 10001;
    public static final int COMPLETED = 10002;
    public static final int ERROR = 10003;
    public static final String ERROR_COM = "ERROR";
    public static final String PERCENT = "PERCENT";
}
