/*
 * OkHttp interceptor that lets each request pick its target server through a "url_name" header.
 * The header is removed, and the request's scheme, host and port are replaced with those of the
 * matching prefix from DataConfig. The path and query stay as the request wrote them. Requests
 * without the header go through untouched.
 */
package com.torvadex.agro2.model.retrofit.interceptor;

import com.torvadex.agro2.model.DataConfig;
import com.torvadex.agro2.tool.tool.TorvadexLog;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseUrlInterceptor implements Interceptor {

    public BaseUrlInterceptor() {

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl httpUrl = request.url();

        Request.Builder requestBuilder = request.newBuilder();

        // If the header appears more than once, only its first value decides the server.
        List<String> headerValues = request.headers("url_name");

        HttpUrl temp_url;
        if (null!=headerValues && headerValues.size() > 0){
            // The marker header is stripped so that it is never sent to the server.
            requestBuilder.removeHeader("url_name");
            String urlName = headerValues.get(0);
            if ("basic".equals(urlName)){
                temp_url = HttpUrl.parse(DataConfig.Companion.getBasicUrlPrefix());
            }else if ("server".equals(urlName)){
                temp_url = HttpUrl.parse(DataConfig.Companion.getServerUrlPrefix());
            }else if ("agro2".equals(urlName)){
                temp_url = HttpUrl.parse(DataConfig.Companion.getAgro2UrlPrefix());
            }else if ("expert".equals(urlName)){
                temp_url = HttpUrl.parse(DataConfig.Companion.getAgro2ExpertUrlPrefix());
            }else if ("agr2s".equals(urlName)){
                temp_url = HttpUrl.parse(DataConfig.Companion.getAgr2sUrlPrefix());
            }else {
                // An unrecognised name keeps the request's own URL, so removing the header is the
                // only change.
                temp_url = httpUrl;
            }

            HttpUrl newHttpUrl = httpUrl.newBuilder()
                    .scheme(temp_url.scheme())
                    .host(temp_url.host())
                    .port(temp_url.port())
                    .build();

            TorvadexLog.Companion.e("intercept: "+newHttpUrl.toString());
            // The request is built from requestBuilder so that it keeps the header removal along
            // with the new URL.
            return chain.proceed(requestBuilder.url(newHttpUrl).build());
        }else{
            return chain.proceed(request);
        }



    }
}
