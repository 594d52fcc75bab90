/*
 * Chat screen for one contact. Route extras fill appId, userId, userName and userIcon; initView
 * turns them into curUser and builds meUser from MessageConfig and stored preferences. initData
 * relies on both users when it creates the presenter and asks for the newest page. Outgoing
 * messages are appended locally first and then handed to the presenter. The presenter reports
 * older pages, received messages and status changes back through the IMessageChatView methods.
 * Sent and received summaries go to the conversation list over EventBus.
 */
package com.torvadex.message.view.impl

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.torvadex.agro2.common.base.BaseNoticeActivity
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.common.view.TorvadexToolbar
import com.torvadex.agro2.common.view.picture.GlideEngine
import com.torvadex.agro2.model.preference.PreferenceUtils
import com.torvadex.agro2.tool.tool.MainLooperManage
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.message.MessageConfig
import com.torvadex.message.R
import com.torvadex.message.adapter.MessageChatItemAdapter
import com.torvadex.message.adapter.entity.MessageChatEntity
import com.torvadex.message.adapter.entity.MessageUserEntity
import com.torvadex.message.model.bean.MessageMsgListBean
import com.torvadex.message.presenter.IMessageChatPresenter
import com.torvadex.message.presenter.impl.MessageChatPresenterImpl
import com.torvadex.message.util.MessageDateUtils
import com.torvadex.message.view.IMessageChatView
import com.torvadex.message.view.customize.message.commons.models.IMessage
import com.torvadex.message.websocket.bean.EMsgBaseType
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import java.io.File
import java.util.ArrayList

/**
 * 与专家（或客服）聊天：历史记录下拉分页，发送文字、图片和语音，收到对方推送的消息
 */
@Route(path = "/R12/R00/R0000", name = "聊天")
class MessageChatActivity : BaseNoticeActivity(), IMessageChatView {

    /**
     * Set from the route extra of the same name and null when that extra is absent; initView turns
     * null into an empty string.
     */
    @Autowired
    @JvmField
    var appId: String? = null

    @Autowired
    @JvmField
    var userId: String? = null

    @Autowired
    @JvmField
    var userName: String? = null

    @Autowired
    @JvmField
    var userIcon: String? = null

    private lateinit var presenter: IMessageChatPresenter
    private lateinit var curUser: MessageUserEntity
    private lateinit var meUser: MessageUserEntity
    private lateinit var adapter: MessageChatItemAdapter
    private lateinit var refresh: SwipeRefreshLayout
    private lateinit var recycler: RecyclerView

    /**
     * Non-null only while a recording runs. stopVoice clears it first, so a second stop, such as
     * ACTION_UP followed by onDestroy, returns early.
     */
    private var recorder: MediaRecorder? = null
    /**
     * The latest recording's file; its path is what stopVoice sends.
     */
    private var voiceFile: File? = null
    /**
     * Wall-clock start of the current recording, used to work out its length in whole seconds.
     */
    private var voiceStart = 0L
    /**
     * At most one player is kept; playVoice releases the previous one before creating the next.
     */
    private var player: MediaPlayer? = null

    /**
     * Messages per history request, used both for the first load and for each pull-down.
     */
    private val pageSize = 20

    /**
     * Only sets the layout; view wiring and loading live in initView and initData.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_chat)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        val toolbar = findViewById<TorvadexToolbar>(R.id.toolbar)
        toolbar.title = userName ?: ""
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Missing extras become empty strings, so curUser always exists but may carry an empty id,
        // which sends and the push filter then use.
        curUser = MessageUserEntity(appId ?: "", userId ?: "", userName ?: "", userIcon ?: "")
        // The local user comes from MessageConfig's app id and the stored UserID, UserName and
        // UserIcon preferences.
        meUser = MessageUserEntity(MessageConfig.getAppId(), PreferenceUtils.getParam("UserID"),
            PreferenceUtils.getParam("UserName"), PreferenceUtils.getParam("UserIcon"))

        refresh = findViewById(R.id.chat_refresh)
        recycler = findViewById(R.id.chat_recycler)
        recycler.layoutManager = LinearLayoutManager(this)
        // Starts empty; the first history page arrives through pullRefreshData with isInit true.
        adapter = MessageChatItemAdapter(null)
        adapter.setOnChatItemClickListener(object : MessageChatItemAdapter.OnChatItemClickListener {
            // Wraps the single tapped path in a LocalMedia and opens PictureSelector's external
            // preview at index 0.
            override fun onImage(path: String) {
                val media = LocalMedia()
                media.mimeType = "image"
                media.path = path
                PictureSelector.create(this@MessageChatActivity)
                    .themeStyle(R.style.picture_default_style)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(0, arrayListOf(media))
            }

            override fun onVoice(path: String) {
                playVoice(path)
            }
        })
        recycler.adapter = adapter
        // 下拉取更早的一页，以当前最早一条消息的时间为界
        refresh.setOnRefreshListener {
            // With an empty list the boundary is the current time, so the pull loads the newest
            // page. Otherwise data[0], the oldest message shown, gives its timestamp as the
            // boundary.
            val oldest = if (adapter.data.isEmpty()) DateTime().millis else adapter.data[0].timestamp
            presenter.getAllDialogBySelf(false, curUser, meUser, oldest, pageSize)
        }

        val input = findViewById<EditText>(R.id.chat_input)
        findViewById<Button>(R.id.chat_send).setOnClickListener {
            // Only trimmed, non-blank text is sent and clears the box; whitespace-only input is
            // ignored and left in place.
            val text = input.text.toString().trim()
            if (text.isNotEmpty()) {
                input.setText("")
                send(IMessage.MessageType.SEND_TEXT, text, 0)
            }
        }
        findViewById<Button>(R.id.chat_image).setOnClickListener {
            // Picks one image from the gallery or camera, compressed. The result comes back in
            // onActivityResult under CHOOSE_REQUEST.
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine()).selectionMode(PictureConfig.SINGLE)
                .isCamera(true).compress(true).forResult(PictureConfig.CHOOSE_REQUEST)
        }
        // 按住录音，松开发送
        findViewById<Button>(R.id.chat_voice).setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> startVoice()
                MotionEvent.ACTION_UP -> stopVoice(true)
                MotionEvent.ACTION_CANCEL -> stopVoice(false)
            }
            // Returning true consumes every touch, so the button keeps getting ACTION_UP or
            // ACTION_CANCEL for the same gesture. A cancelled gesture stops the recording without
            // sending it.
            true
        }
    }

    override fun initData() {
        presenter = MessageChatPresenterImpl(this)
        // First load uses isInit true and the current time as the boundary.
        presenter.getAllDialogBySelf(true, curUser, meUser, DateTime().millis, pageSize)
    }

    /**
     * 对方推送来的问答消息
     */
    override fun onEvent(message: EventMessage) {
        // Only WebSocket QA pushes are handled. Each is parsed as a conversation-list bean and
        // used only when its UserID matches the open contact, ignoring case.
        if (message.router == "WebSocket" && message.type == EMsgBaseType.QA.type) {
            val bean = Gson().fromJson(message.json, MessageMsgListBean::class.java)
            if (bean.UserID.equals(curUser.id, true)) {
                // bottomTime is the newest shown message's timestamp, or 0 when the list is empty,
                // and is passed to the presenter with the pushed bean.
                val bottomTime = if (adapter.data.isEmpty()) 0 else adapter.data[adapter.data.size - 1].timestamp
                presenter.receiveMsg(curUser, bottomTime, bean)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            // Only the first selected item is used; with no selection nothing is sent. The
            // compressed path is preferred when compression produced one.
            val file = PictureSelector.obtainMultipleResult(data).firstOrNull() ?: return
            send(IMessage.MessageType.SEND_IMAGE, if (file.isCompressed) file.compressPath else file.path, 0)
        }
    }

    /**
     * 先把消息放到列表末尾（发送中），再交给 presenter 发送
     */
    private fun send(type: IMessage.MessageType, content: String, duration: Long) {
        val entity = MessageChatEntity()
        entity.user = meUser
        entity.msgType = type
        entity.content = content
        entity.duration = duration
        entity.timestamp = DateTime().millis
        val last = adapter.data.lastOrNull()
        // A time label is added only for the first message or after a gap of more than 10 minutes
        // (600000 ms). A send at 12:11 after a message at 12:00 gets a label; one at 12:05, or at
        // exactly 12:10, does not.
        entity.timeString = if (last == null || entity.timestamp - last.timestamp > 10 * 60 * 1000)
            MessageDateUtils.getNewChatTime(entity.timestamp) else ""
        // Appended before sending so it shows at once. Later status updates find it by msgId.
        addBottom(entity)
        presenter.sendMsg(curUser.id, curUser.appId, entity)
    }

    private fun addBottom(entity: MessageChatEntity) {
        adapter.addData(entity)
        // Scrolls to the new last index so the latest message stays visible.
        recycler.scrollToPosition(adapter.data.size - 1)
    }

    private fun startVoice() {
        try {
            // Each recording gets a new millisecond-stamped AMR file in the app cache directory.
            voiceFile = File(cacheDir, "voice_" + System.currentTimeMillis() + ".amr")
            // MediaRecorder needs source, format, encoder and output file set in this order before
            // prepare and start.
            recorder = MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
                setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                setOutputFile(voiceFile!!.absolutePath)
                prepare()
                start()
            }
            voiceStart = System.currentTimeMillis()
        } catch (e: Exception) {
            // On any exception recorder ends up null, so the stopVoice that follows on release
            // does nothing.
            recorder = null
            showToast("无法录音")
        }
    }

    private fun stopVoice(send: Boolean) {
        // Clears recorder before stopping, so repeated calls return early.
        val r = recorder ?: return
        recorder = null
        // Whole seconds by integer division. A 1.9 s press gives 1; a 0.8 s press gives 0 and is
        // rejected below.
        val seconds = (System.currentTimeMillis() - voiceStart) / 1000
        try {
            // MediaRecorder.stop throws when no valid data was recorded. That exception is
            // swallowed so release still runs.
            r.stop()
        } catch (e: Exception) {
        }
        r.release()
        if (!send) return
        // Cancelled or sub-second recordings are never sent.
        if (seconds < 1) {
            showToast("说话时间太短")
            return
        }
        // Sends the file path with the duration in seconds.
        send(IMessage.MessageType.SEND_VOICE, voiceFile!!.absolutePath, seconds)
    }

    private fun playVoice(path: String) {
        // Releasing the previous player stops any clip still playing before the new one starts.
        player?.release()
        player = MediaPlayer().apply {
            try {
                setDataSource(path)
                // Playback starts once asynchronous preparation finishes; setDataSource failures
                // become a toast.
                setOnPreparedListener { it.start() }
                prepareAsync()
            } catch (e: Exception) {
                showToast("无法播放")
            }
        }
    }

    override fun startPullRefresh() {
        // Changes the spinner only when it is not already showing, and the stop method below only
        // when it is.
        MainLooperManage.runOnUiThread(Runnable { if (!refresh.isRefreshing) refresh.isRefreshing = true })
    }

    override fun stopPullRefresh() {
        MainLooperManage.runOnUiThread(Runnable { if (refresh.isRefreshing) refresh.isRefreshing = false })
    }

    /**
     * 首页替换列表并滚到最后；更早的一页放到最前面
     */
    override fun pullRefreshData(isInit: Boolean, list: ArrayList<MessageChatEntity>) {
        MainLooperManage.runOnUiThread(Runnable {
            if (isInit) {
                // Replaces the whole list and scrolls to its last, newest entry.
                adapter.setNewData(list)
                recycler.scrollToPosition(list.size - 1)
            } else {
                // Older messages go in front. For example, 20 older items take indices 0–19 and
                // the shown ones shift down by 20, with only that range reported as inserted.
                adapter.data.addAll(0, list)
                adapter.notifyItemRangeInserted(0, list.size)
            }
        })
    }

    override fun receiveMsgView(entity: MessageChatEntity) {
        MainLooperManage.runOnUiThread(Runnable { addBottom(entity) })
    }

    override fun updateMsgStatueAndId(msgId: String, status: IMessage.MessageStatus) {
        MainLooperManage.runOnUiThread(Runnable {
            // Updates the first message with this msgId; an unknown id changes nothing.
            val index = adapter.data.indexOfFirst { it.msgId == msgId }
            if (index >= 0) {
                adapter.data[index].msmStatus = status
                adapter.notifyItemChanged(index)
            }
        })
    }

    /**
     * 告诉会话列表与该用户的最后一条消息
     */
    override fun returnIndexMsg(messageType: Int, msgContent: String, time: Long) {
        val bean = MessageMsgListBean()
        bean.UserID = curUser.id
        bean.AppID = curUser.appId
        bean.Name = curUser.displayName
        bean.Icon = curUser.avatarFilePath
        // The time is written as "/Date(millis)/", and the same string is used for
        // LastMsg.SendTime.
        bean.LastTime = "/Date($time)/"
        bean.LastMsg.MessageType = messageType
        bean.LastMsg.MsgContent = msgContent
        bean.LastMsg.SendTime = bean.LastTime
        // Posted under router "/R12/R00/R0000", which MessageIndexMsgListFragment.onEvent treats
        // as a sent message and marks read.
        EventBus.getDefault().post(EventMessage("/R12/R00/R0000", EMsgBaseType.QA.type, Gson().toJson(bean)))
    }

    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread(Runnable { TorvadexToast.TextToast(msg) })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Ends any recording without sending and releases the player before the base class tears
        // down.
        stopVoice(false)
        player?.release()
        super.onDestroy()
    }
}
