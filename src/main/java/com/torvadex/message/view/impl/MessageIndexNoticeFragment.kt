/*
 * Shows a paged, pull-to-refresh list of system notices and serves as the view side of a
 * presenter. initData creates MessageIndexNoticePresenterImpl, which answers requests by calling
 * back into setNoticeData, the show, refresh and dialog methods, toSourceInfo, gotoWebService and
 * deleteNotice. Those callbacks may arrive on any thread, so every adapter or widget change is
 * posted through MainLooperManage.runOnUiThread. Text messages pushed as WebSocket events are
 * parsed on a worker thread and inserted at the top of the list. pageIndex is the paging cursor
 * shared by setNoticeData, the load-more listener and the error retry, and all callbacks rely on
 * the lateinit views set in initView.
 */
package com.torvadex.message.view.impl

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvadex.agro2.common.base.BaseNoticeFragment
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.common.view.CustomLinearLayoutManager
import com.torvadex.agro2.common.view.LoadingDialog
import com.torvadex.agro2.common.view.TorvadexTextDialog
import com.torvadex.agro2.common.view.page.ProgressLinearLayout
import com.torvadex.agro2.tool.enums.EAppId
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.agro2.tool.tool.MainLooperManage
import com.torvadex.message.MessageConfig
import com.torvadex.message.R
import com.torvadex.message.adapter.MessageIndexNoticeItemAdapter
import com.torvadex.message.model.bean.ESourceType
import com.torvadex.message.model.bean.MessageNoticeBean
import com.torvadex.message.model.bean.MessageSourceBean
import com.torvadex.message.presenter.IMessageNoticePresenter
import com.torvadex.message.presenter.impl.MessageIndexNoticePresenterImpl
import com.torvadex.message.view.IMessageIndexNoticeView
import com.torvadex.message.websocket.bean.EMsgBaseType
import com.torvadex.message.websocket.bean.MsgDataBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.UUID

/**
 * 通知界面
 */
@Route(path = "/message/MessageIndexNoticeFragment", name = "通知")
class MessageIndexNoticeFragment : BaseNoticeFragment(), IMessageIndexNoticeView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in initData, not initView; the load-more, click and retry listeners read it only
     * when they fire, so they need initData to have run first.
     */
    internal lateinit var presenter: IMessageNoticePresenter
    private lateinit var adapter: MessageIndexNoticeItemAdapter

    internal lateinit var progress: ProgressLinearLayout
    private lateinit var refresh: SwipeRefreshLayout
    internal lateinit var recycler: RecyclerView
    private lateinit var dialog: LoadingDialog

    /**
     * Page size passed to every list request, both the first page and each load-more page.
     */
    internal val pageSize=5
    /**
     * Next page number for load-more: setNoticeData sets it to 2 after a first-page load and adds
     * one per non-empty page. For example, after a refresh it becomes 2, load-more asks for page
     * 2, and five returned rows move it to 3.
     */
    internal var pageIndex=1


    override fun getLayoutId(): Int {
        return R.layout.fragment_message_swipe_recycler
    }

    override fun initView(view: View?, bundle: Bundle?) {
        // With a null view nothing is initialized, and later callbacks would touch uninitialized
        // lateinit properties.
        if (view!=null)
        {
            progress=view.findViewById(R.id.page_progress)
            refresh=view.findViewById(R.id.refresh_layout)
            recycler=view.findViewById(R.id.notice_recycler)
            refresh.setOnRefreshListener(this)
            // activity!! throws if the fragment is not attached when the views are set up.
            dialog= LoadingDialog(activity!!)
            val manager= CustomLinearLayoutManager(activity)
            manager.setScrollEnabled(true)
            recycler.layoutManager=manager
            // Assumes the RecyclerView still has its default animator; the cast two lines down
            // also requires it to be a DefaultItemAnimator. With change animations off, updated
            // rows are not cross-faded.
            recycler.itemAnimator!!.changeDuration = 300
            recycler.itemAnimator!!.moveDuration = 300
            (recycler.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            // Starts with no data; rows arrive later through setNoticeData or addTopData.
            adapter= MessageIndexNoticeItemAdapter(null)
            adapter.setEnableLoadMore(true)
            // Fires when the list nears its end, waits 500 ms, then asks for page pageIndex
            // through the paged overload, unlike the first-page calls that pass a boolean flag.
            adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener() {
                //延迟加载下一页
                recycler.postDelayed({
                    presenter.getMessageListBySystem(ESourceType.All, pageIndex, pageSize)
                }, 500)
            },recycler)
            adapter.setOnNoticeClickListener(object : MessageIndexNoticeItemAdapter.OnNoticeClickListener{
                // PayNotice asks the presenter for the single message, with null ids replaced by
                // empty strings. AlertSingle and AlertInfo fetch a web token and need a non-null
                // sourceID, because !! throws otherwise. Other types are ignored, and the
                // presenter's answer comes back through toSourceInfo or gotoWebService.
                override fun onSourceClick(msgID: String?, type: Int, sourceID: String?) {
                    if(type==ESourceType.PayNotice.type)
                    {
                        presenter.getSpeifyMessage(msgID?:"",sourceID?:"",ESourceType.PayNotice.type)
                    }
                    else if(type==ESourceType.AlertSingle.type)
                    {
                        presenter.getWebServiceToken(type,sourceID!!)
                    }
                    else if(type==ESourceType.AlertInfo.type)
                    {
                        presenter.getWebServiceToken(type,sourceID!!)
                    }
                }
            })
            // 长按一条通知，确认后删除
            adapter.setOnItemLongClickListener(BaseQuickAdapter.OnItemLongClickListener { _, _, position ->
                val msgId = adapter.data[position].MsgID
                // Only the MsgID is kept from the long-press, not the position, because the list
                // can change while the dialog is open.
                TorvadexTextDialog.Builder(activity!!)
                    .setTitle("删除通知")
                    .setMessage("确定删除这条通知？", null)
                    .setButton1("取消") { dialog, _ -> dialog.dismiss() }
                    .setButton2("删除") { dialog, _ ->
                        dialog.dismiss()
                        // Finds the row again by id: if a pushed notice was inserted at the top
                        // after a long-press at position 3, the row is now at 4. If the row is
                        // gone, -1 skips the delete.
                        val current = adapter.data.indexOfFirst { it.MsgID == msgId }
                        if (current >= 0)
                        {
                            presenter.deleteTextMessage(current, msgId)
                        }
                    }
                    .show()
                // Returning true marks the long-press as handled.
                true
            })
            recycler.adapter=adapter
        }
    }

    override fun initData() {
        // The first load passes false where onRefresh passes true; the presenter is what
        // interprets that flag.
        presenter= MessageIndexNoticePresenterImpl(this)
        presenter.getMessageListBySystem(false,ESourceType.All,pageSize)
    }

    override fun onEvent(event: EventMessage) {
        // Only WebSocket TEXT events add a row; PICTURE events reach an empty branch and change
        // nothing.
        if (event.router=="WebSocket" && event.type==EMsgBaseType.TEXT.type)
        {
            // Gson parsing runs on a new thread, and addTopData posts the list change back to the
            // main thread.
            Thread(Runnable(){
                // The anonymous TypeToken subclass captures the generic type for Gson.
                val type= object : TypeToken<MsgDataBean>() {

                }.type
                val msg=Gson().fromJson<MsgDataBean>(event.json,type)
                val bean=MessageNoticeBean()
                // Classify is fixed at 8 for pushed notices, and MsgID is a fresh random UUID, so
                // the id-based lookups in the delete paths can tell this row apart from the
                // others.
                bean.Classify=8
                bean.MsgID= UUID.randomUUID().toString()
                bean.Tilte=msg.Tilte
                bean.Content=msg.Content
                bean.Source=msg.Source
                bean.SourceID=msg.SourceID
                bean.IsDisplay=true
                bean.SendTime=msg.date

                addTopData(bean)
            }).start()
        }
        else if (event.router=="WebSocket" && event.type==EMsgBaseType.PICTURE.type)
        {
            //图片消息
        }
    }

    /**
     * Pull-to-refresh reloads the first page with the flag set to true.
     */
    override fun onRefresh() {
        presenter.getMessageListBySystem(true,ESourceType.All,pageSize)
    }

    override fun showLoading() {
        MainLooperManage.runOnUiThread(Runnable(){
            progress.showLoading()
        })
    }

    override fun showEmpty() {
        MainLooperManage.runOnUiThread(Runnable(){
            progress.showEmpty("无通知类消息","")
        })
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread(Runnable(){
            progress.showContent()
        })
    }

    /**
     * Retry resets pageIndex to 1 and repeats the first-page request that initData makes.
     */
    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread(Runnable(){
            progress.showError("$msg 代码:$code","","重试",View.OnClickListener(){
                pageIndex=1
                presenter.getMessageListBySystem(false,ESourceType.All,pageSize)
            })
        })
    }

    /**
     * Checks the current state first, so calling this twice has the same effect as calling it
     * once.
     */
    override fun closeRefresh() {
        MainLooperManage.runOnUiThread(Runnable(){
            if(refresh.isRefreshing)
            {
                refresh.isRefreshing=false
            }
        })
    }

    override fun openRefresh() {
        MainLooperManage.runOnUiThread(Runnable(){
            if (!refresh.isRefreshing)
            {
                refresh.isRefreshing=true
            }
        })
    }

    /**
     * Shows the dialog only if it is not already visible, so overlapping requests do not show it
     * twice.
     */
    override fun showLoadingDialog() {
        MainLooperManage.runOnUiThread(Runnable(){
            if (!dialog.isShowing)
            {
                dialog.show()
            }
        })
    }

    override fun dismissLoadingDialog() {
        MainLooperManage.runOnUiThread(Runnable(){
            if (dialog.isShowing)
            {
                dialog.dismiss()
            }
        })
    }

    /**
     * 新的消息添加到最前面
     */
    private fun addTopData(bean:MessageNoticeBean)
    {
        MainLooperManage.runOnUiThread(Runnable(){
            // If the page shows the loading, empty or error state, it switches to content first;
            // otherwise the inserted row would stay hidden.
            if (!progress.isContentCurrentState)
            {
                progress.showContent()
            }
            adapter.addData(0,bean)
            // Scrolls to the new row at position 0 so it is visible.
            recycler.smoothScrollToPosition(0)
        })
    }

    override fun setNoticeData(isInit: Boolean, list: ArrayList<MessageNoticeBean>?) {
        // A first-page result replaces the whole list (null clears it) and points pageIndex at
        // page 2. pageIndex is written on the calling thread, while the adapter change is posted.
        if (isInit)
        {
            pageIndex=2
            MainLooperManage.runOnUiThread(Runnable(){
                adapter.setNewData(list)
            })
        }
        else
        {
            // A non-empty page is appended and load-more is re-armed. A null or empty page calls
            // loadMoreEnd, which stops further load-more requests.
            if (list!=null && list.size>0)
            {
                pageIndex++
                MainLooperManage.runOnUiThread(Runnable(){
                    adapter.addData(list)
                    adapter.loadMoreComplete()
                })
            }
            else
            {
                MainLooperManage.runOnUiThread(Runnable(){
                    adapter.loadMoreEnd()
                })
            }
        }
    }

    /**
     * Picks a destination by app id and source type. The company app opens a service detail page
     * with pricing extras for PayNotice, or a task page for JobScheduling. The individual app
     * opens a service page by id for PayNotice. Any other combination does nothing.
     */
    override fun toSourceInfo(sourceType: Int, bean: MessageSourceBean) {
        // The enum ids are lowercased before comparing, matching the lowercase id getAppId()
        // returns.
        if (MessageConfig.getAppId()==EAppId.COMPANY.id.toLowerCase())
        {
            if (sourceType==ESourceType.PayNotice.type)
            {
                MainLooperManage.runOnUiThread(Runnable(){
                    //进入详情
                    ARouter.getInstance().build("/R01/R00/R0007")
                        .withString("serviceName",bean.ServiceName)          //服务名称
                        .withString("serviceID",bean.ServiceID)              //服务ID
                        .withString("serviceIcon",bean.Icon)                //服务Icon
                        .withInt("serviceType",bean.Type)
                        .withInt("PriceID",bean.PriceID)               //报价ID
                        .withFloat("Price",bean.Price)                //报价价格
                        .withString("Unit",bean.Unit)                 //计数单位
                        .withBoolean("IsOffers",bean.IsOffers)           //是否报价
                        .withString("VaildStart",bean.VaildStart)           //有效开始时间
                        .withString("VaildEnd",bean.VaildEnd)             //有效结束
                        .withBoolean("IsMaster",bean.IsMaster)           //是否属于我
                        .navigation()
                })

            }
            else if (sourceType==ESourceType.JobScheduling.type)
            {
                MainLooperManage.runOnUiThread(Runnable(){
                    //进入任务处理详情页
                    ARouter.getInstance().build("/R08/R00/R0002")
                        .withString("strTitle", bean.JobName) //任务名称
                        .withString("schID", bean.SchID)
                        .withString("unitID", bean.UnitID) //单元id
                        .withBoolean("isFinish", bean.Isfinish) //是否完成
                        .navigation()
                })
            }
        }
        else if (MessageConfig.getAppId()==EAppId.INDIVIDUAL.id.toLowerCase())
        {
            if (sourceType==ESourceType.PayNotice.type)
            {
                MainLooperManage.runOnUiThread(Runnable(){
                    //进入详情
                    ARouter.getInstance().build("/R11/R00/R0008")
                        .withString("serviceId",bean.ServiceID)
                        .navigation()
                })

            }
        }
    }

    /**
     * index is not used; the row is found again by msgId inside the posted block.
     */
    override fun deleteNotice(index:Int,msgId: String) {
        MainLooperManage.runOnUiThread(Runnable(){
            // The row is found by its id, since a pushed notice may have moved it meanwhile.
            val current = adapter.data.indexOfFirst { it.MsgID == msgId }
            if (current >= 0)
            {
                adapter.remove(current)
            }
            // After the removal, an empty list switches to the empty state; showEmpty posts again,
            // so it runs after this block.
            if (adapter.data.size==0)
            {
                showEmpty()
            }
        })
    }

    /**
     * Builds a web page URL that carries the token as a query parameter and opens it through the
     * same route. AlertSingle puts sourceId into the detail URL. AlertInfo matches sourceId
     * against fixed ids, and each id selects a different productType; an id that matches none
     * opens nothing. Unlike the other callbacks, this navigation is not posted to the main thread.
     */
    override fun gotoWebService(source: Int, sourceId: String, token: String) {
        if (source==ESourceType.AlertInfo.type)
        {
            // Lowercasing makes the id match case-insensitive, provided the keys below stay
            // lowercase.
            when(sourceId.toLowerCase())
            {
                "781b04c7-4a50-4601-9d18-c1610cde4662"->{
                    ARouter.getInstance().build("/R11/R00/R0015")
                        .withString("url","https://www.weather-portal.example/webapp/index.html?productType=8&Lon=&Lat=&token=$token")
                        .withInt("element",0).navigation()
                }
                "e6562ea9-22c2-4da8-9b88-2785e84b87f2"->{
                    ARouter.getInstance().build("/R11/R00/R0015")
                        .withString("url","https://www.weather-portal.example/webapp/index.html?productType=4&Lon=&Lat=&token=$token")
                        .withInt("element",0).navigation()
                }
                "e419703e-287b-4482-87ca-648c04525f15"->{
                    ARouter.getInstance().build("/R11/R00/R0015")
                        .withString("url","https://www.weather-portal.example/webapp/index.html?productType=6&Lon=&Lat=&token=$token")
                        .withInt("element",0).navigation()
                }
                "9d14b46a-77a3-41ba-b30d-5c808ced8c45"->{
                    ARouter.getInstance().build("/R11/R00/R0015")
                        .withString("url","https://www.weather-portal.example/webapp/index.html?productType=0&Lon=&Lat=&token=$token")
                        .withInt("element",0).navigation()
                }
                "1d5c9c48-ee9f-4bd4-acdf-948ffa1a61c3"->{
                    ARouter.getInstance().build("/R11/R00/R0015")
                        .withString("url","https://www.weather-portal.example/webapp/index.html?productType=1&Lon=&Lat=&token=$token")
                        .withInt("element",0).navigation()
                }
                "61058951-e409-4f2a-b15a-a124523a2552"->{
                    ARouter.getInstance().build("/R11/R00/R0015")
                        .withString("url","https://www.weather-portal.example/webapp/index.html?productType=3&Lon=&Lat=&token=$token")
                        .withInt("element",0).navigation()
                }
                "5f264a0c-5bb1-4a25-8afc-1fe24030bd14"->{
                    ARouter.getInstance().build("/R11/R00/R0015")
                        .withString("url","https://www.weather-portal.example/webapp/index.html?productType=2&Lon=&Lat=&token=$token")
                        .withInt("element",0).navigation()
                }
                "71fd9827-d611-4a3b-b585-8cec5250c9f1"->{
                    ARouter.getInstance().build("/R11/R00/R0015")
                        .withString("url","https://www.weather-portal.example/webapp/index.html?productType=10&Lon=&Lat=&token=$token")
                        .withInt("element",0).navigation()
                }
                "4d7ef045-6738-4a39-a66d-a65c7e8873f7"->{
                    ARouter.getInstance().build("/R11/R00/R0015")
                        .withString("url","https://www.weather-portal.example/webapp/index.html?productType=9&Lon=&Lat=&token=$token")
                        .withInt("element",0).navigation()
                }
            }
        }
        else if(source==ESourceType.AlertSingle.type)
        {
            // sourceId is inserted into the URL as given, without lowercasing.
            ARouter.getInstance().build("/R11/R00/R0015")
                .withString("url","https://www.weather-portal.example/WeatherApi/AlertDetail?id=$sourceId&token=$token")
                .withInt("element",0).navigation()
        }
    }

    /**
     * Posted to the main thread; msg may be null and is passed on unchanged.
     */
    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread(Runnable(){
            TorvadexToast.TextToast(msg)
        })
    }

}
