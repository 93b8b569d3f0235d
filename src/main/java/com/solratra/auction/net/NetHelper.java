/*
 * Builds one Retrofit service lazily and hands out raw form-POST and GET calls. Their bodies are
 * left unparsed, and callers read them as JSON text. The service is cached together with the base
 * URL it was built from, and it is rebuilt whenever SysConstant.base_url no longer matches.
 */
package com.solratra.auction.net;

import android.os.Handler;
import android.os.Looper;

import com.solratra.auction.utils.SysConstant;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Calls the server at SysConstant.base_url. Callbacks arrive on the main thread.
 */
public class NetHelper {
    interface Api {
        @FormUrlEncoded
        @POST
        Call<ResponseBody> post(@Url String path, @FieldMap Map<String, String> params);

        @GET
        Call<ResponseBody> get(@Url String path, @QueryMap Map<String, String> params);
    }

    private static Api api;
    private static String apiUrl;

    private static synchronized Api api() {
        // Comparing with the stored URL makes a changed base_url take effect on the next call. The
        // synchronized method keeps two threads from building the service at once.
        if (api == null || !SysConstant.base_url.equals(apiUrl)) {
            Handler main = new Handler(Looper.getMainLooper());
            api = new Retrofit.Builder().baseUrl(SysConstant.base_url).callbackExecutor(main::post)
                    .build().create(Api.class);
            apiUrl = SysConstant.base_url;
        }
        return api;
    }

    public static Call<ResponseBody> rawPost(String path, Map<String, String> params) {
        return api().post(path, params);
    }

    public static Call<ResponseBody> rawGet(String path, Map<String, String> params) {
        return api().get(path, params);
    }
}
