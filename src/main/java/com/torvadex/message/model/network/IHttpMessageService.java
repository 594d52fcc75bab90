/*
 * Declares the Retrofit endpoints of the messaging feature: organizations and following them,
 * dialogs and chat history, sending questions, expert lists, image and audio upload, user info,
 * system notices and message lookup or deletion. Each method returns a Flowable of DataBack
 * wrapping the typed payload, so no request is sent until a caller subscribes. Every endpoint
 * carries the same "url_name:expert" header and uses paths relative to the base URL of the
 * Retrofit instance that creates it. Most POST calls pass their arguments as query parameters
 * rather than in a body.
 */
package com.torvadex.message.model.network;

import com.torvadex.agro2.model.retrofit.DataBack;
import com.torvadex.message.model.bean.MessageChatListBean;
import com.torvadex.message.model.bean.MessageExpertListBean;
import com.torvadex.message.model.bean.MessageJumpBean;
import com.torvadex.message.model.bean.MessageMomentBean;
import com.torvadex.message.model.bean.MessageMsgListBean;
import com.torvadex.message.model.bean.MessageNoticeBean;
import com.torvadex.message.model.bean.MessageOrganizationBean;
import com.torvadex.message.model.bean.MessageQaBean;
import com.torvadex.message.model.bean.MessageSourceBean;
import com.torvadex.message.model.bean.MessageUplodResultBean;
import com.torvadex.message.model.bean.MessageUserInfoBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface IHttpMessageService {

    /**
     * Fetches every organization as a list. It takes no arguments, so any filtering by user must
     * come from the request context.
     */
    @Headers({
            "url_name:expert"
    })
    @GET("Organization/GetAllOrganization")
    Flowable<DataBack<List<MessageOrganizationBean>>> getAllOrganization();


    @Headers({
            "url_name:expert"
    })
    @GET("Organization/FollowOrganization")
    Flowable<DataBack<Object>> followOrganization(@Query("orgID") String orgID);


    @Headers({
            "url_name:expert"
    })
    @GET("Organization/CancelFollowOrganization")
    Flowable<DataBack<Object>> cancelFollowOrganization(@Query("orgID") String orgID);



    @Headers({
            "url_name:expert"
    })
    @POST("Dialog/GetUserListByDialog_1")
    Flowable<DataBack<List<MessageMsgListBean>>> getUserListByDialog();


    /**
     * Loads the caller's chat history for one dialog partner, identified by appID plus userID.
     * Results are paged by endTime and pagesize rather than by page index.
     */
    @Headers({
            "url_name:expert"
    })
    @POST("Dialog/GetAllDialogBySelf")
    Flowable<DataBack<List<MessageChatListBean>>> getAllDialogBySelf(
            @Query("appID") String appID,
            @Query("userID") String userID,
            @Query("endTime") long endTime,
            @Query("pagesize") int pagesize
    );


    /**
     * Sends a question to an expert: the expert ID goes in the query and the MessageQaBean is
     * serialized as the request body.
     */
    @Headers({
            "url_name:expert"
    })
    @POST("Dialog/SendExpertMessage_1")
    Flowable<DataBack<Object>> sendExpertMessage(
            @Query("expertID") String expertID,
            @Body MessageQaBean bean
    );


    /**
     * Same as sendExpertMessage, but the recipient is a user identified by both userID and appID.
     */
    @Headers({
            "url_name:expert"
    })
    @POST("Dialog/SendSpecifyUserMessage_1")
    Flowable<DataBack<Object>> sendSpecifyUserMessage(
            @Query("userID") String userID,
            @Query("appID") String appID,
            @Body MessageQaBean bean
    );


    @Headers({
            "url_name:expert"
    })
    @POST("Expert/GetAllExpertByOrgID")
    Flowable<DataBack<List<MessageExpertListBean>>> getAllExpertByOrgId(
            @Query("orgID") String orgID
    );



    /**
     * Multipart image upload: the file part carries its own form name and content type, while the
     * thumbnail flag and pixel dimensions are sent as separate named parts.
     */
    @Headers({
            "url_name:expert"
    })
    @Multipart
    @POST("Dialog/UploadImg")
    Flowable<DataBack<MessageUplodResultBean>> uploadImg(
            @Part MultipartBody.Part file,
            @Part("isThumbnail") boolean isThumbnail,
            @Part("width") int width,
            @Part("height") int height
    );


    /**
     * Multipart audio upload with only the file part; the result bean has the same type as the
     * image upload result.
     */
    @Headers({
            "url_name:expert"
    })
    @Multipart
    @POST("Dialog/UploadAudio")
    Flowable<DataBack<MessageUplodResultBean>> uploadAudio(
            @Part MultipartBody.Part file
    );


    @Headers({
            "url_name:expert"
    })
    @POST("User/GetSpecifyUserInfo")
    Flowable<DataBack<MessageUserInfoBean>> getSpecifyUserInfo(
            @Query("appID") String appID,
            @Query("userID") String userID
    );


    /**
     * Pages system notices for one source, using pageIndex and pageSize instead of a time cursor.
     */
    @Headers({
            "url_name:expert"
    })
    @POST("Message/GetMessageListBySystem")
    Flowable<DataBack<ArrayList<MessageNoticeBean>>> getMessageListBySystem(
            @Query("source") int source,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize
    );


    @Headers({
            "url_name:expert"
    })
    @POST("Organization/GetPopInfoList")
    Flowable<DataBack<ArrayList<MessageMomentBean>>> getPopInfoList(
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize
    );


    @Headers({
            "url_name:expert"
    })
    @POST("Organization/GetPopInfoList")
    Flowable<DataBack<MessageJumpBean>> getMessageJump(
            @Query("SourceID") String sourceID
    );



    /**
     * Looks up one message by msgID, type and sourceID. Callers reaching this through
     * HttpMessageManager pass sourceID before type.
     */
    @Headers({
            "url_name:expert"
    })
    @POST("Message/GetSpeifyMessage")
    Flowable<DataBack<MessageSourceBean>> getSpeifyMessage(
            @Query("msgID") String msgID,
            @Query("type") int type,
            @Query("sourceID") String sourceID
    );


    @Headers({
            "url_name:expert"
    })
    @POST("Message/DeleteTextMessage")
    Flowable<DataBack<Object>> deleteTextMessage(
            @Query("msgID") String msgID
    );


    /**
     * Sends both a user's app ID and user ID as query parameters; the response body is untyped.
     */
    @Headers({
            "url_name:expert"
    })
    @POST("Dialog/MoveUserByUserList")
    Flowable<DataBack<Object>> moveUserByUserList(
            @Query("userAppID") String userAppID,
            @Query("userID") String userID
    );


}
