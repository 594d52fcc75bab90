/*
 * Shows one policy or regulation item identified by Id. initData creates the presenter and asks it
 * for that Id. The presenter then reports back through the view methods: the loading, empty,
 * content and error callbacks switch the page_progress layout, and refreshPolicyInfo fills the
 * title, source, time and body text views. Every callback wraps its UI work in
 * MainLooperManage.runOnUiThread.
 */
package com.torvadex.agro2.pattern.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.common.view.TorvadexToolbar
import com.torvadex.agro2.common.view.page.ProgressLinearLayout
import com.torvadex.agro2.pattern.R
import com.torvadex.agro2.pattern.model.back.PatternPolicyInfoBean
import com.torvadex.agro2.pattern.presenter.IPatternPolicyInfoPresenter
import com.torvadex.agro2.pattern.presenter.impl.PatternPolicyInfoPresenterImpl
import com.torvadex.agro2.pattern.view.IPatternPolicyInfoView
import com.torvadex.agro2.tool.tool.TorvadexNetDate
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.agro2.tool.tool.MainLooperManage

import kotlin.jvm.JvmField

import org.joda.time.DateTime

/**
 * 政策法规详情
 */
@Route(path = "/R02/R00/R0021" ,name = "政策法规详情")
class PatternPolicyInfoActivity : BaseActivity(), IPatternPolicyInfoView {

    /**
     * The message is passed to TorvadexToast unchanged, even when it is null.
     */
    override fun showToast(msg: String?) {

        MainLooperManage.runOnUiThread(Runnable {
            TorvadexToast.TextToast(msg)
        })

    }


    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_pattern_policy_info)
    }

    /**
     * The home (up) button finishes the activity, but the method still returns whatever the
     * superclass returns.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            android.R.id.home -> {
                finish()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The toolbar title is set before the toolbar becomes the support action bar. The up arrow is
     * enabled only when that action bar exists.
     */
    override fun initView() {
        var toolbar = findViewById<TorvadexToolbar>(R.id.toolbar)
        toolbar.title = "政策法规详情"


        setSupportActionBar(findViewById<TorvadexToolbar>(R.id.toolbar))

        if (supportActionBar != null)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    @Autowired
    @JvmField
    var Id: Int = 0

    /**
     * The retry listener in showError reads this field, so initData must have run first; otherwise
     * a lateinit access error is thrown.
     */
    private lateinit var presenter: IPatternPolicyInfoPresenter;

    override fun initData() {
        presenter = PatternPolicyInfoPresenterImpl(this)
        presenter.getPolicyInfo(Id)
    }

    /**
     * Null or empty fields become blank text, except the source, which becomes 来源：未知. A source "X"
     * shows as 来源：X. PublishTime is turned into milliseconds by TorvadexNetDate.getLongDates and
     * printed as yyyy-MM-dd HH:mm.
     */
    override fun refreshPolicyInfo(bean: PatternPolicyInfoBean) {

        MainLooperManage.runOnUiThread(Runnable {
            findViewById<TextView>(R.id.content_title).text = if(TextUtils.isEmpty(bean.Title)) "" else bean.Title
            findViewById<TextView>(R.id.content_source).text = if(TextUtils.isEmpty(bean.InfoSource))  "来源：未知" else "来源：" + bean.InfoSource
            findViewById<TextView>(R.id.content_time).text = if(TextUtils.isEmpty(bean.PublishTime)) "" else
                DateTime(TorvadexNetDate.getLongDates(bean.PublishTime)).toString("yyyy-MM-dd HH:mm")

            findViewById<TextView>(R.id.content_content).text = if(TextUtils.isEmpty(bean.TxtContent)) "" else  bean.TxtContent
        })

    }


    override fun showLoading() {
        MainLooperManage.runOnUiThread(Runnable {
            findViewById<ProgressLinearLayout>(R.id.page_progress).showLoading()
        })

    }

    /**
     * The second argument to showEmpty is left blank.
     */
    override fun showEmpty() {
        MainLooperManage.runOnUiThread(Runnable {
            findViewById<ProgressLinearLayout>(R.id.page_progress).showEmpty(
                "没有数据哦，返回看看其他政策法规吧",
                ""
            )
        })
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread(Runnable {
            findViewById<ProgressLinearLayout>(R.id.page_progress).showContent()
        })
    }

    /**
     * For msg "timeout" and code 500, the text reads "timeout 代码:500". The 重试 button asks the
     * presenter again for the same Id.
     */
    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread(Runnable {
            findViewById<ProgressLinearLayout>(R.id.page_progress).showError(
                msg + " 代码:" + code,
                "",
                "重试",
                View.OnClickListener { presenter.getPolicyInfo(Id) })
        })
    }

}
