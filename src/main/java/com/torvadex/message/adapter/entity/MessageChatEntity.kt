/*
 * Mutable chat message model behind the IMessage interface. Each instance gets a random UUID as
 * its id when created. The overridden getters return the backing fields directly. The type is
 * reported as the enum ordinal, and both the text and the media path read content.
 */
package com.torvadex.message.adapter.entity

import com.torvadex.message.view.customize.message.commons.models.IMessage
import com.torvadex.message.view.customize.message.commons.models.IUser
import java.util.HashMap
import java.util.UUID

class MessageChatEntity :IMessage{

    override var msgId = UUID.randomUUID().toString()
    var content=""
    var msgType=IMessage.MessageType.EVENT
    var user:IUser= MessageUserEntity()
    var timestamp:Long=0
    override var duration: Long = 0
    private var msgProgress = ""
    override var timeString = ""
    var msmStatus=IMessage.MessageStatus.CREATED
    private var msgExtras= HashMap<String, String>()

    fun setMsgProgress(msgProgress:String){
        this.msgProgress=msgProgress
    }

    /**
     * Stores the caller's map reference without copying, so later changes the caller makes to it
     * show through getExtras.
     */
    fun setMsgExtras(extras:HashMap<String, String>){
        this.msgExtras=extras
    }

    override fun getMessageStatus(): IMessage.MessageStatus {
        return this.msmStatus
    }

    override fun getExtras(): HashMap<String, String> {
        return msgExtras
    }

    override fun getType(): Int {
        // The ordinal follows the declaration order of MessageType, so reordering its constants
        // changes these integers.
        return msgType.ordinal
    }

    override fun getText(): String {
        return this.content
    }

    override fun getProgress(): String {
        return this.msgProgress
    }

    override fun getMediaFilePath(): String {
        // Media messages keep their file path in content, so text and media path are the same
        // field.
        return this.content
    }

    override fun getFromUser(): IUser {
        return this.user
    }

}
