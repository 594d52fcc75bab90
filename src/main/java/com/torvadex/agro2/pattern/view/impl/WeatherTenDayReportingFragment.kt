/*
 * Displays the report its host passes to updateReportingDatas. Because the host may call before
 * this fragment has a view, the report is stored first and drawn either at once or later from
 * initData.
 */
package com.torvadex.agro2.pattern.view.impl

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.torvadex.agro2.common.base.BaseFragment
import com.torvadex.agro2.pattern.R
import com.torvadex.agro2.pattern.adapter.entity.WeatherTendayReportingData
import com.torvadex.agro2.pattern.view.ITendayReportingUpdateView

/**
 * 旬报内容：显示宿主选中的一期旬报；视图未建好时先保存，建好后再显示
 */
@Route(path = "/R02/R01/R0001", name = "农业气象旬报内容")
class WeatherTenDayReportingFragment : BaseFragment(), ITendayReportingUpdateView {

    private var data: WeatherTendayReportingData? = null
    /**
     * Separates never updated from updated with null: after any update, even a null one, initData
     * draws the empty-month text.
     */
    private var shown = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_weather_ten_day_reporting
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
    }

    override fun initData() {
        if (shown) show()
    }

    override fun updateReportingDatas(data: WeatherTendayReportingData?) {
        this.data = data
        shown = true
        if (view != null) show()
    }

    private fun show() {
        // With no view the update stays stored and is drawn later.
        val root = view ?: return
        root.findViewById<TextView>(R.id.ten_day_title).text = data?.title ?: "本月暂无旬报"
        root.findViewById<TextView>(R.id.ten_day_time).text = data?.time ?: ""
        root.findViewById<TextView>(R.id.ten_day_content).text = data?.content ?: ""
    }
}
