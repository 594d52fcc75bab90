/*
 * Handles incoming WebSocket text by parsing the outer envelope with Gson. For "ToLP" messages it
 * also parses the nested data JSON and stamps a date built from sendTime. It then republishes the
 * result on the default EventBus as an EventMessage tagged "WebSocket" and carrying the classify
 * code. QA messages are first reshaped into a conversation-list entry, while text messages are
 * forwarded as parsed. Status text is only logged.
 */
package com.torvadex.message.websocket

import android.content.Context
import android.util.Log
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.tool.tool.TorvadexLog
import com.torvadex.message.model.bean.MessageMsgListBean
import com.torvadex.message.websocket.bean.EMsgBaseType
import com.torvadex.message.websocket.bean.MsgDataBean
import com.torvadex.message.websocket.bean.WebSocketMsgBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Type
import java.util.UUID
import kotlin.concurrent.thread

class MsgReceive : AbsWebSocketReceive() {

    private val notifyId = 1000
    /**
     * Other msgType values produce no event, and so do Classify values other than 1 (QA) and 8
     * (TEXT). Any exception, such as malformed JSON, is swallowed and likewise posts nothing.
     */
    override fun MsgReceive(context: Context, msg: String) {
        Log.e("WebSocket-MSG", String.format("msg:%s", msg))
        val type: Type = object : TypeToken<WebSocketMsgBean?>() {}.type
        try {
            val webSocketMsgBean = Gson().fromJson<WebSocketMsgBean>(msg, type)
            if (webSocketMsgBean.msgType == "ToLP") {
                val type2: Type = object : TypeToken<MsgDataBean?>() {}.type
                val mbean = Gson().fromJson<MsgDataBean>(webSocketMsgBean.data, type2)
                // Wraps sendTime as /Date(...)/, so sendTime "1700" gives "/Date(1700)/", which
                // both posting paths carry forward.
                mbean.date = "/Date(" + webSocketMsgBean.sendTime + ")/"
                when(mbean.Classify){
                    EMsgBaseType.QA.type ->{
                        val sendId = webSocketMsgBean.soruceAppID
                        val sendAppId = webSocketMsgBean.soruceUniqueIdentify
                        // Arguments are positional: soruceAppID lands in parameter sendAppId
                        // (becoming AppID) and soruceUniqueIdentify in sendId (becoming UserID).
                        sendQAMsg(sendId,sendAppId,mbean)
                    }
                    EMsgBaseType.TEXT.type ->{
                        sendTextMsg(mbean)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun StatusReceive(msg: String) {
        TorvadexLog.e("WebSocket-STATUS", msg)
    }

    /**
     * Builds an unread list entry whose LastTime and LastMsg.SendTime both take the stamped date,
     * with a fresh random UUID as MsgID, then posts its JSON from a new thread.
     */
    private fun sendQAMsg(sendAppId:String,sendId:String,dataBean: MsgDataBean){
        thread {
            val bean = MessageMsgListBean()
            bean.apply {
                AppID = sendAppId
                UserID = sendId
                LastTime = dataBean.date
                LastMsg.MessageType = dataBean.MessageType
                LastMsg.MsgID = UUID.randomUUID().toString()
                LastMsg.MsgContent = dataBean.MsgContent
                LastMsg.Second = dataBean.Second
                LastMsg.SendTime = dataBean.date
                isRead = false
            }

            EventBus.getDefault().post(EventMessage("WebSocket", EMsgBaseType.QA.type, Gson().toJson(bean)))
        }
    }

    private fun sendTextMsg(dataBean: MsgDataBean){
        thread {
            EventBus.getDefault().post(EventMessage("WebSocket", EMsgBaseType.TEXT.type, Gson().toJson(dataBean)))
        }
    }

    private fun sendPictureMsg(dataBean: MsgDataBean){
        thread {
            EventBus.getDefault().post(EventMessage("WebSocket", EMsgBaseType.PICTURE.type, Gson().toJson(dataBean)))
        }
    }
}
