/*
 * Shows a paged, pull-to-refreshable list of moment items and hands loading to a presenter, which
 * reports back through the view methods to switch between loading, empty, error and content states
 * and to feed rows into the adapter. The first load, pull-to-refresh and retry use the presenter's
 * Boolean overload of getPopInfoList, while scroll-triggered load-more passes the numeric
 * pageIndex. setNoticeData keeps pageIndex pointing at the next page to request. The view
 * callbacks that touch widgets post their work through MainLooperManage.runOnUiThread, so the
 * presenter may call them from another thread. The widgets and adapter assigned in initView must
 * exist before the presenter created in initData reports back.
 */
package com.torvadex.message.view.impl

import android.app.Activity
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
import com.torvadex.agro2.common.view.page.ProgressLinearLayout
import com.torvadex.agro2.common.view.picture.GlideEngine
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.agro2.tool.tool.MainLooperManage
import com.torvadex.message.R
import com.torvadex.message.adapter.MessageIndexMomentItemAdapter
import com.torvadex.message.model.bean.MessageMomentBean
import com.torvadex.message.presenter.IMessageIndexMomentPresenter
import com.torvadex.message.presenter.impl.MessageIndexMomentPresenterImpl
import com.torvadex.message.view.IMessageIndexMomentView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

/**
 * 朋友圈Frament
 */
@Route(name = "朋友圈", path = "/message/MessageIndexMomentFragment")
class MessageIndexMomentFragment : BaseNoticeFragment(), IMessageIndexMomentView,
    SwipeRefreshLayout.OnRefreshListener {
    private lateinit var adapter: MessageIndexMomentItemAdapter

    lateinit var progress: ProgressLinearLayout

    private lateinit var refresh: SwipeRefreshLayout

    lateinit var recycler: RecyclerView

    lateinit var presenter: IMessageIndexMomentPresenter

    /**
     * Rows requested per page, passed to every presenter call.
     */
    val pageSize: Int = 5
    /**
     * Next page number for load-more: 1 before any data, set to 2 once an initial page arrives,
     * and raised by one for each non-empty extra page.
     */
    var pageIndex: Int = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_message_swipe_recycler
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        view?.let {
            progress = view.findViewById(R.id.page_progress)
            refresh = view.findViewById(R.id.refresh_layout)
            recycler = view.findViewById(R.id.notice_recycler)
            refresh.setOnRefreshListener(this)
            val manager = CustomLinearLayoutManager(activity)
            manager.isScrollEnabled = true
            recycler.layoutManager = manager
            // The non-null assertions and the cast below rely on the RecyclerView still having a
            // DefaultItemAnimator; a null or different animator would throw here.
            recycler.itemAnimator!!.changeDuration = 300
            recycler.itemAnimator!!.moveDuration = 300
            (recycler.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            // Starts with no rows; setNoticeData fills it later.
            adapter = MessageIndexMomentItemAdapter(null)
            adapter.setEnableLoadMore(true)
            adapter.setOnLoadMoreListener(
                object : BaseQuickAdapter.RequestLoadMoreListener {
                    override fun onLoadMoreRequested() {
                        // Waits 500 ms, then asks for the page held in pageIndex. For example,
                        // after the first page pageIndex is 2, so this requests page 2 with 5
                        // rows.
                        recycler.postDelayed(Runnable { presenter.getPopInfoList(pageIndex, pageSize) }, 500)
                    }
                }, recycler
            )
            adapter.setOnMomentItemClickListener(object : MessageIndexMomentItemAdapter.OnMomentItemClickListener {
                override fun onPicture(position: Int, pics: ArrayList<String>) {
                    // Wraps each picture path in a LocalMedia carrying its index, so the previewer
                    // can open at the tapped position.
                    val pictureList = ArrayList<LocalMedia>()
                    for (i in 0 until pics.size) {
                        val media = LocalMedia()
                        media.mimeType = "image"
                        media.path = pics[i]
                        media.position = i
                        pictureList.add(media)
                    }

                    // The cast requires the fragment's context to be an Activity; any other
                    // context throws here.
                    PictureSelector.create(context as Activity)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, pictureList)
                }

                override fun onUrlLink(uri: String?) {
                    // Opens the routed page and passes the tapped link under the "url" key.
                    ARouter.getInstance().build("/R03/R00/R0009")
                        .withString("url", uri).navigation()
                }

            })
            recycler.adapter = adapter

        }
    }


    override fun initData() {
        presenter = MessageIndexMomentPresenterImpl(this)
        presenter.getPopInfoList(false, pageSize)

    }

    override fun onEvent(event: EventMessage) {

    }

    override fun onRefresh() {
        // The swipe gesture reloads through the Boolean overload with true, unlike the initial
        // load, which passes false.
        presenter.getPopInfoList(true, pageSize)
    }

    override fun showLoading() {
        MainLooperManage.runOnUiThread(Runnable {
            progress.showLoading()
        })
    }

    override fun showEmpty() {
        MainLooperManage.runOnUiThread(Runnable {
            progress.showError(
                "还没有机构发布动态呢",
                "",
                "再试试",
                View.OnClickListener {
                    // Retry restarts paging from page 1 before reloading.
                    pageIndex = 1
                    presenter.getPopInfoList(false, pageSize)
                })
        })

    }

    override fun showContent() {
        MainLooperManage.runOnUiThread(Runnable {
            progress.showContent()
        })

    }

    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread(Runnable {
            progress.showError(
                msg + " 代码:" + code,
                "",
                "重试",
                View.OnClickListener {
                    pageIndex = 1
                    presenter.getPopInfoList(false, pageSize)
                })
        })

    }

    override fun closeRefresh() {
        MainLooperManage.runOnUiThread(Runnable {
            // Stops the spinner only if it is running, so repeated calls change nothing.
            if (refresh.isRefreshing) {
                refresh.setRefreshing(false)
            }

        })

    }

    override fun openRefresh() {
        MainLooperManage.runOnUiThread(Runnable {
            if (!refresh.isRefreshing) {
                refresh.setRefreshing(true)
            }
        })
    }

    override fun setNoticeData(isInit: Boolean, list: ArrayList<MessageMomentBean>?) {
        if (isInit) {
            // An initial page replaces all rows, so the next load-more asks for page 2.
            pageIndex = 2
            MainLooperManage.runOnUiThread(Runnable {
                adapter.setNewData(list)
            })
        } else {
            if (list != null && list.size > 0) {
                // Incremented on the caller's thread before the rows are posted. With pageIndex 2
                // and 5 new rows, it becomes 3 and the adapter appends those rows.
                pageIndex++
                MainLooperManage.runOnUiThread(Runnable {
                    adapter.addData(list)
                    adapter.loadMoreComplete()
                })
            } else {
                // A null or empty extra page tells the adapter there is no more data and leaves
                // pageIndex unchanged.
                MainLooperManage.runOnUiThread(Runnable {
                    adapter.loadMoreEnd()
                })

            }
        }

    }

    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread(Runnable {
            // Posted to the UI thread because the presenter may call from another thread.
            TorvadexToast.TextToast(msg)
        })
    }
}
