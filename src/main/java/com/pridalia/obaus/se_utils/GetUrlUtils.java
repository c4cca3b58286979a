/*
 * Runs the server check on a new background thread. urlA is tried first, and urlB only when urlA
 * yields no usable domain_url. The outcome is posted through a main-looper Handler, so exactly one
 * of success or fail runs once per check. fetch turns every failure into null: a network error, a
 * non-2xx status, a missing body, bad JSON or a blank domain_url.
 */
package com.pridalia.obaus.se_utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The server check: fetches URL A, or URL B when A fails, and reads the API base URL
 * (Se_GetUrlEntity.domain_url) from the reply. The listener hears the result on the main thread.
 */
public class GetUrlUtils {
    /**
     * A separate client with 10-second connect and read timeouts, so a dead first URL delays the
     * fallback by at most those limits instead of hanging.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS).build();

    public static void checkUrl(final String urlA, final String urlB, final GetUrlListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = fetch(urlA);
                if (url == null) url = fetch(urlB);
                final String found = url;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (found != null) listener.success(found);
                        else listener.fail();
                    }
                });
            }
        }).start();
    }

    private static String fetch(String url) {
        // try-with-resources closes the response, and trim removes stray whitespace around a
        // configured URL. Request.Builder.url throws on a malformed URL, and the catch turns that
        // into null.
        try (Response response = client.newCall(new Request.Builder().url(url.trim()).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) return null;
            Se_GetUrlEntity entity = Se_GsonUtil.GsonToBean(response.body().string(), Se_GetUrlEntity.class);
            // Gson returns null for an empty body, and the entity null check covers that case.
            return entity == null || Se_StringUtil.isBlank(entity.getDomain_url()) ? null : entity.getDomain_url();
        } catch (Exception e) {
            return null;
        }
    }

    public interface GetUrlListener {
        void success(String url);

        void fail();
    }
}
