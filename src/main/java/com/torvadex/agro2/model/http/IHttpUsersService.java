/*
 * Every call is a GET that sends its arguments as query parameters under the url_name:agro2 header
 * and returns a DataBack inside a Flowable. Reads come back as CommonUserInfoBean or as lists of
 * CommonPersonnelBean or CommonBaseListBean, and updates come back as Object.
 */
package com.torvadex.agro2.model.http;

import com.torvadex.agro2.model.back.ent.CommonBaseListBean;
import com.torvadex.agro2.model.back.user.CommonPersonnelBean;
import com.torvadex.agro2.model.back.user.CommonUserInfoBean;
import com.torvadex.agro2.model.retrofit.DataBack;

import java.util.List;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Retrofit declarations for the signed-in user and the users of a base ("agro2" host group).
 */
public interface IHttpUsersService {

    @Headers({"url_name:agro2"})
    @GET("User/GetPlantUserInfo")
    Flowable<DataBack<CommonUserInfoBean>> getPlantUserInfo();

    @Headers({"url_name:agro2"})
    @GET("User/GetAllUserByBase")
    Flowable<DataBack<List<CommonPersonnelBean>>> getAllUserByBase();

    /**
     * timestamp is sent as a long in decimal form.
     */
    @Headers({"url_name:agro2"})
    @GET("User/GetWebServiceToken")
    Flowable<DataBack<Object>> getWebServiceToken(@Query("timestamp") long timestamp);

    @Headers({"url_name:agro2"})
    @GET("User/UpdateUserName")
    Flowable<DataBack<Object>> updateUserName(@Query("newName") String newName);

    @Headers({"url_name:agro2"})
    @GET("User/SendInvite")
    Flowable<DataBack<Object>> sendInvite(@Query("tel") String tel, @Query("name") String name, @Query("role") int role);

    /**
     * Unlike getAllUserByBase, this call names the base explicitly through baseID.
     */
    @Headers({"url_name:agro2"})
    @GET("User/GetAllUserBySpecifyBase")
    Flowable<DataBack<List<CommonPersonnelBean>>> getAllUserBySpecifyBase(@Query("baseID") String baseID);

    @Headers({"url_name:agro2"})
    @GET("User/DeleteUser")
    Flowable<DataBack<Object>> deleteUser(@Query("userID") String userID);

    @Headers({"url_name:agro2"})
    @GET("User/UpdateUserInfo")
    Flowable<DataBack<Object>> updateUserInfo(@Query("userID") String userID, @Query("name") String name, @Query("tel") String tel, @Query("role") int role);

    @Headers({"url_name:agro2"})
    @GET("User/GetBaseListByUser")
    Flowable<DataBack<List<CommonBaseListBean>>> getBaseListByUser();

    /**
     * Takes a server file name, the same kind of value that CommonResultImage.ramFileName holds.
     */
    @Headers({"url_name:agro2"})
    @GET("User/UpdateUserIcon")
    Flowable<DataBack<Object>> updateUserIcon(@Query("ramFileName") String ramFileName);
}
