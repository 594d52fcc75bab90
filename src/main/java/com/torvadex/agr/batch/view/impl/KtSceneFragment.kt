/*
 * Shows a growing-environment page: once ARouter has filled the greenhouse flag, unit ID and seed
 * time, initData picks a batch or product query by app ID and asks the presenter for data. The
 * presenter answers through the IKtSceneView callbacks, and each callback wraps its UI work in
 * MainLooperManage.runOnUiThread. updateInitData splits the reply into temperature and rain lists
 * by year and builds four typed rows for BatchSceneItemAdapter. The views and adapter are lateinit
 * fields set in initView, so they must exist before any callback arrives.
 */
package com.torvadex.agr.batch.view.impl

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.torvadex.agr.batch.R
import com.torvadex.agr.batch.adapter.BatchSceneItemAdapter
import com.torvadex.agr.batch.adapter.entity.SceneItemEntity
import com.torvadex.agr.batch.model.back.BatchSceneBean
import com.torvadex.agr.batch.presenter.IKtScenePresenter
import com.torvadex.agr.batch.presenter.impl.KtScenePresenterImpl
import com.torvadex.agr.batch.view.IKtSceneView
import com.torvadex.agro2.common.base.BaseFragment
import com.torvadex.agro2.common.view.CustomLinearLayoutManager
import com.torvadex.agro2.common.view.page.ProgressRelativeLayout
import com.torvadex.agro2.model.DataConfig
import com.torvadex.agro2.tool.enums.EAppId
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.agro2.tool.tool.MainLooperManage

import kotlin.jvm.JvmField

import org.joda.time.DateTime

@Route(path = "/R05/R01/R0002", name = "生长环境")
class KtSceneFragment : BaseFragment(), IKtSceneView {

    @JvmField
    @Autowired
    var isGreenHouse: Boolean = false

    @JvmField
    @Autowired
    var unitID: String = ""

    /**
     * Seed time in epoch milliseconds; each query formats it as yyyy-MM-dd with Joda, so 0 becomes
     * 1970-01-01 in UTC.
     */
    @JvmField
    @Autowired
    var seedTime: Long = 0L

    /**
     * Created in initData; the retry listener in showError reuses the same instance.
     */
    private lateinit var presenter: IKtScenePresenter

    private lateinit var progress: ProgressRelativeLayout
    private lateinit var recycler: RecyclerView
    private lateinit var adapter: BatchSceneItemAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_batch_kt_scene
    }

    override fun initView(contentView: View?, savedInstanceState: Bundle?) {
        // A null contentView leaves progress, recycler and adapter unset, and any later callback
        // that touches them throws UninitializedPropertyAccessException.
        contentView?.let {
            progress = it.findViewById(R.id.page_progress)
            recycler = it.findViewById(R.id.batch_scene_recycler)

            val layoutManager = CustomLinearLayoutManager(activity)
            layoutManager.setScrollEnabled(true)
            recycler.layoutManager = layoutManager

            // Starts with no rows; updateInitData replaces them through setNewData.
            adapter =
                BatchSceneItemAdapter(
                    null
                )
            recycler.adapter = adapter
        }
    }

    override fun initData() {
        presenter = KtScenePresenterImpl(this)
        // A COMPANY app queries by batch with the greenhouse flag, and an INDIVIDUAL app queries
        // by product; any other app ID sends no request at all.
        when (DataConfig.getAppId()) {
            EAppId.COMPANY.id -> {
                val time = DateTime(seedTime).toString("yyyy-MM-dd")
                presenter.getEvnDataByBatch(isGreenHouse, unitID, time)
            }
            EAppId.INDIVIDUAL.id -> {
                val time = DateTime(seedTime).toString("yyyy-MM-dd")
                presenter.getEvnDataByProduct(unitID, time)
            }
            else -> {
            }
        }
    }

    override fun showLoading() {
        MainLooperManage.runOnUiThread { progress.showLoading() }
    }

    override fun showEmpty() {
        MainLooperManage.runOnUiThread {
            progress.showEmpty(
                0, "当前没有需要关注的病虫害，常来看看哦", ""
            )
        }
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread { progress.showContent() }
    }

    override fun showError(code: Int, msg: String) {
        // Code 10000 gets a fixed timeout text; otherwise the server message is followed by the
        // code, so "fail" with 500 gives "fail 错误代码:500".
        val errorMsg: String = if (code == 10000) {
            "请求超时了，刷新试试"
        } else {
            "$msg 错误代码:$code"
        }
        MainLooperManage.runOnUiThread {
            progress.showError(
                errorMsg,
                "",
                "重试",
                View.OnClickListener {
                    // Retry repeats the same app-ID choice as initData, using the current field
                    // values.
                    when (DataConfig.getAppId()) {
                        EAppId.COMPANY.id -> {
                            val time = DateTime(seedTime).toString("yyyy-MM-dd")
                            presenter.getEvnDataByBatch(isGreenHouse, unitID, time)
                        }
                        EAppId.INDIVIDUAL.id -> {
                            val time = DateTime(seedTime).toString("yyyy-MM-dd")
                            presenter.getEvnDataByProduct(unitID, time)
                        }
                        else -> {
                        }
                    }
                })
        }
    }

    override fun updateInitData(bean: BatchSceneBean?) {
        val list = ArrayList<SceneItemEntity>()

        val tempList = ArrayList<BatchSceneBean.EnvInfo>()
        val rainList = ArrayList<BatchSceneBean.EnvInfo>()

        if (bean == null) {
            showToast("暂未数据")
        } else {
            // Exactly eight envData entries are required; any other count shows a toast and pushes
            // an empty list, which clears the rows already shown.
            if (bean.envData.size != 8) {
                showToast("数据异常")
            } else {
                for (i in 0 until bean.envData.size) {
                    // Type 0 goes to the temperature list and type 1 to the rain list; any other
                    // type is dropped.
                    if (bean.envData[i].type == 0) {
                        tempList.add(bean.envData[i])
                    } else if (bean.envData[i].type == 1) {
                        rainList.add(bean.envData[i])
                    }
                }

                // Newest year first
                tempList.sortWith(Comparator { o1, o2 ->
                    when {
                        // Returning 1 when o1 is older sorts by year in descending order, and
                        // entries with equal years keep their order because sortWith is stable.
                        o1.year < o2.year -> 1
                        o1.year > o2.year -> -1
                        else -> 0
                    }
                })

                rainList.sortWith(Comparator { o1, o2 ->
                    when {
                        o1.year < o2.year -> 1
                        o1.year > o2.year -> -1
                        else -> 0
                    }
                })

                // The range comes from the first and last keys of the first envData entry in the
                // server's order, not the sorted order, and rows 1 to 3 share it.
                val date = BatchSceneBean.CountDate()
                date.startTime = bean.envData[0].datas[0].key
                date.endTime = bean.envData[0].datas[bean.envData[0].datas.size - 1].key


                // Always exactly four rows in this order: current data, yearly summary,
                // temperature, rain; each itemType equals its position.
                for (j in 0 until 4) {
                    val entity = SceneItemEntity()
                    when (j) {
                        0 -> {
                            entity.itemType = 0
                            entity.data = bean.curEnvData
                        }

                        1 -> {
                            entity.itemType = 1
                            val countList = ArrayList<BatchSceneBean.CountInfo>()

                            // Each temperature year gives one CountInfo, and rain and day come
                            // from the rain entry with the same year, with the last match winning.
                            // With temperature years 2023 and 2022 and rain only for 2023, two
                            // rows result and 2022 keeps the CountInfo defaults for rain and day.
                            for (h in 0 until tempList.size) {
                                val countInfo = BatchSceneBean.CountInfo()
                                countInfo.year = tempList[h].year
                                countInfo.tem = tempList[h].average
                                for (k in 0 until rainList.size) {
                                    if (tempList[h].year == rainList[k].year) {
                                        countInfo.rain = rainList[k].average
                                        countInfo.day = rainList[k].count.toDouble()
                                    }
                                }
                                countList.add(countInfo)
                            }
                            entity.data = date
                            entity.data1 = countList
                        }
                        2 -> {
                            entity.itemType = 2
                            entity.data = date
                            entity.data1 = tempList
                        }
                        3 -> {
                            entity.itemType = 3
                            entity.data = date
                            entity.data1 = rainList
                        }
                    }
                    list.add(entity)
                }
            }
        }

        // Runs in every case, including null or bad data, so the adapter always receives this
        // list, even when it is empty.
        MainLooperManage.runOnUiThread {
            adapter.setNewData(list)
        }
    }

    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread { TorvadexToast.TextToast(msg) }
    }

}
