/*
 * Implements IMessageModel by sending each call as a request through the HttpMessageManager
 * singleton and routing the reply through one consumer and one subscriber class per request. Every
 * method builds the same chain: the request starts on a new thread, the reply moves to the io
 * scheduler where the consumer logs it and calls listener.success or a Service fail, then moves to
 * the main thread where the subscriber reports stream errors as Net failures. Methods return
 * nothing, so outcomes reach the caller only through the OnDataListener. The two upload methods
 * first wrap a local file as a multipart part.
 */
package com.torvadex.message.model.impl

import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.message.model.IMessageModel
import com.torvadex.message.model.bean.ESourceType
import com.torvadex.message.model.bean.MessageChatListBean
import com.torvadex.message.model.bean.MessageExpertListBean
import com.torvadex.message.model.bean.MessageJumpBean
import com.torvadex.message.model.bean.MessageMomentBean
import com.torvadex.message.model.bean.MessageMsgListBean
import com.torvadex.message.model.bean.MessageNoticeBean
import com.torvadex.message.model.bean.MessageOrganizationBean
import com.torvadex.message.model.bean.MessageQaBean
import com.torvadex.message.model.bean.MessageSourceBean
import com.torvadex.message.model.bean.MessageUplodResultBean
import com.torvadex.message.model.bean.MessageUserInfoBean
import com.torvadex.message.model.network.impl.HttpMessageManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds no state; each call makes its own consumer and subscriber around the given listener, so
 * overlapping calls do not share anything here.
 */
class MessageModelImpl : IMessageModel {

    /**
     * The order matters: subscribeOn(newThread) sets where the request starts, the first
     * observeOn(io) puts doOnNext, and so listener.success or a Service fail, on an io thread, and
     * only the second observeOn moves later signals, including errors for the subscriber, to the
     * main thread.
     */
    override fun getAllOrganization(listener: OnDataListener<ArrayList<MessageOrganizationBean>>) {
        HttpMessageManager.getInstance()
            .allOrganization
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(GetAllOrganizationConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GetAllOrganizationSubscriber(listener))
    }

    /**
     * orgId is forwarded unchanged; a Service failure from the server and a Net failure from the
     * stream both end at the same listener.
     */
    override fun followOrganization(
        orgId: String,
        listener: OnDataListener<Any>
    ) {
        HttpMessageManager.getInstance()
            .followOrganization(orgId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(FollowOrganizationConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FollowOrganizationSubscriber(listener))
    }

    /**
     * The listener gets back.result typed as Any, so callers can rely only on success or failure,
     * not on a typed payload.
     */
    override fun cancelFollowOrganization(
        orgId: String,
        listener: OnDataListener<Any>
    ) {
        HttpMessageManager.getInstance()
            .cancelFollowOrganization(orgId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(CancelFollowOrganizationConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CancelFollowOrganizationSubscriber(listener))
    }

    /**
     * No arguments are passed, so nothing here narrows the request.
     */
    override fun getUserListByDialog(listener: OnDataListener<ArrayList<MessageMsgListBean>>) {
        HttpMessageManager.getInstance()
            .userListByDialog
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(GetUserListByDialogConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GetUserListByDialogSubscriber(listener))
    }

    /**
     * appId, userId, endTime and pageSize are forwarded in this order without checks; a zero or
     * negative pageSize is not caught here.
     */
    override fun getAllDialogBySelf(
        appId: String,
        userId: String,
        endTime: Long,
        pageSize: Int,
        listener: OnDataListener<ArrayList<MessageChatListBean>>
    ) {
        HttpMessageManager.getInstance()
            .getAllDialogBySelf(appId, userId, endTime, pageSize)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(GetAllDialogBySelfConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GetAllDialogBySelfSubscriber(listener))
    }

    /**
     * The MessageQaBean is passed to the manager as is.
     */
    override fun sendExpertMessage(
        expertId: String,
        bean: MessageQaBean,
        listener: OnDataListener<Any>
    ) {
        HttpMessageManager.getInstance()
            .sendExpertMessage(expertId, bean)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(SendExpertMessageConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SendExpertMessageSubscriber(listener))
    }

    /**
     * userId comes before appId, the same order the manager call uses; both are String, so
     * swapping them at a call site would not be caught by the compiler.
     */
    override fun sendSpecifyUserMessage(
        userId: String,
        appId: String,
        bean: MessageQaBean,
        listener: OnDataListener<Any>
    ) {
        HttpMessageManager.getInstance()
            .sendSpecifyUserMessage(userId, appId, bean)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(SendSpecifyUserMessageConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SendSpecifyUserMessageSubscriber(listener))
    }

    override fun getAllExpertByOrgId(
        orgId: String,
        listener: OnDataListener<ArrayList<MessageExpertListBean>>
    ) {
        HttpMessageManager.getInstance()
            .getAllExpertByOrgId(orgId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(GetAllExpertByOrgIdConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GetAllExpertByOrgIdSubscriber(listener))
    }

    /**
     * isThumbnail, width and height are not applied to the file here; they are only forwarded
     * beside the multipart part.
     */
    override fun uploadImg(
        path: String,
        isThumbnail: Boolean,
        width: Int,
        height: Int,
        listener: OnDataListener<MessageUplodResultBean>
    ) {
        // File(path) does not check that the file exists; OkHttp reads it only when the body is
        // written, so a missing file surfaces as a stream error rather than as an exception from
        // uploadImg.
        val file = File(path)
        val requestFile: RequestBody =
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        // The form field is "from" and the file name sent is the last path segment, so a path of
        // /sdcard/a/b.jpg sends b.jpg.
        val part = MultipartBody.Part.createFormData("from", file.name, requestFile)

        HttpMessageManager.getInstance()
            .uploadImg(part, isThumbnail, width, height)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(UploadImgConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UploadImgSubscriber(listener))
    }

    /**
     * Builds the same "from" part as uploadImg but sends no size or thumbnail options.
     */
    override fun uploadAudio(path: String, listener: OnDataListener<MessageUplodResultBean>) {
        val file = File(path)
        val requestFile: RequestBody =
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val part = MultipartBody.Part.createFormData("from", file.name, requestFile)
        HttpMessageManager.getInstance()
            .uploadAudio(part)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(UploadAudioConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UploadAudioSubscriber(listener))
    }

    /**
     * appId comes before userId here, the reverse of sendSpecifyUserMessage.
     */
    override fun getSpecifyUserInfo(
        appId: String,
        userId: String,
        listener: OnDataListener<MessageUserInfoBean>
    ) {
        HttpMessageManager.getInstance()
            .getSpecifyUserInfo(appId, userId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(GetSpecifyUserInfoConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GetSpecifyUserInfoSubscriber(listener))
    }

    /**
     * Only source.type is sent, not the enum; pageIndex and pageSize are forwarded unchecked.
     */
    override fun getMessageListBySystem(
        source: ESourceType,
        pageIndex: Int,
        pageSize: Int,
        listener: OnDataListener<ArrayList<MessageNoticeBean>>
    ) {
        HttpMessageManager.getInstance()
            .getMessageListBySystem(source.type, pageIndex, pageSize)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(GetMessageListBySystemConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GetMessageListBySystemSubscriber(listener))
    }

    /**
     * Whether the first page is 0 or 1 is not decided here; both values go straight to the
     * manager.
     */
    override fun getPopInfoList(
        pageIndex: Int,
        pageSize: Int,
        listener: OnDataListener<ArrayList<MessageMomentBean>>
    ) {
        HttpMessageManager.getInstance()
            .getPopInfoList(pageIndex,pageSize)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(GetPopInfoListConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GetPopInfoListSubscriber(listener))
    }

    override fun getMessageJump(sourceId: String, listener: OnDataListener<MessageJumpBean>) {
        HttpMessageManager.getInstance()
            .getMessageJump(sourceId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(GetMessageJumpConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GetMessageJumpSubscriber(listener))
    }

    /**
     * Unlike getMessageListBySystem, the source type arrives as a raw Int, so no ESourceType
     * mapping happens.
     */
    override fun getSpeifyMessage(
        msgId: String,
        sourceId: String,
        sourceType: Int,
        listener: OnDataListener<MessageSourceBean>
    ) {
        HttpMessageManager.getInstance()
            .getSpeifyMessage(msgId,sourceId, sourceType)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(GetSpeifyMessageConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GetSpeifyMessageSubscriber(listener))
    }

    override fun deleteTextMessage(msgId: String, listener: OnDataListener<Any>) {
        HttpMessageManager.getInstance()
            .deleteTextMessage(msgId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(DeleteTextMessageConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DeleteTextMessageSubscriber(listener))
    }

    override fun moveUserByUserList(appId: String, userId: String, listener: OnDataListener<Any>) {
        HttpMessageManager.getInstance()
            .moveUserByUserList(appId,userId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(MoveUserByUserListConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MoveUserByUserListSubscriber(listener))
    }
}
