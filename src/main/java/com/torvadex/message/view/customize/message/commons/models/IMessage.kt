/*
 * A chat message exposes its sender, its type as a number, its send or receive status, its text or
 * media path, its progress and its extras.
 */
package com.torvadex.message.view.customize.message.commons.models

import java.util.HashMap

/**
 * 聊天列表中的一条消息
 */
interface IMessage {

    var msgId: String

    /**
     * 语音时长（秒）
     */
    var duration: Long

    /**
     * 显示在消息上方的时间，空串表示不显示
     */
    var timeString: String

    fun getFromUser(): IUser

    /**
     * MessageType 的序号
     */
    fun getType(): Int

    fun getMessageStatus(): MessageStatus

    fun getText(): String

    fun getMediaFilePath(): String

    fun getProgress(): String

    fun getExtras(): HashMap<String, String>

    /**
     * Because getType returns an ordinal, reordering these constants changes which type each
     * number means.
     */
    enum class MessageType {
        SEND_TEXT,
        RECEIVE_TEXT,
        SEND_IMAGE,
        RECEIVE_IMAGE,
        SEND_VOICE,
        RECEIVE_VOICE,
        SEND_VIDEO,
        RECEIVE_VIDEO,
        EVENT
    }

    enum class MessageStatus {
        CREATED,
        SEND_SUCCEED,
        SEND_FAILED,
        RECEIVE_SUCCEED
    }
}
