/*
 * Receives the deletion outcome; a failure passes its message along.
 */
package com.pridalia.obaus.mvp.cancellation;

public interface CancellationViews {
    void onCancellation();

    void onCancellationFailed(String message);
}
