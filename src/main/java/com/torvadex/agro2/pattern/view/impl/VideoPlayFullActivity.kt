/*
 * Full-screen video screen for one capID, opened through ARouter. initData creates the presenter
 * and asks it for the video files, and the presenter answers through refreshVideoUrlView, which
 * gives the player one source per speed entry. Playback starts right away, or only after the
 * shared-element enter transition ends when the TRANSITION extra is set on API 21 or later.
 * Stopping playback sends the position and speed to the presenter, whose reply reaches
 * refreshVideoEnvView and becomes the pause overlay text. Every presenter-facing method that
 * touches the UI posts its work through MainLooperManage.runOnUiThread.
 */
package com.torvadex.agro2.pattern.view.impl

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.transition.Transition
import android.view.View
import android.widget.ImageView

import androidx.core.view.ViewCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agro2.common.base.BaseNoticeActivity
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.common.view.LoadingDialog
import com.torvadex.agro2.model.DataConfig
import com.torvadex.agro2.pattern.R
import com.torvadex.agro2.pattern.model.back.CommonMapIntByKeyBean
import com.torvadex.agro2.pattern.model.back.EnumVideoSpeedStatus
import com.torvadex.agro2.pattern.model.back.PatternEnvByVideoBean
import com.torvadex.agro2.pattern.presenter.IVideoPlayFullPresenter
import com.torvadex.agro2.pattern.presenter.impl.VideoPlayFullPresenterImpl
import com.torvadex.agro2.pattern.view.IVideoPlayFullView
import com.torvadex.agro2.pattern.view.video.FullLayoutVideo
import com.torvadex.agro2.pattern.view.video.OnTransitionListener
import com.torvadex.agro2.pattern.view.video.SampleListener
import com.torvadex.agro2.pattern.view.video.SwitchVideoModel
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.agro2.tool.tool.MainLooperManage
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

import kotlinx.android.synthetic.main.activity_product_video_play_full.*

import kotlin.jvm.JvmField

/**
 * The Autowired fields below are filled from intent extras of the same names by the companion
 * injector class.
 */
@Route(path = "/R02/R00/R0012", name = "视频播放")
class VideoPlayFullActivity : BaseNoticeActivity(), IVideoPlayFullView {

    /**
     * IMG_TRANSITION is the shared-element name given to the player, and TRANSITION is the boolean
     * extra key that turns that path on.
     */
    companion object {
        val IMG_TRANSITION = "IMG_TRANSITION"
        val TRANSITION = "TRANSITION"
    }

    /**
     * Assigned only in initData, yet the stop callbacks set up in initView use it, so those
     * callbacks must not fire before initData has run.
     */
    private lateinit var presenter: IVideoPlayFullPresenter

    @Autowired
    @JvmField
    var titleName: String? = null

    @Autowired
    @JvmField
    var orderID: String? = null

    /**
     * Not read on this screen; it is only forwarded to the settings route.
     */
    @Autowired
    @JvmField
    var isSet: Boolean = false

    @Autowired
    @JvmField
    var capID: String? = null

    /**
     * A value of 0 hides the player's settings view, and -1 (no extra) leaves it visible.
     */
    @Autowired
    @JvmField
    var status = -1

    @Autowired
    @JvmField
    var batchID: String? = null


    private lateinit var orientationUtils: OrientationUtils

    private var isTransition: Boolean = false
    private var transition: Transition? = null

    private lateinit var coverView: ImageView

    /**
     * Created lazily by showLoading and set back to null on dismiss, so each loading cycle builds
     * a new dialog.
     */
    private var dialog: LoadingDialog? = null


    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_video_play_full)

    }

    override fun initView() {

        // Read directly rather than autowired, and it defaults to false, so a plain launch skips
        // the transition.
        isTransition = intent.getBooleanExtra(TRANSITION, false)
        coverView = ImageView(this)
        coverView.scaleType = ImageView.ScaleType.CENTER_CROP
        coverView.setImageResource(R.drawable.app_base_default_launcher_9)
        product_video.setThumbImageView(coverView)
        //增加title
        product_video.titleTextView.visibility = View.VISIBLE
        //设置返回键
        product_video.backButton.visibility = View.VISIBLE
        //设置旋转
        orientationUtils = OrientationUtils(this, product_video)
        //设置全屏按键功能
        product_video.fullscreenButton.setOnClickListener { orientationUtils.resolveByClick() }
        // Toggling once here, as well as from the fullscreen button, changes the orientation as
        // soon as the screen opens.
        orientationUtils.resolveByClick()
        //是否可以滑动调整
        product_video.setIsTouchWiget(true)

        //设置返回按键功能
        product_video.backButton.setOnClickListener { onBackPressed() }

        if (status == 0) {
            product_video.hideSettingView()
        }

        //设置全屏状态回调
        product_video.setVideoAllCallBack(object : SampleListener() {
            // Both stop callbacks report capID, a speed code parsed from the player's speed label,
            // and the current position; capID!! throws if the extra was absent.
            override fun onClickStopFullscreen(url: String, vararg objects: Any) {
                super.onClickStopFullscreen(url, *objects)

                presenter.getEnvByVideoPause(
                        capID!!,
                        EnumVideoSpeedStatus.getStatueSta(product_video.speedByString),
                        product_video.currentPositionWhenPlaying
                )

            }

            override fun onClickStop(url: String, vararg objects: Any) {
                super.onClickStop(url, *objects)
                presenter.getEnvByVideoPause(
                        capID!!,
                        EnumVideoSpeedStatus.getStatueSta(product_video.speedByString),
                        product_video.currentPositionWhenPlaying
                )
            }
        })


        product_video.setOnPauseInfoListener(object : FullLayoutVideo.OnPauseInfoListener {
            override fun onSettingClick() {
                // The settings route receives orderID, capID and isSet unchanged.
                ARouter.getInstance().build("/R02/R00/R0014")
                        .withString("orderID", orderID)
                        .withString("capID", capID)
                        .withBoolean("isSet", isSet)
                        .navigation()
            }

            // currentTime comes from the pause view and is forwarded as pauseTime, along with the
            // same speed code that the stop callbacks send.
            override fun onInfoClick(currentTime: Int) {
                ARouter.getInstance().build("/R02/R00/R0010")
                        .withString("capID", capID)
                        .withString("batchID", batchID)
                        .withInt("speed", EnumVideoSpeedStatus.getStatueSta(product_video.speedByString))
                        .withInt("pauseTime", currentTime)
                        .navigation()
            }
        })


        initTransition()

    }

    override fun initData() {
        presenter = VideoPlayFullPresenterImpl(this)
        // Requires capID; the result comes back asynchronously through refreshVideoUrlView.
        presenter.getVideoFile(capID!!)

    }

    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread { TorvadexToast.TextToast(msg) }
    }

    override fun onEvent(message: EventMessage) {

    }

    override fun onBackPressed() {
        // Clearing the callback before release means the release cannot reach the stop listeners
        // above and start another environment request.
        product_video.setVideoAllCallBack(null)
        GSYVideoManager.releaseAllVideos()
        // The Handler is bound to the calling thread's looper; finish and the fade animation run
        // 100 ms after the release.
        Handler().postDelayed({
            finish()
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
        }, 100)
    }

    private fun initTransition() {

        // Both the extra and API 21 or later are needed, because shared-element transitions are
        // unavailable below that level.
        if (isTransition && Build.VERSION.SDK_INT >= 21) {
            // Postponing first, then registering the listener, then starting again ensures
            // playback begins in onTransitionEnd and not before the animation.
            postponeEnterTransition()
            ViewCompat.setTransitionName(product_video, IMG_TRANSITION)
            addTransitionListener()
            startPostponedEnterTransition()
        } else {
            product_video.startPlayLogic()
        }
    }

    @TargetApi(21)
    private fun addTransitionListener(): Boolean {
        transition = window.sharedElementEnterTransition
        if (transition != null) {
            transition!!.addListener(object : OnTransitionListener() {
                override fun onTransitionEnd(transition: Transition) {
                    super.onTransitionEnd(transition)
                    //开始播放视频
                    product_video.startPlayLogic()
                    // The listener removes itself, so a reused transition object cannot start
                    // playback a second time.
                    transition.removeListener(this)
                }
            })
            return true
        }
        return false
    }


    override fun showLoading() {
        MainLooperManage.runOnUiThread {
            if (dialog == null) {
                dialog = LoadingDialog(this)
            }
            // Shows the dialog only if it is not already visible, so repeated calls do not stack
            // dialogs.
            dialog?.takeIf { !it.isShowing }?.also { it.show() }
        }
    }

    override fun dismissLoading() {
        MainLooperManage.runOnUiThread {
            // A dialog that is not showing is left in place and not cleared.
            dialog?.takeIf { it.isShowing }?.also {
                it.dismiss()
                dialog = null
            }
        }

    }


    override fun refreshVideoUrlView(list: List<CommonMapIntByKeyBean>?) {

        MainLooperManage.runOnUiThread {

            val switchVideoModels = mutableListOf<SwitchVideoModel>()
            // Each entry becomes one speed option: for example, a key K with value "v.mp4" gives
            // the label from getStatueDes(K) and the URL prefix + "v.mp4".
            if (list != null && list.size > 0) {
                for (bean in list) {
                    switchVideoModels.add(
                            SwitchVideoModel(
                                    EnumVideoSpeedStatus.getStatueDes(bean.key),
                                    DataConfig.getBaseResUrlPrefix() + bean.value
                            )
                    )
                }
            } else {
                // A null or empty list shows a toast and starts leaving the screen.
                showToast("没有数据")
                onBackPressed()
            }

            // The default title is used when titleName is null or empty.
            product_video.setUp(switchVideoModels, false, if (TextUtils.isEmpty(titleName)) "捕捉点视频" else titleName)


        }
    }


    override fun refreshVideoEnvView(bean: PatternEnvByVideoBean) {

        MainLooperManage.runOnUiThread {
            // Each reading equal to -99.0 is shown as "--", and any other value gets its unit; for
            // example, temp 21.5 becomes "21.5℃".
            val rain =
                    if (bean.rain_1H == -99.0) {
                        "--"
                    } else {
                        "${bean.rain_1H}ml"
                    }
            val wind =
                    if (bean.wind_Max == -99.0) {
                        "--"
                    } else {
                        "${bean.wind_Max}m/s"
                    }

            val temperature =
                    if (bean.temp == -99.0) {
                        "--"
                    } else {
                        "${bean.temp}℃"
                    }


            val humidity =
                    if (bean.humi == -99.0) {
                        "--"
                    } else {
                        "${bean.humi}%"
                    }

            val humiSoil =
                    if (bean.humiSoil == -99.0) {
                        "--"
                    } else {
                        "${bean.humiSoil}%"
                    }

            val tempSoil =
                    if (bean.tempSoil == -99.0) {
                        "--"
                    } else {
                        "${bean.tempSoil}℃"
                    }

            val light =
                    if (bean.illumination == -99.0) {
                        "--"
                    } else {
                        "${bean.illumination}lx"
                    }

            val co2 =
                    if (bean.co2 == -99.0) {
                        "--"
                    } else {
                        "${bean.co2}ppm"
                    }

            // pH is the only reading shown without a unit.
            val pH =
                    if (bean.pH == -99.0) {
                        "--"
                    } else {
                        "${bean.pH}"
                    }

            // Nine labelled lines are passed in this order; note that soil temperature comes
            // before soil humidity here.
            product_video.setPauseInfo(

                    "降水：$rain",
                    "风力：$wind",
                    "空气温度：$temperature",
                    "空气湿度：$humidity",
                    "土壤温度：$tempSoil",
                    "土壤湿度：$humiSoil",
                    "光照强度：$light",
                    "Co2浓度：$co2",
                    "PH值：$pH"
            )
        }
    }


}
