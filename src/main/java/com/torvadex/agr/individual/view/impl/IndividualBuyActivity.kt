/*
 * Drives the buy page through the presenter's callbacks. initData creates the presenter and asks
 * getExistByFree. isChangeServiceByFree then offers a dialog that leads either to
 * changeServiceByFree or to getAllPriceByServiceId. Prices arrive in updateNetData, and the first
 * one is selected. The buy button orders with the selected priceId, and getServiceByOrderSuccess
 * passes the returned parameters to the WeChat SDK. Every overridden view method posts its work
 * through MainLooperManage.runOnUiThread. page_progress shows the page states, while loadingDialog
 * covers single requests.
 */
package com.torvadex.agr.individual.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.torvadex.agr.individual.R
import com.torvadex.agr.individual.adapter.IndividualBuyPriceAdapter
import com.torvadex.agr.individual.adapter.entity.IndividualBuyPriceEntity
import com.torvadex.agr.individual.model.back.IndividualPayRequestBean
import com.torvadex.agr.individual.presenter.IIndividualBuyPresenter
import com.torvadex.agr.individual.presenter.impl.IndividualBuyPresenterImpl
import com.torvadex.agr.individual.view.IIndividualBuyView
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.common.play.wx.WeiXinPlay
import com.torvadex.agro2.common.view.LoadingDialog
import com.torvadex.agro2.common.view.TorvadexTextDialog
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.MainLooperManage
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.android.synthetic.main.individual_activity_buy.*
import org.greenrobot.eventbus.EventBus

/**
 * 服务购买/续费：先问是否可免费开通，否则列出价格，下单后交给微信支付。
 * 支付结果只由服务端的订单状态决定，本页不改变服务状态。
 */
@Route(path = "/R11/R00/R0008", name = "服务购买")
class IndividualBuyActivity : BaseActivity(), IIndividualBuyView {

    /**
     * 要购买（或续费）的服务
     */
    @Autowired
    @JvmField
    var serviceId: String = ""

    /**
     * Created in initData; the listeners set in initView use it only later, when they fire.
     */
    private lateinit var presenter: IIndividualBuyPresenter
    private lateinit var adapter: IndividualBuyPriceAdapter
    /**
     * A separate overlay from page_progress; showLoadingView and dismissLoadingView toggle it, and
     * showLoading switches page_progress instead.
     */
    private lateinit var loadingDialog: LoadingDialog

    /**
     * 当前选中的价格
     */
    private var priceId = ""

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.individual_activity_buy)
    }

    override fun initView() {
        toolbar.setTitle("服务购买")
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        loadingDialog = LoadingDialog(this)

        individual_recycler.layoutManager = LinearLayoutManager(this)
        adapter = IndividualBuyPriceAdapter(null)
        adapter.setOnPriceClickListener(object : IndividualBuyPriceAdapter.OnPriceClickListener {
            override fun onClick(priceId: String) {
                selectPrice(priceId)
            }
        })
        individual_recycler.adapter = adapter

        // 目前只接入了微信支付（payMode 1）
        individual_buy_button.setOnClickListener {
            // Sends the priceId that selectPrice stored last, parsed to Int; after updateNetData
            // this is the first price.
            presenter.orderServiceByUser(serviceId, priceId.toInt(), 1)
        }
    }

    override fun initData() {
        presenter = IndividualBuyPresenterImpl(this)
        presenter.getExistByFree()
    }

    private fun selectPrice(id: String) {
        priceId = id
        // Every row whose priceId equals id is flagged and all others are cleared, then the whole
        // list is redrawn.
        adapter.data.forEach { it.isSelect = it.priceId == id }
        adapter.notifyDataSetChanged()
    }

    override fun updateNetData(list: ArrayList<IndividualBuyPriceEntity>) {
        // The new list replaces the adapter data before the default selection, because selectPrice
        // walks adapter.data.
        MainLooperManage.runOnUiThread(Runnable {
            adapter.setNewData(list)
            // 默认选中第一个价格
            selectPrice(list[0].priceId)
        })
    }

    /**
     * The dialog cannot be cancelled, so the user must choose either buying or the free opening.
     */
    override fun isChangeServiceByFree() {
        MainLooperManage.runOnUiThread(Runnable {
            TorvadexTextDialog.Builder(this)
                .setTitle("免费开通")
                .setMessage("您还有一次免费开通服务的机会，是否现在使用？", null)
                .setCancelable(false)
                .setButton1("去购买", TorvadexTextDialog.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    // Choosing to buy loads the price list, which arrives in updateNetData.
                    presenter.getAllPriceByServiceId()
                })
                .setButton2("免费开通", TorvadexTextDialog.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    presenter.changeServiceByFree(serviceId)
                })
                .show()
        })
    }

    override fun changeServiceByFreeSuccess() {
        MainLooperManage.runOnUiThread(Runnable {
            TorvadexToast.TextToast("服务开通成功")
            // Posts route "/R11/R00/R0008" with type 0; the rubber form listens for this event and
            // closes itself.
            EventBus.getDefault().post(EventMessage("/R11/R00/R0008", 0, ""))
            ActivityStackManager.getInstance().finishActivity(this)
        })
    }

    /**
     * 免费开通失败时仍可付费购买
     */
    override fun changeServiceByFreeFail(code: Int, msg: String) {
        MainLooperManage.runOnUiThread(Runnable {
            TorvadexToast.TextToast("$msg 代码:$code")
            // After a failed free opening, the price list is still loaded so the user can pay
            // instead.
            presenter.getAllPriceByServiceId()
        })
    }

    /**
     * An ordering failure only shows a toast, and the page stays so the button can be pressed
     * again.
     */
    override fun getServiceByOrderFail(code: Int, msg: String) {
        MainLooperManage.runOnUiThread(Runnable {
            TorvadexToast.TextToast("$msg 代码:$code")
        })
    }

    /**
     * 用订单的支付参数拉起微信支付
     */
    override fun getServiceByOrderSuccess(bean: IndividualPayRequestBean) {
        MainLooperManage.runOnUiThread(Runnable {
            // The values are copied unchanged from the order response, because Sign is computed
            // over them for WeChat Pay.
            val req = PayReq()
            req.appId = bean.AppId
            req.partnerId = bean.PartnerId
            req.prepayId = bean.PrepayId
            req.packageValue = bean.Package
            req.nonceStr = bean.NonceStr
            req.timeStamp = bean.TimeStamp
            req.sign = bean.Sign
            // A false return is the only failure handled here; true only means the request was
            // handed to WeChat.
            if (!WeiXinPlay.instance.iwxapi.sendReq(req)) {
                TorvadexToast.TextToast("无法打开微信支付，请确认已安装微信")
            }
        })
    }

    override fun showLoading() {
        MainLooperManage.runOnUiThread(Runnable {
            page_progress.showLoading()
        })
    }

    override fun dismissLoadingView() {
        MainLooperManage.runOnUiThread(Runnable {
            loadingDialog.dismiss()
        })
    }

    override fun showLoadingView() {
        MainLooperManage.runOnUiThread(Runnable {
            loadingDialog.show()
        })
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread(Runnable {
            page_progress.showContent()
        })
    }

    override fun showEmpty() {
        MainLooperManage.runOnUiThread(Runnable {
            // The empty state is shown when the service has no price to buy.
            page_progress.showEmpty("该服务暂无可购买的价格", "")
        })
    }

    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread(Runnable {
            // Retry restarts the whole flow from the free-opening check, not just the price list.
            page_progress.showError("$msg 代码:$code", "", "重试", View.OnClickListener {
                presenter.getExistByFree()
            })
        })
    }

    /**
     * The home arrow finishes through ActivityStackManager; super is still called.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            ActivityStackManager.getInstance().finishCurrentActivity()
        }
        return super.onOptionsItemSelected(item)
    }
}
