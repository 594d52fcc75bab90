/*
 * Shows environment and crop data for the moment a video is paused, as a four-row RecyclerView
 * list. initView builds the adapter and fills one placeholder row per item type. initData creates
 * the presenter and requests statistics and temperature/rain series for capID. A pause event or an
 * element click asks the presenter for fresh data, and its replies come back through the refresh
 * methods. Each refresh method finds its row by itemType, stores the data and redraws that row.
 * The refresh methods need adapterNew from initView, and onEvent and element clicks need presenter
 * from initData.
 */
package com.torvadex.agro2.pattern.view.impl

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.torvadex.agro2.common.base.BaseNoticeFragment
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.pattern.R
import com.torvadex.agro2.pattern.adapter.PatternVideoPauseInfoAdapter
import com.torvadex.agro2.pattern.adapter.entity.PatternVideoPauseEntity
import com.torvadex.agro2.pattern.model.back.PatternCapCurIndexBean
import com.torvadex.agro2.pattern.model.back.PatternEnvByVideoBean
import com.torvadex.agro2.pattern.model.back.PatternEnvByVideoElementBean
import com.torvadex.agro2.pattern.model.back.PatternEnvByVideoStatisticsBean
import com.torvadex.agro2.pattern.presenter.IVideoPauseByInfoPresenter
import com.torvadex.agro2.pattern.presenter.impl.VideoPauseByInfoPresenterImpl
import com.torvadex.agro2.pattern.view.IVideoPauseByInfoView
import com.torvadex.agro2.tool.tool.TorvadexNetDate
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.agro2.tool.tool.MainLooperManage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.joda.time.DateTime

/**
 * 视频暂停时作物生长信息
 * */

@Route(path = "/R02/R01/R0003", name = "视频暂停时作物生长信息")
class VideoPauseByInfoFragment : BaseNoticeFragment(), IVideoPauseByInfoView {

    /**
     * Created in initData, so onEvent and the element click listener must not fire before it.
     */
    private lateinit var presenter: IVideoPauseByInfoPresenter
    private lateinit var productRecycler: RecyclerView
    private lateinit var adapterNew: PatternVideoPauseInfoAdapter


    // -------------------数据通道-------------------

    @Autowired
    @JvmField
    var curTime: String = "/Date(0)/"

    /**
     * Used as the key for every presenter request in this class.
     */
    @Autowired
    @JvmField
    var capID = ""

    @Autowired
    @JvmField
    var index: Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_product_video_pause_info

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        view?.let {
            // Replaces the injected curTime with the current epoch milliseconds, so the routed
            // value never reaches the adapter.
            curTime = DateTime().millis.toString()
            val layoutManager = LinearLayoutManager(activity)
            productRecycler = it.findViewById(R.id.product_recycler)
            productRecycler.layoutManager = layoutManager
            // Starts with no rows; initAdapter supplies them once the adapter is attached.
            adapterNew = PatternVideoPauseInfoAdapter(null, curTime)

            adapterNew.setOnItemVideoPauseInfoClick(object : PatternVideoPauseInfoAdapter.onItemVideoPauseInfoClick{
                override fun onItemElements(position: Int) {
                    // Row positions are zero-based and element numbers one-based, so clicking row
                    // 0 requests element 1. curElement is kept so later pause events re-request
                    // the same element.
                    adapterNew.curElement = position + 1
                    presenter.getEnvSerialByElement(capID, position + 1)
                }
            })


            productRecycler.adapter = adapterNew
            productRecycler.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL))
            // Runs after the adapter is attached so the placeholder rows are shown at once.
            initAdapter()
        }

    }

    override fun initData() {
        presenter = VideoPauseByInfoPresenterImpl(this)
        presenter.getEnvByStatistics(capID)
        presenter.getEnvSerialByElementByTemRain(capID)
    }

    /**
     * Each row carries only a type at first, and the refresh methods later find a row by that
     * type. Row order therefore changes only the layout, not which data lands where.
     */
    private fun initAdapter(){
        // 模拟 初始化数据条数
        val beans = ArrayList<PatternVideoPauseEntity>()

        val bean0 = PatternVideoPauseEntity()
        bean0.itemType = PatternVideoPauseEntity.TYPE_CURR
        beans.add(bean0)

        val bean1 = PatternVideoPauseEntity()
        bean1.itemType = PatternVideoPauseEntity.TYPE_ACCU
        beans.add(bean1)

        val bean2 = PatternVideoPauseEntity()
        bean2.itemType = PatternVideoPauseEntity.TYPE_ELEMENTS
        beans.add(bean2)

        val bean3 = PatternVideoPauseEntity()
        bean3.itemType = PatternVideoPauseEntity.TYPE_STATISTICS
        beans.add(bean3)

        adapterNew.setNewData(beans)
    }

    /**
     * Only router "/R02/R00/R0010" with type 0 is handled, and any other message is ignored.
     */
    override fun onEvent(message: EventMessage) {
        when(message.router){
            "/R02/R00/R0010" -> {
                when(message.type){

                    // 视频暂停信息
                    0 -> {
                        val type = object : TypeToken<PatternCapCurIndexBean>() {}.type
                        val mData = Gson().fromJson<PatternCapCurIndexBean>(message.json, type)

                        // 刷新环境数据
                        adapterNew.curTime = mData.curTime
                        // The pause event's nightIndex selects the frame data, and a new request
                        // is sent for each pause.
                        presenter.getEnvByVideoPause(capID, mData.nightIndex, true)
                        presenter.getEnvSerialByElement(capID, adapterNew.curElement)
                        // TorvadexNetDate.getLongDates turns curTime into milliseconds, which are
                        // then formatted as "yyyy-MM-dd HH:mm:ss" for the accumulated-data
                        // request.
                        presenter.getEnvByAcc(capID, DateTime(TorvadexNetDate.getLongDates(mData.curTime)).toString("yyyy-MM-dd HH:mm:ss"))

                        // Redraws the elements row with the new curTime right away, before the
                        // element series reply arrives.
                        for (i in 0 until adapterNew.data.size) {
                            val item  = adapterNew.data[i]
                            if (item.itemType == PatternVideoPauseEntity.TYPE_ELEMENTS) {
                                adapterNew.notifyItemChanged(i)
                            }
                        }
                    }
                }
            }
        }

    }



    /**
     * A null reply is swapped for an empty PatternEnvByVideoBean, so the current row always gets
     * an object.
     */
    override fun refreshFrameViewNew(bean: PatternEnvByVideoBean?) {
        var beanBuffer = PatternEnvByVideoBean()
        // Presenter replies are wrapped in MainLooperManage.runOnUiThread before they touch
        // adapter data or notify it.
        MainLooperManage.runOnUiThread {
            for (i in 0 until adapterNew.data.size) {
                val item  = adapterNew.data[i]
                if (item.itemType == PatternVideoPauseEntity.TYPE_CURR) {
                    if (bean != null){
                        beanBuffer = bean
                    }
                    adapterNew.data[i].setDataObj(beanBuffer)
                    adapterNew.notifyItemChanged(i)
                }
            }
        }
    }


    /**
     * Stores the selected element's series in the elements row. Unlike the frame callback, it
     * passes null through unchanged.
     */
    override fun refreshElementViewNew(list: ArrayList<PatternEnvByVideoElementBean>?) {
        MainLooperManage.runOnUiThread {
            for (i in 0 until adapterNew.data.size) {
                val item  = adapterNew.data[i]
                if (item.itemType == PatternVideoPauseEntity.TYPE_ELEMENTS) {
                    adapterNew.data[i].setDataObj(list)
                    adapterNew.notifyItemChanged(i)
                }
            }
        }
    }



    /**
     * Fills the accumulated row: temperature goes into dataObj and rain into dataObj1.
     */
    override fun refreshElementViewNew(
        listTem: ArrayList<PatternEnvByVideoElementBean>?,
        listRain: ArrayList<PatternEnvByVideoElementBean>?
    ) {
        MainLooperManage.runOnUiThread {
            for (i in 0 until adapterNew.data.size) {
                val item  = adapterNew.data[i]
                if (item.itemType == PatternVideoPauseEntity.TYPE_ACCU) {
                    adapterNew.data[i].setDataObj(listTem)
                    adapterNew.data[i].setDataObj1(listRain)
                    adapterNew.notifyItemChanged(i)
                }
            }
        }
    }




    /**
     * A null statistics bean is stored as is.
     */
    override fun refreshStatisticsView(bean: PatternEnvByVideoStatisticsBean?) {
        MainLooperManage.runOnUiThread {
            for (i in 0 until adapterNew.data.size) {
                val item  = adapterNew.data[i]
                if (item.itemType == PatternVideoPauseEntity.TYPE_STATISTICS) {
                    adapterNew.data[i].setDataObj(bean)
                    adapterNew.notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * The toast is also routed through runOnUiThread, so a presenter callback may show it.
     */
    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread {
            TorvadexToast.TextToast(msg)
        }
    }

}
