/*
 * Shows one weather warning card for a crop location. newInstance packs the fields of an
 * IndexProAttrEvent into the fragment arguments, and initView reads them back and binds the views.
 * initData then creates the presenter and asks it for content using cropId, lon, lat and
 * appendData. The presenter reports back through showLoading, showEmpty, showContent, showError
 * and updateNetData, and each of these posts its UI work to the main thread through
 * MainLooperManage. Those callbacks touch the lateinit views, which only initView assigns, so
 * initView must have run with a non-null view before any callback arrives.
 */
package com.torvadex.agr.individual.view.impl

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agr.individual.R
import com.torvadex.agr.individual.event.IndexProAttrEvent
import com.torvadex.agr.individual.model.back.IndividualViewByWarningBean
import com.torvadex.agr.individual.presenter.IIndividualIndexByWarningPresenter
import com.torvadex.agr.individual.presenter.impl.IndividualIndexByWarningPresenterImpl
import com.torvadex.agr.individual.view.IIndividualIndexByWarningView
import com.torvadex.agr.individual.view.customize.ProgressIndexLinearLayout
import com.torvadex.agro2.common.base.BaseNoticeFragment
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.tool.init.BaseContextHandler
import com.torvadex.agro2.tool.tool.TorvadexNetDate
import com.torvadex.agro2.tool.tool.MainLooperManage

import org.joda.time.DateTime

/**
 * 个人中心 预警界面
 */
@Route(path = "/R11/R01/R0009", name = "首页预警")
class IndividualIndexByWarningFragment : BaseNoticeFragment(), IIndividualIndexByWarningView {

    companion object {
        /**
         * The keys written here must match the keys initView reads. When a string property is
         * null, the bundle stores null, and getString(key, "") returns the "" default only when
         * the key is missing, not when its value is null.
         */
        fun newInstance(bean : IndexProAttrEvent) : IndividualIndexByWarningFragment{
            val fagment = IndividualIndexByWarningFragment()
            val bundle = Bundle()
            bundle.putString("serviceId", bean.serviceId)
            bundle.putString("cropId", bean.cropId)
            bundle.putString("cropName", bean.cropName)
            bundle.putDouble("lon", bean.lon)
            bundle.putDouble("lat", bean.lat)
            bundle.putString("posId", bean.posId)
            bundle.putString("posName", bean.posName)
            bundle.putString("appendData", bean.appendData)
            fagment.arguments = bundle
            return fagment
        }
    }

    /**
     * Assigned in initData. The retry listener in showError also calls through it, so it must be
     * set before an error can be shown.
     */
    lateinit var presenter: IIndividualIndexByWarningPresenter

    /**
     * These argument fields keep their defaults of empty string or 0.0 when the fragment is
     * created without arguments.
     */
    private var serviceId = ""
    var cropId = ""
    var lon = 0.0
    var lat = 0.0
    private var cropName = ""
    private var posId = ""
    private var posName = ""
    var appendData = ""
    private lateinit var lvImg: ImageView
    private lateinit var title: TextView
    private lateinit var time: TextView
    /**
     * Switches the page between its loading, empty, content and error states.
     */
    lateinit var progress : ProgressIndexLinearLayout
    private lateinit var warningLayout : RelativeLayout

    /**
     * Title colour for alert levels 1 to 4, read at index AlertLevel - 1. Levels outside that
     * range are filtered out in updateNetData before indexing.
     */
    private val warningLvByColor =
        intArrayOf(
            Color.parseColor("#003cb9"),
            Color.parseColor("#c4b60a"),
            Color.parseColor("#ed7514"),
            Color.parseColor("#ca0b0b")
        )



    /**
     * 64 icons, 16 warning types times 4 levels, grouped by type. Entry (type - 1) * 4 + (level -
     * 1) is the icon for that pair. For example, type 3 at level 2 gives 2 * 4 + 1 = 9, the
     * pattern_image_alert_warning_3_2 drawable.
     */
    private val listIcon =
        intArrayOf(
            R.drawable.pattern_image_alert_warning_1_1,
            R.drawable.pattern_image_alert_warning_1_2,
            R.drawable.pattern_image_alert_warning_1_3,
            R.drawable.pattern_image_alert_warning_1_4,
            R.drawable.pattern_image_alert_warning_2_1,
            R.drawable.pattern_image_alert_warning_2_2,
            R.drawable.pattern_image_alert_warning_2_3,
            R.drawable.pattern_image_alert_warning_2_4,
            R.drawable.pattern_image_alert_warning_3_1,
            R.drawable.pattern_image_alert_warning_3_2,
            R.drawable.pattern_image_alert_warning_3_3,
            R.drawable.pattern_image_alert_warning_3_4,
            R.drawable.pattern_image_alert_warning_4_1,
            R.drawable.pattern_image_alert_warning_4_2,
            R.drawable.pattern_image_alert_warning_4_3,
            R.drawable.pattern_image_alert_warning_4_4,
            R.drawable.pattern_image_alert_warning_5_1,
            R.drawable.pattern_image_alert_warning_5_2,
            R.drawable.pattern_image_alert_warning_5_3,
            R.drawable.pattern_image_alert_warning_5_4,
            R.drawable.pattern_image_alert_warning_6_1,
            R.drawable.pattern_image_alert_warning_6_2,
            R.drawable.pattern_image_alert_warning_6_3,
            R.drawable.pattern_image_alert_warning_6_4,
            R.drawable.pattern_image_alert_warning_7_1,
            R.drawable.pattern_image_alert_warning_7_2,
            R.drawable.pattern_image_alert_warning_7_3,
            R.drawable.pattern_image_alert_warning_7_4,
            R.drawable.pattern_image_alert_warning_8_1,
            R.drawable.pattern_image_alert_warning_8_2,
            R.drawable.pattern_image_alert_warning_8_3,
            R.drawable.pattern_image_alert_warning_8_4,
            R.drawable.pattern_image_alert_warning_9_1,
            R.drawable.pattern_image_alert_warning_9_2,
            R.drawable.pattern_image_alert_warning_9_3,
            R.drawable.pattern_image_alert_warning_9_4,
            R.drawable.pattern_image_alert_warning_10_1,
            R.drawable.pattern_image_alert_warning_10_2,
            R.drawable.pattern_image_alert_warning_10_3,
            R.drawable.pattern_image_alert_warning_10_4,
            R.drawable.pattern_image_alert_warning_11_1,
            R.drawable.pattern_image_alert_warning_11_2,
            R.drawable.pattern_image_alert_warning_11_3,
            R.drawable.pattern_image_alert_warning_11_4,
            R.drawable.pattern_image_alert_warning_12_1,
            R.drawable.pattern_image_alert_warning_12_2,
            R.drawable.pattern_image_alert_warning_12_3,
            R.drawable.pattern_image_alert_warning_12_4,
            R.drawable.pattern_image_alert_warning_13_1,
            R.drawable.pattern_image_alert_warning_13_2,
            R.drawable.pattern_image_alert_warning_13_3,
            R.drawable.pattern_image_alert_warning_13_4,
            R.drawable.pattern_image_alert_warning_14_1,
            R.drawable.pattern_image_alert_warning_14_2,
            R.drawable.pattern_image_alert_warning_14_3,
            R.drawable.pattern_image_alert_warning_14_4,
            R.drawable.pattern_image_alert_warning_15_1,
            R.drawable.pattern_image_alert_warning_15_2,
            R.drawable.pattern_image_alert_warning_15_3,
            R.drawable.pattern_image_alert_warning_15_4,
            R.drawable.pattern_image_alert_warning_16_1,
            R.drawable.pattern_image_alert_warning_16_2,
            R.drawable.pattern_image_alert_warning_16_3,
            R.drawable.pattern_image_alert_warning_16_4
        )


    override fun getLayoutId(): Int {
        return R.layout.individual_fragment_index_by_warning
    }

    override fun showToast(msg: String?) {

    }

    /**
     * When view is null, nothing is bound and the lateinit views stay unset, so any later
     * presenter callback would fail on them.
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        if (null != view){
            // Each value falls back to "" or 0.0 when its key is absent.
            if (null != arguments){
                serviceId = arguments!!.getString("serviceId","")
                cropId = arguments!!.getString("cropId","")
                cropName = arguments!!.getString("cropName","")
                lon = arguments!!.getDouble("lon", 0.0)
                lat = arguments!!.getDouble("lat", 0.0)
                posId = arguments!!.getString("posId","")
                posName = arguments!!.getString("posName","")
                appendData = arguments!!.getString("appendData","")
            }

            progress = view.findViewById(R.id.page_progress)
            warningLayout = view.findViewById(R.id.warning_layout)
            lvImg = view.findViewById(R.id.lv_img)
            title = view.findViewById(R.id.title)
            time = view.findViewById(R.id.time)

            // A tap opens the route "/R02/R00/R0019", passing the posId and posName taken from the
            // arguments.
            warningLayout.setOnClickListener{
                ARouter.getInstance().build("/R02/R00/R0019")
                    .withString("posId",posId)
                    .withString("posName",posName).navigation()
            }
            // Returning true consumes the long press, so it triggers nothing further.
            warningLayout.setOnLongClickListener { true }


        }


    }

    /**
     * The presenter receives this view and reports its results through the callback methods below.
     */
    override fun initData() {
        presenter = IndividualIndexByWarningPresenterImpl(this)

        // The same four values are used again for the retry in showError.
        presenter.getSpecifyViewContent(cropId,lon,lat,appendData)

    }

    /**
     * This callback and the other state callbacks wrap their UI work in a Runnable for the main
     * looper, so callers that are not on the main thread can use them.
     */
    override fun showLoading() {
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                progress.showLoading()
            }
        })
    }

    override fun showEmpty() {
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                progress.showEmpty(null,"当前无预警","")
            }
        })
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                progress.showContent()
            }
        })
    }

    /**
     * The error text joins msg and code. The retry button sends exactly the original request
     * again.
     */
    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                progress.showError(null,"$msg 代码:$code","","重试",View.OnClickListener {
                    presenter.getSpecifyViewContent(cropId,lon,lat,appendData)
                })
            }
        })
    }

    /**
     * Sets the title text, then picks the icon and title colour from AlertLevel and SingleType,
     * then fills in the publisher and publish time.
     */
    override fun updateNetData(bean: IndividualViewByWarningBean) {
        MainLooperManage.runOnUiThread(object : Runnable {
            override fun run() {
                // getTitle handles out-of-range values itself, so the title is set before any
                // range checks.
                title.text = getTitle(bean.Single.AlertLevel,bean.Single.SingleType)
                // A level outside 1..4 gets the default launcher icon and a fixed grey title. This
                // also keeps warningLvByColor and listIcon from being indexed out of bounds.
                if (1 > bean.Single.AlertLevel || 4 < bean.Single.AlertLevel) {
                    lvImg.setImageDrawable(
                        ContextCompat.getDrawable(
                            BaseContextHandler.getApplication()!!.applicationContext,
                        R.drawable.app_base_default_launcher_6
                        )
                    )

                    title.setTextColor(Color.parseColor("#333333"))
                } else {
                    // A level in range but a type outside 1..16 still gets the default icon. The
                    // title colour for that level is applied below in either case.
                    if (1 > bean.Single.SingleType || 16 < bean.Single.SingleType) {
                        lvImg.setImageDrawable(
                            ContextCompat.getDrawable(
                                BaseContextHandler.getApplication()!!.applicationContext,
                                R.drawable.app_base_default_launcher_6
                            )

                        )
                    } else {
                        // Both values are known to be in range here. For example, SingleType 16
                        // with AlertLevel 4 gives 15 * 4 + 3 = 63, the last entry.
                        lvImg.setImageDrawable(
                            ContextCompat.getDrawable(
                                BaseContextHandler.getApplication()!!.applicationContext,
                                listIcon[(bean.Single.SingleType - 1)*4 + (bean.Single.AlertLevel - 1)]
                            )

                        )
                    }
                    title.setTextColor(warningLvByColor[bean.Single.AlertLevel - 1])
                }

                // Produces the publishing unit, two spaces, then PublishTime formatted as HH:mm
                // and followed by "发布". PublishTime is converted to epoch millis through
                // TorvadexNetDate.getLongDates before formatting.
                time.text = "${bean.PublishUnit}  ${DateTime(
                    TorvadexNetDate.getLongDates(bean.PublishTime)).toString(
                    "HH:mm")}发布"
            }
        })
    }

    /**
     * The local LV holds the warning type name and the local type holds the level colour word.
     * They are joined as type name, then colour, then "预警". For example, lv 2 with type 2 gives
     * "暴雨黄色预警". An unknown type gives "未知", and an unknown level gives an empty colour part.
     */
    private fun getTitle(lv: Int, type: Int): String {
        val LV = when (type) {
            1 -> "台风"
            2 -> "暴雨"
            3 -> "暴雪"
            4 -> "寒潮"
            5 -> "大风"
            6 -> "沙尘暴"
            7 -> "高温"
            8 -> "干旱"
            9 -> "雷电"
            10 -> "冰雹"
            11 -> "霜冻"
            12 -> "大雾"
            13 -> "霾"
            14 -> "道路结冰"
            15 -> "森林火灾"
            16 -> "雷雨大风"
            else -> {
                "未知"
            }
        }

        val type = when (lv) {
            1 -> "蓝色"
            2 -> "黄色"
            3 -> "橙色"
            4 -> "红色"

            else -> {
                ""
            }
        }

        return LV + type + "预警"
    }

    override fun onEvent(message: EventMessage) {

    }
}
