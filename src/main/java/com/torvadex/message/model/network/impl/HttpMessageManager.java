/*
 * Wraps IHttpMessageService in a lazily created singleton, so the rest of the feature calls these
 * methods instead of building Retrofit services itself. getInstance creates both the manager and
 * the service proxy on first use, and every instance method forwards to that shared proxy. The
 * methods return raw Flowable, so callers lose the generic payload type and must cast what they
 * receive.
 */
package com.torvadex.message.model.network.impl;

import com.torvadex.agro2.model.retrofit.HttpRetrofit;
import com.torvadex.message.model.bean.MessageQaBean;
import com.torvadex.message.model.network.IHttpMessageService;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

public class HttpMessageManager {
    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static HttpMessageManager manager;
    /**
     * Retrofit proxy shared by every forwarding method. It is set only inside getInstance, right
     * after the instance is created.
     */
    private static IHttpMessageService service;

    private HttpMessageManager() {
    }

    /**
     * Double-checked locking: the outer null check avoids taking the lock once the instance
     * exists. The inner check stops two threads that both saw null from building a second manager
     * and service.
     */
    public static HttpMessageManager getInstance() {
        if (manager == null) {
            synchronized (HttpMessageManager.class) {
                if (manager == null) {
                    manager = new HttpMessageManager();
                    // Builds the service from the shared HttpRetrofit instance, so headers and
                    // base URL come from that Retrofit setup.
                    service = HttpRetrofit.getRetrofit().create(IHttpMessageService.class);
                }
            }
        }
        return manager;
    }

    public Flowable getAllOrganization() {
        return service.getAllOrganization();
    }

    public Flowable followOrganization(String orgID){
        return service.followOrganization(orgID);
    }

    public Flowable cancelFollowOrganization(String orgID){
        return service.cancelFollowOrganization(orgID);
    }

    public Flowable getUserListByDialog(){
        return service.getUserListByDialog();
    }

    public Flowable getAllDialogBySelf(String appID, String userID, long endTime, int pageSize){
        return service.getAllDialogBySelf(appID,userID,endTime,pageSize);
    }

    public Flowable sendExpertMessage(String expertID,MessageQaBean bean){
        return service.sendExpertMessage(expertID,bean);
    }

    public Flowable sendSpecifyUserMessage(String userID,String appID, MessageQaBean bean){
        return service.sendSpecifyUserMessage(userID,appID,bean);
    }

    public Flowable getAllExpertByOrgId(String orgID){
        return service.getAllExpertByOrgId(orgID);
    }

    public Flowable uploadImg(MultipartBody.Part part, boolean isThumbnail, int width, int height){
        return service.uploadImg(part,isThumbnail,width,height);
    }

    public Flowable uploadAudio(MultipartBody.Part part){
        return service.uploadAudio(part);
    }

    public Flowable getSpecifyUserInfo(String appID, String userID){
        return service.getSpecifyUserInfo(appID,userID);
    }

    public Flowable getMessageListBySystem(int source, int pageIndex, int pageSize){
        return service.getMessageListBySystem(source, pageIndex, pageSize);
    }

    public Flowable getPopInfoList(int pageIndex,int pageSize){
        return service.getPopInfoList(pageIndex,pageSize);
    }

    public Flowable getMessageJump(String SourceID){
        return service.getMessageJump(SourceID);
    }

    /**
     * The argument order differs from the interface: sourceID comes second here but is passed
     * last, and type is moved into second place.
     */
    public Flowable getSpeifyMessage(String msgID,String sourceID, int type){
        return service.getSpeifyMessage(msgID,type,sourceID);
    }

    public Flowable deleteTextMessage(String msgID){
        return service.deleteTextMessage(msgID);
    }

    public Flowable moveUserByUserList(String userAppID,String userID){
        return service.moveUserByUserList(userAppID,userID);
    }

}
