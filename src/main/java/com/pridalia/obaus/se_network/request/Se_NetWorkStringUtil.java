package com.pridalia.obaus.se_network.request;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * The encoding of the "req" field and of the replies: Base64 of the UTF-8 JSON text. The server
 * decodes and encodes the same way.
 */
public class Se_NetWorkStringUtil {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    public static String requestString(String json) {
        return Base64.encodeToString(json.getBytes(UTF_8), Base64.NO_WRAP);
    }

    public static String responseString(String body) {
        return new String(Base64.decode(body, Base64.NO_WRAP), UTF_8);
    }
}
