/*
 * Binds order records to expandable rows showing the service name, payment time, total price and a
 * coloured status, plus a hidden details text. The details hold the order number, creation time,
 * payment method and transaction serial. Expansion follows the accordion pattern: each bean's
 * isOpened flag drives visibility in convert. A row tap flips that flag, clears the first other
 * open row and calls notifyItemChanged on each changed position.
 */
package com.torvadex.agr.individual.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvadex.agr.individual.R
import com.torvadex.agr.individual.adapter.holder.IndividualOrderItemHolder
import com.torvadex.agr.individual.model.back.IndividualOrderBean
import com.torvadex.agro2.common.view.MoneyView
import com.torvadex.agro2.model.back.enums.EOrderType
import com.torvadex.agro2.tool.tool.TorvadexNetDate
import org.joda.time.DateTime

class IndividualOrderItemAdapter(data: MutableList<IndividualOrderBean>?) : BaseQuickAdapter<IndividualOrderBean, IndividualOrderItemHolder>(R.layout.individual_adapter_order_item, data) {

    /**
     * Holds the position of the row last expanded by a tap, or -1 after a collapse. Binding relies
     * on each bean's isOpened, not this value.
     */
    private var openedId = -1

    override fun convert(helper: IndividualOrderItemHolder, item: IndividualOrderBean) {

        helper.orderHistoryItemName.text = item.ServiceName
        // Timestamps are converted through TorvadexNetDate into epoch millis before Joda formatting.
        helper.orderHistoryItemFinish.text = "支付时间：${DateTime(TorvadexNetDate.getLongDates(item.FinishTime)).toString("yyyy-MM-dd HH:mm:ss")}"
        // The amount is turned into display text by MoneyView.getPrice and shown after the yuan
        // sign.
        helper.orderHistoryItemPrice.text = "总价：￥${MoneyView.getPrice(item.Price)}"

        // Only ORDER_SUCCESS is drawn green, and every other status is gray. The status label
        // itself comes from EOrderType.getStatueDes a few steps below.
        if (item.Status == EOrderType.ORDER_SUCCESS.getType()) {
            helper.orderHistoryItemStatue.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_text_status_green))
        } else {
            helper.orderHistoryItemStatue.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_text_status_gray))
        }

        if (item.isOpened) {
            helper.orderHistoryItemLayout.visibility = View.VISIBLE
            helper.orderHistoryItemOpened.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.individual_image_background_top))
        } else {
            helper.orderHistoryItemLayout.visibility = View.GONE
            helper.orderHistoryItemOpened.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.individual_image_background_bottom))
        }

        helper.orderHistoryItemStatue.text = EOrderType.getStatueDes(item.Status)

        // The details text is rebuilt on every bind, even while collapsed. PayType 1 shows WeChat
        // Pay and 2 shows Alipay. Any other value shows the unknown-method label.
        helper.orderHistoryItemContent.text =
                "订单编号：${item.OrderID}\n" +
                        "订单生成时间：${DateTime(TorvadexNetDate.getLongDates(item.OrderTime)).toString("yyyy-MM-dd HH:mm:ss")}\n" +
                        "支付方式：${when (item.PayType) {
                            1 -> "微信支付"
                            2 -> "支付宝支付"
                            else -> "未知支付方式"
                        }}\n" +
                        "流水号：${item.PayID}"

        // Tapping an open row only closes it. Tapping a closed row first closes the first open
        // row, if any, then opens the tapped one, for example with row 1 open and row 3 tapped,
        // rows 1 and 3 are both rebound.
        helper.itemView.setOnClickListener {

            if (data[helper.adapterPosition].isOpened) {

                openedId = -1

                data[helper.adapterPosition].isOpened = false

                notifyItemChanged(helper.adapterPosition)

            } else {

                val lastId = data.indexOfFirst { it.isOpened }
                openedId = helper.adapterPosition

                if (lastId >= 0) {

                    data[lastId].isOpened = false

                    notifyItemChanged(lastId)
                }

                data[openedId].isOpened = true
                notifyItemChanged(openedId)

            }

        }

    }

}
