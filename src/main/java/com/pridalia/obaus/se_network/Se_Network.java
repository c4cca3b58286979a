/*
 * Builds and caches the Retrofit implementation of Se_RequestApi for the base URL from
 * UrlValueUtils.de_getApiUrl, and rebuilds it whenever that URL changes. Every response body goes
 * through ResultConverterFactory. It Base64-decodes the body with
 * Se_NetWorkStringUtil.responseString, parses the JSON object, and turns its code, msg and data
 * fields into a Se_NetWordResult. The RxJava call adapter then hands that result to subscribers
 * such as the one Se_NetWorkCallBack makes.
 */
package com.pridalia.obaus.se_network;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pridalia.obaus.se_network.request.Se_NetWorkStringUtil;
import com.pridalia.obaus.se_network.request.Se_RequestApi;
import com.pridalia.obaus.se_utils.UrlValueUtils;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * The Retrofit API on the base URL that the server check stored. Each reply is decoded with
 * Se_NetWorkStringUtil.responseString and read into a Se_NetWordResult.
 */
public class Se_Network {
    /**
     * One OkHttpClient is shared by every rebuilt Retrofit instance, so a base URL change does not
     * create a new client; connect and read each time out after 10 seconds.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS).build();
    private static String baseUrl;
    private static Se_RequestApi api;

    public static synchronized Se_RequestApi getApi() {
        String url = UrlValueUtils.de_getApiUrl();
        // synchronized stops two threads from building the API at once. Comparing against the last
        // URL used means a new server check result takes effect on the next call.
        if (api == null || !url.equals(baseUrl)) {
            api = new Retrofit.Builder()
                    .baseUrl(url.endsWith("/") ? url : url + "/")
                    .client(client)
                    .addConverterFactory(new ResultConverterFactory())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build().create(Se_RequestApi.class);
            baseUrl = url;
        }
        return api;
    }

    static class ResultConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Ignores the declared type and always produces a Se_NetWordResult, so every API
            // method has to declare that as its body type.
            return new Converter<ResponseBody, Se_NetWordResult>() {
                @Override
                public Se_NetWordResult convert(ResponseBody body) throws IOException {
                    JsonObject reply = new JsonParser().parse(Se_NetWorkStringUtil.responseString(body.string())).getAsJsonObject();
                    JsonElement data = reply.get("data");
                    // A missing or JSON-null data gives null, and a string or number gives its
                    // text. An object or array keeps its JSON text for later parsing with
                    // Se_GsonUtil, so {"data":{"a":1}} yields the text {"a":1}.
                    String text = data == null || data.isJsonNull() ? null
                            : data.isJsonPrimitive() ? data.getAsString() : data.toString();
                    JsonElement msg = reply.get("msg");
                    // The code field must be present: reply.get returns null when it is absent,
                    // and getAsInt then throws, which fails the call.
                    return new Se_NetWordResult(reply.get("code").getAsInt(),
                            msg == null || msg.isJsonNull() ? null : msg.getAsString(), text);
                }
            };
        }
    }
}
