/*
 * Shows a typhoon warning page as a three-section list with a progress view for loading, content
 * and error states. The route extras feed initData, which asks the presenter for the current
 * typhoon: by position when the app id is INDIVIDUAL, by curId alone otherwise. The presenter
 * answers through refreshView and the show callbacks. Tapping a typhoon opens a detail route
 * picked by the same app id check, and the adapter's timer is stopped on destroy.
 */
package com.torvadex.agro2.pattern.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.common.view.CustomLinearLayoutManager
import com.torvadex.agro2.model.DataConfig
import com.torvadex.agro2.model.preference.PreferenceUtils
import com.torvadex.agro2.pattern.R
import com.torvadex.agro2.pattern.adapter.PatternTyphoonItemAdapter
import com.torvadex.agro2.pattern.adapter.entity.PatternTyphoonItemEntity
import com.torvadex.agro2.pattern.model.back.PatternTyphoonCurBean
import com.torvadex.agro2.pattern.presenter.IPatternTyphoonPresenter
import com.torvadex.agro2.pattern.presenter.impl.PatternTyphoonPresenterImpl
import com.torvadex.agro2.pattern.view.IPatternTyphoonView
import com.torvadex.agro2.tool.enums.EAppId
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.agro2.tool.tool.MainLooperManage
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.activity_pattern_typhoon.*

@Route(path = "/R02/R00/R0017", name = "台风预警")
class PatternTyphoonActivity : BaseActivity(), IPatternTyphoonView {

    // Created in initView and read by initData, so initView must run first or this lateinit access
    // throws.
    private lateinit var presenter: IPatternTyphoonPresenter
    private lateinit var adapter: PatternTyphoonItemAdapter

    // Filled from the intent extra of the same name; a null value reaches the presenter as an
    // empty string.
    @JvmField
    @Autowired
    var posId: String? = null

    // For any app id other than INDIVIDUAL, initView replaces this with the saved BaseName
    // preference.
    @JvmField
    @Autowired
    var posName: String? = null

    @JvmField
    @Autowired
    var curId: String? = null

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pattern_typhoon)
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun initView() {
        if (DataConfig.getAppId() != EAppId.INDIVIDUAL.id){
            posName = PreferenceUtils.getParam("BaseName")
        }
        presenter = PatternTyphoonPresenterImpl(this)

        val manager = CustomLinearLayoutManager(this)
        manager.setScrollEnabled(true)

        typhoon_recycler.layoutManager = manager

        // The adapter gets the position name here, so it sees the value after the preference
        // override above.
        adapter = PatternTyphoonItemAdapter(this.posName ?: "", null)

        adapter.setOnPatternTyphoonClickListener(object : PatternTyphoonItemAdapter.OnPatternTyphoonClickListener {
            override fun onCloseClick() {
                ActivityStackManager.getInstance().finishCurrentActivity()
            }

            override fun onTyphoonInfo(typhoonId: String?, typhoonName: String?) {

                // Uses the same app id split as initData: INDIVIDUAL opens one detail route and
                // every other id opens the other. A null id or name is sent as an empty string.
                if (DataConfig.getAppId() == EAppId.INDIVIDUAL.id){
                    ARouter.getInstance()
                        .build("/R11/R00/R0011")
                        .withString("typhoonName", typhoonName ?: "")
                        .withString("typhoonId", typhoonId ?: "")
                        .navigation()
                } else {
                    ARouter.getInstance()
                        .build("/R10/R00/R0002")
                        .withString("typhoonName", typhoonName ?: "")
                        .withString("typhoonId", typhoonId ?: "")
                        .navigation()
                }

            }

        })

        typhoon_recycler.adapter = adapter

    }

    override fun initData() {
        // INDIVIDUAL queries by position id and name as well as curId. Other apps query only by
        // curId, which is an empty string if none came in.
        if (DataConfig.getAppId() == EAppId.INDIVIDUAL.id){
            presenter.getCurrentTyphoonByPosition(this.posId ?: "", this.posName ?: "", this.curId ?: "")
        } else {
            presenter.getCurrentTyphoon(this.curId ?: "")
        }
    }

    override fun refreshView(list: List<PatternTyphoonCurBean>?) {
        val entityList = mutableListOf<PatternTyphoonItemEntity>()
        // One entry per section of the page, item types 0 to 2
        for (index in 0..2) {
            val itemData = PatternTyphoonItemEntity()

            when (index) {
                0 -> itemData.setItemType(0)
                1 -> itemData.setItemType(1)
                2 -> itemData.setItemType(2)
            }
            entityList.add(itemData)
        }
        // The typhoon list is set before the section rows are posted, so the rows are bound with
        // the new data.
        adapter.setListData(list)
        // Like the other view callbacks below, the UI change is posted through MainLooperManage
        // rather than run in place.
        MainLooperManage.runOnUiThread(Runnable {
            adapter.setNewData(entityList)
        })
    }

    override fun showLoading() {
        MainLooperManage.runOnUiThread(Runnable {
            page_progress.showLoading()
        })
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread(Runnable {
            page_progress.showContent()
        })
    }

    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread(Runnable {
            // The text joins message and code, e.g. msg "timeout" with code 500 gives "timeout
            // 代码500". Its button closes the page.
            page_progress.showError(
                "$msg 代码$code", "", "关闭", View.OnClickListener {
                    ActivityStackManager.getInstance().finishCurrentActivity()
                }
            )
        })
    }

    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread(Runnable {
            TorvadexToast.TextToast(msg)
        })
    }

    @SuppressLint("MissingSuperCall")
    override fun onDestroy() {
        // Stops the adapter's timer before the activity is torn down.
        adapter.finishTimer()
        super.onDestroy()
    }
}
