package com.torvadex.agro2.index.model.network;

import com.torvadex.agro2.model.retrofit.DataBack;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * 登录、注册、验证码与密码接口（basic 服务）。除 setPassword 外都不需要登录 token；
 * 登录成功时 result 为 token 字符串。
 * The real paths are unknown; these are the ones the test stand-in (stubs/server) serves.
 */
public interface IHttpIndexService {

    /**
     * 密码登录
     */
    @Headers({"url_name:basic"})
    @GET("Account/Login")
    Flowable<DataBack<Object>> login(@Query("appID") String appID, @Query("tel") String tel, @Query("pass") String pass, @Query("phoneCode") String phoneCode);

    /**
     * 验证码登录
     */
    @Headers({"url_name:basic"})
    @GET("Account/LoginByVerify")
    Flowable<DataBack<Object>> loginByVerify(@Query("appID") String appID, @Query("tel") String tel, @Query("verifyCode") String verifyCode, @Query("phoneCode") String phoneCode);

    /**
     * 发送短信验证码
     */
    @Headers({"url_name:basic"})
    @GET("Account/SendTelVerify")
    Flowable<DataBack<Object>> sendTelVerify(@Query("appID") String appID, @Query("tel") String tel);

    /**
     * 校验短信验证码（phoneCode 为设备标识）
     */
    @Headers({"url_name:basic"})
    @GET("Account/CheckTelVerify")
    Flowable<DataBack<Object>> checkTelVerify(@Query("appID") String appID, @Query("tel") String tel, @Query("phoneCode") String phoneCode, @Query("verifyCode") String verifyCode);

    /**
     * 企业注册
     */
    @Headers({"url_name:basic"})
    @GET("Account/FirstRegister")
    Flowable<DataBack<Object>> firstRegister(@Query("entName") String entName, @Query("name") String name, @Query("pass") String pass, @Query("tel") String tel,
                                             @Query("appID") String appID, @Query("phoneCode") String phoneCode, @Query("verifyNum") String verifyNum);

    /**
     * 邀请码注册（code 为邀请码，verifyNum 为短信验证码）
     */
    @Headers({"url_name:basic"})
    @GET("Account/UserInviteByTel")
    Flowable<DataBack<Object>> userInviteByTel(@Query("appID") String appID, @Query("pass") String pass, @Query("tel") String tel, @Query("code") String code,
                                               @Query("phoneCode") String phoneCode, @Query("verifyNum") String verifyNum);

    /**
     * 专家注册
     */
    @Headers({"url_name:basic"})
    @GET("Account/RegisterBasicExpert")
    Flowable<DataBack<Object>> registerBasicExpert(@Query("name") String name, @Query("unitName") String unitName, @Query("tel") String tel, @Query("pass") String pass,
                                                   @Query("appID") String appID, @Query("phoneCode") String phoneCode, @Query("verifyNum") String verifyNum);

    /**
     * 个人用户注册
     */
    @Headers({"url_name:basic"})
    @GET("Account/Register")
    Flowable<DataBack<Object>> register(@Query("tel") String tel, @Query("pass") String pass, @Query("name") String name,
                                        @Query("phoneCode") String phoneCode, @Query("verifyNum") String verifyNum);

    /**
     * 修改密码（需要登录 token）
     */
    @Headers({"url_name:basic"})
    @GET("Account/SetPassword")
    Flowable<DataBack<Object>> setPassword(@Query("oldPass") String oldPass, @Query("newPass") String newPass, @Query("phoneCode") String phoneCode);

    /**
     * 忘记密码：用短信验证码 code 重置
     */
    @Headers({"url_name:basic"})
    @GET("Account/ResetPassword")
    Flowable<DataBack<Object>> resetPassword(@Query("appID") String appID, @Query("tel") String tel, @Query("code") String code, @Query("pass") String pass);
}
