/*
 * Shows the weather alert signals in force for one position or for the configured base. initView
 * builds the toolbar and the list, then initData creates the presenter with this activity as its
 * view and requests alerts. Every callback posts its UI change through MainLooperManage. The
 * callbacks either switch the progress layout between loading, content, error and empty, or
 * replace the adapter data.
 */
package com.torvadex.agro2.pattern.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.common.view.CustomLinearLayoutManager
import com.torvadex.agro2.common.view.TorvadexToolbar
import com.torvadex.agro2.common.view.page.ProgressRelativeLayout
import com.torvadex.agro2.model.DataConfig
import com.torvadex.agro2.model.preference.PreferenceUtils
import com.torvadex.agro2.pattern.R
import com.torvadex.agro2.pattern.adapter.PatternWeatherAlertAdapter
import com.torvadex.agro2.pattern.model.back.PatternWeatherAlertBean
import com.torvadex.agro2.pattern.presenter.IPatternWeatherAlertPresenter
import com.torvadex.agro2.pattern.presenter.impl.PatternWeatherAlertPresenterImpl
import com.torvadex.agro2.pattern.view.IPatternWeatherAlertView
import com.torvadex.agro2.tool.enums.EAppId
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.agro2.tool.tool.MainLooperManage
import kotlin.jvm.JvmField

/**
 * posId and posName below are read from intent extras of the same names by
 * PatternWeatherAlertActivity$$ARouter$$Autowired.
 */
@Route(name = "气象预警信号", path = "/R02/R00/R0019")
class PatternWeatherAlertActivity : BaseActivity(), IPatternWeatherAlertView {

    private lateinit var presenter: IPatternWeatherAlertPresenter

    /**
     * Assigned in initView and used by refreshView, so a result arriving before initView would hit
     * an uninitialized lateinit.
     */
    private lateinit var adapter: PatternWeatherAlertAdapter

    /**
     * Sent to the presenter only when the app id is INDIVIDUAL; a null value is sent as an empty
     * string.
     */
    @JvmField
    @Autowired
    var posId: String? = null

    /**
     * Used for the toolbar title; for apps other than INDIVIDUAL it is replaced in initView by the
     * stored BaseName preference.
     */
    @JvmField
    @Autowired
    var posName: String? = null

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pattern_weather_alert)
    }

    override fun initView() {
        // The title is built before posName is overwritten below, so it uses the intent value;
        // with no value it falls back to the fixed prefix and reads "当前气象预警".
        findViewById<TorvadexToolbar>(R.id.toolbar).setTitle((posName ?: "当前") + "气象预警")
        setSupportActionBar(findViewById<TorvadexToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (DataConfig.getAppId() != EAppId.INDIVIDUAL.id) {
            posName = PreferenceUtils.getParam("BaseName")
        }

        val linearLayoutManager = CustomLinearLayoutManager(this)
        linearLayoutManager.setScrollEnabled(true)
        findViewById<RecyclerView>(R.id.alert_recycler).layoutManager = linearLayoutManager
        // 解决闪烁的问题
        val animator = findViewById<RecyclerView>(R.id.alert_recycler).itemAnimator
        // The !! throws if the list has no item animator, and the cast below throws if the
        // animator is not a DefaultItemAnimator.
        animator!!.changeDuration = 300L
        animator.moveDuration = 300L
        (findViewById<RecyclerView>(R.id.alert_recycler).itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
            false

        adapter = PatternWeatherAlertAdapter(null)
        findViewById<RecyclerView>(R.id.alert_recycler).adapter = adapter
    }

    override fun initData() {
        // Must come before loadAlerts, which reads the lateinit presenter.
        presenter = PatternWeatherAlertPresenterImpl(this)
        loadAlerts()
    }

    /**
     * Shared by the first load and the error retry, so both choose the same request: by position
     * for INDIVIDUAL, otherwise the request without arguments.
     */
    private fun loadAlerts() {
        if (DataConfig.getAppId() == EAppId.INDIVIDUAL.id) {
            presenter.getCurrentAlertSignalByPosition(posId ?: "")
        } else {
            presenter.getCurrentAlertSignal()
        }
    }

    override fun showLoading() {
        MainLooperManage.runOnUiThread(Runnable {
            findViewById<ProgressRelativeLayout>(R.id.page_progress).showLoading()
        })
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread(Runnable {
            findViewById<ProgressRelativeLayout>(R.id.page_progress).showContent()
        })
    }

    /**
     * A msg of "timeout" with code 500 is shown as "timeout + 代码500".
     */
    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread(Runnable {
            // Retry makes the same request as the first load.
            findViewById<ProgressRelativeLayout>(R.id.page_progress).showError(msg + " + 代码" + code, "", "重试") {
                loadAlerts()
            }
        })
    }

    override fun showEmpty() {
        MainLooperManage.runOnUiThread(Runnable {
            findViewById<ProgressRelativeLayout>(R.id.page_progress).showEmpty("当前无预警", "")
        })
    }

    override fun refreshView(list: ArrayList<PatternWeatherAlertBean>) {
        MainLooperManage.runOnUiThread(Runnable {
            adapter.setNewData(list)
        })
    }

    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread(Runnable {
            TorvadexToast.TextToast(msg)
        })
    }

    /**
     * The home arrow finishes this screen through ActivityStackManager, and the event is still
     * passed to super, whose result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            ActivityStackManager.getInstance().finishCurrentActivity()
        }
        return super.onOptionsItemSelected(item)
    }


}
