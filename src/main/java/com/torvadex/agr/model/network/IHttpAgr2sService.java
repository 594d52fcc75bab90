package com.torvadex.agr.model.network;

import com.torvadex.agr.model.back.UserInfoBean;
import com.torvadex.agro2.model.retrofit.DataBack;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Headers;

/**
 * 个人版（agr2s）主页面接口。
 * The real path is unknown; this is the one the test stand-in (stubs/server) serves.
 */
public interface IHttpAgr2sService {

    /**
     * 获取当前登录用户信息（需要登录 token；失效时 errCode 9905）
     */
    @Headers({"url_name:agr2s"})
    @GET("User/GetUserInfo")
    Flowable<DataBack<UserInfoBean>> getUserInfo();
}
