/*
 * Shows a dated score card with a level label and image, plus a switch for turning a notice alert
 * on or off. newInstance packs an IndexProAttrEvent into the arguments, initView unpacks them and
 * wires the views, and initData creates the presenter and requests both the index content and the
 * current alert status. The presenter answers through the view callbacks, each of which posts its
 * UI work through MainLooperManage. The switch is changed by the user through its listener, and
 * from outside through setCutStatus and onEvent without re-firing that listener.
 */
package com.torvadex.agr.individual.view.impl

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.alertview.AlertView
import com.bigkoo.alertview.OnItemClickListener
import com.torvadex.agr.individual.R
import com.torvadex.agr.individual.event.IndexProAttrEvent
import com.torvadex.agr.individual.model.back.IndividualViewByCuttingBean
import com.torvadex.agr.individual.presenter.IIndividualIndexByCuttingPresenter
import com.torvadex.agr.individual.presenter.impl.IndividualIndexByCuttingPresenterImpl
import com.torvadex.agr.individual.view.IIndividualIndexByCuttingView
import com.torvadex.agr.individual.view.customize.ProgressIndexLinearLayout
import com.torvadex.agro2.common.base.BaseNoticeFragment
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.tool.init.BaseContextHandler
import com.torvadex.agro2.tool.tool.TorvadexNetDate
import com.torvadex.agro2.tool.tool.MainLooperManage
import com.kyleduo.switchbutton.SwitchButton
import org.joda.time.DateTime

/**
 * Registered with ARouter under a path so it can be built by route, and implements the view
 * contract the presenter calls back into.
 */
@Route(name = "首页割胶指数", path = "/R11/R01/R0007")
class IndividualIndexByCuttingFragment : BaseNoticeFragment(), IIndividualIndexByCuttingView {

    private lateinit var progress: ProgressIndexLinearLayout

    private lateinit var cuttingLayout: LinearLayout
    private lateinit var cuttingNotice: TextView
    private lateinit var cuttingSwitch: SwitchButton
    private lateinit var cuttingDate: TextView
    private lateinit var cuttingIndex: TextView
    private lateinit var cuttingDesc: TextView
    private lateinit var cuttingBg: ImageView

    /**
     * serviceId keys the alert calls and the navigation extras; empty strings and 0.0 remain
     * whenever an argument is absent.
     */
    internal var serviceId = ""
    internal var cropId = ""
    var lon = 0.00
    var lat = 0.00
    private var cropName = ""

    private var posId = ""
    private var posName = ""
    internal var appendData = ""

    companion object {
        /**
         * Writes each event field under the same key initView reads back, so renaming a key on one
         * side silently leaves the default on the other.
         */
        fun newInstance(bean: IndexProAttrEvent): IndividualIndexByCuttingFragment {
            val f = IndividualIndexByCuttingFragment()
            val b = Bundle()
            b.putString("serviceId", bean.serviceId)
            b.putString("cropId", bean.cropId)
            b.putString("cropName", bean.cropName)
            b.putDouble("lon", bean.lon)
            b.putDouble("lat", bean.lat)
            b.putString("posId", bean.posId)
            b.putString("posName", bean.posName)
            b.putString("appendData", bean.appendData)
            f.arguments = b
            return f
        }
    }

    /**
     * Assigned only in initData; the click, switch and retry handlers all use it, so none may fire
     * before initData or the lateinit access throws.
     */
    internal lateinit var presenter: IIndividualIndexByCuttingPresenter

    /**
     * Ordered from worst to best: index 0 (red) serves level 4 and unknown levels, 1 level 3, 2
     * level 2, and 3 (green) level 1.
     */
    private val cuttingLvByColor = intArrayOf(
            Color.parseColor("#d70000"),
            Color.parseColor("#ff7d14"),
            Color.parseColor("#003cb9"),
            Color.parseColor("#1dd129")
    )

    override fun getLayoutId(): Int {
        return R.layout.individual_fragment_index_by_cutting
    }

    override fun initView(view: View?, bundle: Bundle?) {
        view?.let {
            // Keys that are missing or hold null fall back to the empty string or 0.0 given here.
            arguments?.let {
                serviceId = it.getString("serviceId", "")
                cropId = it.getString("cropId", "")
                cropName = it.getString("cropName", "")
                lon = it.getDouble("lon", 0.00)
                lat = it.getDouble("lat", 0.00)
                posId = it.getString("posId", "")
                posName = it.getString("posName", "")
                appendData = it.getString("appendData", "")
            }

            progress = view.findViewById(R.id.page_progress)

            cuttingLayout = view.findViewById(R.id.cutting_layout)
            cuttingNotice = view.findViewById(R.id.cutting_notice)
            cuttingSwitch = view.findViewById(R.id.cutting_switch)
            cuttingDate = view.findViewById(R.id.cutting_date)
            cuttingIndex = view.findViewById(R.id.cutting_index)
            cuttingDesc = view.findViewById(R.id.cutting_desc)
            cuttingBg = view.findViewById(R.id.cutting_bg)

            // Opens the route by path with the service, crop and coordinates; onEvent listens for
            // events from this same route.
            cuttingLayout.setOnClickListener {
                ARouter.getInstance().build("/R02/R00/R0022")
                        .withString("serviceId", serviceId)
                        .withString("cropId", cropId)
                        .withDouble("lon", lon)
                        .withDouble("lat", lat)
                        .navigation()
            }
            // Returning true marks the long press as handled, so it does not also run the click
            // navigation.
            cuttingLayout.setOnLongClickListener {
                true
            }

            // Turning on asks for a notice method before anything is sent, while turning off
            // cancels at once; updates made through setCutStatus do not reach this listener.
            cuttingSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    AlertView("选择通知方式", null, "取消", null, arrayOf<String>("短信", "电话", "短信和电话"), activity,
                            AlertView.Style.ActionSheet,
                            OnItemClickListener { o, position ->
                                // Alert type per option: SMS = 1, call = 2, both = 9; cancel resets the switch
                                when (position) {
                                    0 -> {
                                        presenter.setCutAlert(serviceId, 1)
                                    }
                                    1 -> {
                                        presenter.setCutAlert(serviceId, 2)
                                    }
                                    2 -> {
                                        presenter.setCutAlert(serviceId, 9)
                                    }
                                    else -> {
                                        // Cancel or any other position leaves no alert set, so the
                                        // switch returns to off without calling cancelCutAlert.
                                        setCutStatus(false)
                                    }
                                }
                            })
                            .show()
                } else{
                    presenter.cancelCutAlert(serviceId)
                }
            }
        }
    }

    /**
     * Only type 0 events carrying a payload from the card's target route are handled; toBoolean
     * turns "true" in any letter case into on and any other text into off.
     */
    override fun onEvent(event: EventMessage) {
        // The detail page reports the new switch state as a boolean string
        if (event.router == "/R02/R00/R0022" &&
                event.type == 0 && event.json != null) {
            MainLooperManage.runOnUiThread(Runnable {
                setCutStatus(event.json!!.toBoolean())
            })
        }
    }

    /**
     * The presenter must exist before these two requests; content and alert status are requested
     * separately and answered through separate callbacks.
     */
    override fun initData() {
        presenter = IndividualIndexByCuttingPresenterImpl(this)
        presenter.getSpecifyViewContent(cropId, lon, lat, appendData)
        presenter.getCutAlertStatus(serviceId)
    }

    /**
     * Posting to the main looper lets the presenter call these view methods from a background
     * thread.
     */
    override fun showLoading() {
        MainLooperManage.runOnUiThread(Runnable {
            progress.showLoading()
        })
    }

    override fun showToast(msg: String?) {

    }

    override fun showEmpty() {
        MainLooperManage.runOnUiThread(Runnable {
            progress.showEmpty(null, "暂无数据", "")
        })
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread(Runnable {
            progress.showContent()
        })
    }

    /**
     * Retry reloads only the index content; the alert status requested in initData is not fetched
     * again.
     */
    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread(Runnable {
            progress.showError(null, msg + " 代码:" + code, "", "重试", View.OnClickListener {
                presenter.getSpecifyViewContent(cropId, lon, lat, appendData)
            })
        })
    }

    override fun updateNetData(bean: IndividualViewByCuttingBean) {
        MainLooperManage.runOnUiThread(Runnable {
            // The date becomes month and day, e.g. 7 March gives "03月07日", followed by two spaces
            // and the raw Time string.
            cuttingDate.setText(
                    DateTime(TorvadexNetDate.getLongDates(bean.Index.Date)).toString(
                            "MM月dd日"
                    ) + "  " + bean.Index.Time
            )

            // For a score of 85 the text is "85分" with length 3: characters 0 to 2 get size 40 and
            // the last character 16, with the true flag meaning sizes in dip.
            var ssb = SpannableString(bean.Index.Score.toString() + "分")
            ssb.setSpan(
                    AbsoluteSizeSpan(40, true),
                    0,
                    ssb.length - 1,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            ssb.setSpan(
                    AbsoluteSizeSpan(16, true),
                    ssb.length - 1,
                    ssb.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            cuttingIndex.text = ssb

            // Levels 1 and 2 show the job image, while 3, 4 and any other level show the rest
            // image.
            when (bean.Index.Level) {
                1 -> {
                    cuttingDesc.setBackgroundColor(cuttingLvByColor[3])
                    cuttingDesc.setText("适宜")
                    // Loading through the application context avoids needing the fragment's own
                    // context when the posted runnable runs.
                    cuttingBg.setImageDrawable(
                            ContextCompat.getDrawable(
                                    BaseContextHandler.getApplication().applicationContext,
                                    R.drawable.image_agr2s_individual_index_cutting_job
                            )
                    )
                }
                2 -> {
                    cuttingDesc.setBackgroundColor(cuttingLvByColor[2])
                    cuttingDesc.setText("比较适宜")
                    cuttingBg.setImageDrawable(
                            ContextCompat.getDrawable(
                                    BaseContextHandler.getApplication().applicationContext,
                                    R.drawable.image_agr2s_individual_index_cutting_job
                            )
                    )
                }
                3 -> {
                    cuttingDesc.setBackgroundColor(cuttingLvByColor[1])
                    cuttingDesc.setText("不太适宜")
                    cuttingBg.setImageDrawable(
                            ContextCompat.getDrawable(
                                    BaseContextHandler.getApplication().applicationContext,
                                    R.drawable.image_agr2s_individual_index_cutting_rest
                            )
                    )
                }
                4 -> {
                    cuttingDesc.setBackgroundColor(cuttingLvByColor[0])
                    cuttingDesc.setText("不适宜")
                    cuttingBg.setImageDrawable(
                            ContextCompat.getDrawable(
                                    BaseContextHandler.getApplication().applicationContext,
                                    R.drawable.image_agr2s_individual_index_cutting_rest
                            )
                    )
                }
                else -> {
                    // Any level outside 1 to 4, including 0, shows as unknown with the same red as
                    // level 4.
                    cuttingDesc.setBackgroundColor(cuttingLvByColor[0])
                    cuttingDesc.setText("未知")
                    cuttingBg.setImageDrawable(
                            ContextCompat.getDrawable(
                                    BaseContextHandler.getApplication().applicationContext,
                                    R.drawable.image_agr2s_individual_index_cutting_rest
                            )
                    )
                }
            }
        })
    }

    /**
     * Updates switch and notice text together; setCheckedNoEvent keeps the switch listener from
     * running, which would otherwise reopen the method sheet or send a cancel.
     */
    override fun setCutStatus(status: Boolean) {
        MainLooperManage.runOnUiThread(Runnable {
            cuttingSwitch.setCheckedNoEvent(status)
            if (status) {
                cuttingNotice.text = "雨量监控已开启"
            } else {
                cuttingNotice.text = "雨量监控已关闭"
            }
        })
    }
}
