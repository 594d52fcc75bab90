/*
 * Shows a home-page typhoon card for one crop and location. newInstance stores an event's fields
 * as fragment arguments, and initView reads them back and binds the views. initData then builds
 * the presenter and requests content, and the presenter reports back through the show* callbacks
 * and updateNetData. Every callback body is wrapped in MainLooperManage.runOnUiThread, and each
 * one touches lateinit views, so initView must have bound them before any callback runs. Tapping
 * the card routes to another page, passing appendData as curId along with the position.
 */
package com.torvadex.agr.individual.view.impl

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agr.individual.R
import com.torvadex.agr.individual.event.IndexProAttrEvent
import com.torvadex.agr.individual.model.back.IndividualViewByTyphoonBean
import com.torvadex.agr.individual.presenter.IIndividualIndexByTyphoonPresenter
import com.torvadex.agr.individual.presenter.impl.IndividualIndexByTyphoonPresenterImpl
import com.torvadex.agr.individual.view.IIndividualIndexByTyphoonView
import com.torvadex.agr.individual.view.customize.ProgressIndexLinearLayout
import com.torvadex.agro2.common.base.BaseNoticeFragment
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.tool.tool.TorvadexNetDate
import com.torvadex.agro2.tool.tool.MainLooperManage

import org.joda.time.DateTime

/**
 * 首页台风视图类 View
 */
@Route(path = "/R11/R01/R0008", name = "首页台风")
class IndividualIndexByTyphoonFragment : BaseNoticeFragment(), IIndividualIndexByTyphoonView {
    companion object {
        /**
         * Each value goes under the same key that initView reads, so renaming a key here means
         * renaming it there too.
         */
        fun newInstance(bean: IndexProAttrEvent): IndividualIndexByTyphoonFragment {
            val indexFragment = IndividualIndexByTyphoonFragment()
            val bundle = Bundle()
            bundle.putString("serviceId", bean.serviceId)
            bundle.putString("cropId", bean.cropId)
            bundle.putString("cropName", bean.cropName)
            bundle.putDouble("lon", bean.lon)
            bundle.putDouble("lat", bean.lat)
            bundle.putString("posId", bean.posId)
            bundle.putString("posName", bean.posName)
            bundle.putString("appendData", bean.appendData)
            indexFragment.arguments = bundle

            return indexFragment
        }
    }

    private var serviceId: String = ""

    /** 作物ID */
    var cropId: String = ""

    private var cropName: String = ""

    /** 经度 */
    var lon: Double = 0.0

    /** 纬度 */
    var lat: Double = 0.0

    private var posId: String = ""

    private var posName: String = ""

    /** 附加数据 */
    var appendData: String = ""

    // Presenter
    lateinit var presenter: IIndividualIndexByTyphoonPresenter

    /**
     * Switches the page between its loading, empty, error and content states.
     */
    private lateinit var progress            : ProgressIndexLinearLayout

    private lateinit var typhoonLayout       : LinearLayout
    private lateinit var typhoonName         : TextView
    private lateinit var typhoonType         : TextView
    private lateinit var typhoonDistance     : TextView
    private lateinit var typhoonTime         : TextView
    private lateinit var typhoonAffect       : TextView
    private lateinit var typhoonLv           : TextView
    private lateinit var typhoonSpeed        : TextView
    private lateinit var typhoonPa           : TextView



    override fun getLayoutId(): Int {
        return R.layout.individual_fragment_index_by_typhoon
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // A null view returns before anything is read or bound, which leaves every lateinit view
        // unset, so a later callback would throw.
        if (view == null) return


        // Without arguments, the defaults stay in place: empty strings and coordinates of 0.0.
        arguments?.let {
            serviceId = it.getString("serviceId", "")
            cropId = it.getString("cropId", "")
            cropName = it.getString("cropName", "")
            lon = it.getDouble("lon", 0.0)
            lat = it.getDouble("lat", 0.0)
            posId = it.getString("posId", "")
            posName = it.getString("posName", "")
            appendData = it.getString("appendData", "")
        }

        // 加载状态组件
        progress = view.findViewById(R.id.page_progress)
        // 台风部分
        typhoonLayout = view.findViewById(R.id.typhoon_layout)
        // Sends appendData as curId together with posId and posName, so the opened page gets the
        // same position as this card.
        typhoonLayout.setOnClickListener {
            // 台风点击事件,跳转页面
            ARouter.getInstance().build("/R02/R00/R0017")
                .withString("curId",appendData)
                .withString("posId",posId)
                .withString("posName",posName)
                .navigation()
        }
        // Returning true consumes the long press, so it is not handled further.
        typhoonLayout.setOnLongClickListener {
            // 台风长按事件,仅消费事件
            true
        }
        typhoonName = view.findViewById(R.id.typhoon_name)
        typhoonType = view.findViewById(R.id.typhoon_type)
        typhoonDistance = view.findViewById(R.id.typhoon_distance)
        typhoonTime = view.findViewById(R.id.typhoon_time)
        typhoonAffect = view.findViewById(R.id.typhoon_affect)
        typhoonLv = view.findViewById(R.id.typhoon_lv)
        typhoonSpeed = view.findViewById(R.id.typhoon_speed)
        typhoonPa = view.findViewById(R.id.typhoon_pa)

    }

    override fun initData() {
        // The presenter is only created here, and the retry action in showError reuses it.
        presenter = IndividualIndexByTyphoonPresenterImpl(this)

        // This request uses the same four values that the retry in showError sends again.
        presenter.getSpecifyViewContent(cropId, lon, lat, appendData)
    }

    /**
     * Toast messages from the presenter are dropped.
     */
    override fun showToast(msg: String?) {
    }

    override fun showLoading() {
        MainLooperManage.runOnUiThread {
            progress.showLoading()
        }
    }

    override fun showEmpty() {
        MainLooperManage.runOnUiThread {
            // The empty state shows a fixed message with no image and no sub-text.
            progress.showEmpty(null,"当前无台风","")
        }
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread {
            progress.showContent()
        }
    }

    /**
     * The message and code are joined, so msg "timeout" with code 500 shows as "timeout 代码:500",
     * and the retry button repeats the original request.
     */
    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread {
            progress.showError(null, "$msg 代码:${code}", "", "重试", View.OnClickListener {
                // 重新加载台风内容
                presenter.getSpecifyViewContent(cropId, lon, lat, appendData)
            })
        }
    }

    /**
     * 首页台风部分
     */
    override fun updateNetData(bean: IndividualViewByTyphoonBean) {
        MainLooperManage.runOnUiThread {
            typhoonName.text = bean.Data.Name
            typhoonType.text = bean.Data.TyphoonType

            // Distance is rounded to one decimal in the default locale, so 123.456 becomes
            // "123.5".
            val typhoonDistanceString: String = String.format("%.1f", bean.Data.Distance)
            val sb = "\u76F4\u7EBF\u8DDD\u79BB $typhoonDistanceString" + "km"
            val typhoonDistanceSp = SpannableString(sb)
            // Indices 0 to 4 cover the four label characters at 12 dp, and the rest (space, number
            // and "km") is shown at 14 dp.
            typhoonDistanceSp.setSpan(AbsoluteSizeSpan(12, true), 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            typhoonDistanceSp.setSpan(AbsoluteSizeSpan(14, true), 4, typhoonDistanceSp.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            typhoonDistance.text = typhoonDistanceSp

            // EnterTime is turned into milliseconds by TorvadexNetDate.getLongDates and formatted
            // with the Joda pattern "dd日 HH:mm" in the default zone. For example, day 5 at 14:30
            // shows as "05日 14:30".
            val typhoonTimeSp = SpannableString("预计到达时间 " +
                    DateTime(TorvadexNetDate.getLongDates(bean.Data.EnterTime)).toString("dd日 HH:mm"))
            // The label "预计到达时间" is six characters long, so index 6 is the space, and the 14 dp
            // span starts there.
            typhoonTimeSp.setSpan(AbsoluteSizeSpan(12, true), 0, 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            typhoonTimeSp.setSpan(AbsoluteSizeSpan(14, true), 6, typhoonTimeSp.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            typhoonTime.text = typhoonTimeSp
            // Same split as the arrival time, because this label is also six characters, followed
            // by the damage grade.
            val typhoonAffectSp = SpannableString("预计影响程度 ${bean.Data.DamageGradeEnum}")
            typhoonAffectSp.setSpan(AbsoluteSizeSpan(12, true), 0, 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            typhoonAffectSp.setSpan(AbsoluteSizeSpan(14, true), 6, typhoonAffectSp.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            typhoonAffect.text = typhoonAffectSp
            // The last character is taken as the unit suffix. For a power of 12, "12" is shown at
            // 44 dp and "级" at 14 dp, which depends on the suffix staying exactly one character.
            val typhoonLvSp = SpannableString("${bean.Data.CenterWindPower}级")
            typhoonLvSp.setSpan(AbsoluteSizeSpan(44, true), 0, typhoonLvSp.length -1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            typhoonLvSp.setSpan(AbsoluteSizeSpan(14, true), typhoonLvSp.length -1 , typhoonLvSp.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            typhoonLv.text = typhoonLvSp
            // The StringBuffer only builds the text, and it is assigned directly because it is a
            // CharSequence.
            val sb0 = StringBuffer()
            sb0.append("${bean.Data.WindSpeed} m/s")
            typhoonSpeed.text = sb0
            val sb1 = StringBuffer()
            sb1.append("${bean.Data.CenterPressure} hPa")
            typhoonPa.text = sb1

        }
    }


    /**
     * Event messages delivered to this fragment are ignored.
     */
    override fun onEvent(message: EventMessage) {
    }
}
