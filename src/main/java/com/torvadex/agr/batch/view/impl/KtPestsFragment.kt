/*
 * Shows the pest list for one crop; the page is reached through an ARouter route and gets its crop
 * id from the "cropId" argument. initView wires the recycler and adapter, then initData creates
 * the presenter and requests data through one of two calls, picked by app id. The presenter
 * answers through the IKtPestsView callbacks, and each callback passes its UI change to
 * MainLooperManage.runOnUiThread. Tapping an item opens another route with a URL made from a
 * prefix and the item's pest id.
 */
package com.torvadex.agr.batch.view.impl

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agr.batch.R
import com.torvadex.agr.batch.adapter.BatchPestsItemAdapter
import com.torvadex.agr.batch.model.back.BatchPestsBean
import com.torvadex.agr.batch.presenter.IKtPestsPresenter
import com.torvadex.agr.batch.presenter.impl.KtPestsPresenterImpl
import com.torvadex.agr.batch.view.IKtPestsView
import com.torvadex.agro2.common.base.BaseFragment
import com.torvadex.agro2.common.view.CustomLinearLayoutManager
import com.torvadex.agro2.common.view.page.ProgressRelativeLayout
import com.torvadex.agro2.model.DataConfig
import com.torvadex.agro2.tool.enums.EAppId
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.agro2.tool.tool.MainLooperManage

@Route(path = "/R05/R01/R0003", name = "病虫害预警")
class KtPestsFragment : BaseFragment(), IKtPestsView {

    @Autowired(name = "cropId")
    @JvmField
    var cropId: String = ""
    /**
     * Set in initData; the retry action in showError reuses it.
     */
    internal lateinit var presenter: IKtPestsPresenter
    private lateinit var recycler: RecyclerView
    private lateinit var adapter: BatchPestsItemAdapter
    internal lateinit var progress: ProgressRelativeLayout

    override fun getLayoutId(): Int = R.layout.fragment_batch_kt_pests

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // If view is null, none of the lateinit views are assigned, and later callbacks that touch
        // them throw.
        view?.run {
            recycler = findViewById(R.id.batch_pests_recycler)
            progress = findViewById(R.id.page_progress)
            val manager = CustomLinearLayoutManager(activity)
            recycler.layoutManager = manager
            // Starts without data; rows arrive through updateInitData.
            adapter = BatchPestsItemAdapter(null)
            adapter.setOnPestItemClickListener {
                ARouter.getInstance().build("/R03/R00/R0009").withString("url",
                    DataConfig.getKnowPestUrlPrefix() + it.pestID
                ).navigation()
            }
            recycler.adapter = adapter
        }
    }

    override fun initData() {
        presenter = KtPestsPresenterImpl(this)
        // App ids other than COMPANY and INDIVIDUAL send no request.
        when (DataConfig.getAppId()) {
            EAppId.COMPANY.id -> {
                presenter.getSuggestByPest(cropId)
            }
            EAppId.INDIVIDUAL.id -> {
                presenter.getPestEvlByUser(cropId)
            }
        }

    }

    override fun updateInitData(list: List<BatchPestsBean.PestListInfo>) {
        MainLooperManage.runOnUiThread {
            adapter.setNewData(list)
        }
    }

    override fun showLoading() {
        MainLooperManage.runOnUiThread {
            progress.showLoading()
        }
    }

    override fun showEmpty() {
        MainLooperManage.runOnUiThread {
            progress.showEmpty(0,"当前没有需要关注的病虫害，常来看看哦", "")
        }
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread {
            progress.showContent()
        }
    }

    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread {
            // Retry repeats initData's app-id choice on the existing presenter; for example, code
            // 500 with msg "timeout" shows "timeout 代码:500".
            progress.showError("$msg 代码:$code","","重试"){
                when (DataConfig.getAppId()) {
                    EAppId.COMPANY.id -> {
                        presenter.getSuggestByPest(cropId)
                    }
                    EAppId.INDIVIDUAL.id -> {
                        presenter.getPestEvlByUser(cropId)
                    }
                }
            }

        }
    }

    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread {
            // msg may be null and is passed on as it is.
            TorvadexToast.TextToast(msg)
        }
    }
}
