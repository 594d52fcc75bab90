/*
 * Builds the single Retrofit instance once, in init, and hands it to every caller of getRetrofit.
 * Its OkHttp client first adds a token header taken from PreferenceUtils and then lets
 * BaseUrlInterceptor rewrite the request, in that order. PreferenceUtils must be initialized
 * before the first request, because the token lookup runs inside the interceptor.
 */
package com.torvadex.agro2.model.retrofit;

import android.content.Context;

import com.torvadex.agro2.model.DataConfig;
import com.torvadex.agro2.model.preference.PreferenceUtils;
import com.torvadex.agro2.model.retrofit.interceptor.BaseUrlInterceptor;
import com.torvadex.agro2.tool.tool.InitException;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit instance shared by every Http*Manager. Each request's "url_name" header picks its
 * host through BaseUrlInterceptor; the login token saved by the index model goes along as the
 * "token" header.
 */
public class HttpRetrofit {

    private static Retrofit retrofit;

    private HttpRetrofit() {
    }

    public static void init(Context context) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    // Read on every request rather than once at init, so a token saved or cleared
                    // later applies to the next request without rebuilding the client. When no
                    // token is stored, the default "" skips the header.
                    Object token = PreferenceUtils.getParam("token", "");
                    if (token != null && !"".equals(token)) {
                        builder.header("token", token.toString());
                    }
                    return chain.proceed(builder.build());
                })
                .addInterceptor(new BaseUrlInterceptor())
                .build();
        // DataConfig's prefix is the base that the service paths resolve against. Gson parses the
        // bodies, and the RxJava2 adapter lets service methods return Flowable.
        retrofit = new Retrofit.Builder()
                .baseUrl(DataConfig.Companion.getServerUrlPrefix())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Every manager and model calls this when creating its service, so init must come before their
     * first use or this throws InitException.
     */
    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            throw new InitException("HttpRetrofit::Init::Invoke init(context) first!");
        }
        return retrofit;
    }
}
