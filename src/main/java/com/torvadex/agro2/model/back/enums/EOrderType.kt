/*
 * Maps status 0 to "待支付" and 1 to "支付成功"; getStatueDes returns "未知状态" for anything else, for
 * example 2.
 */
package com.torvadex.agro2.model.back.enums

/**
 * 订单状态（OrderService/GetHistoryOrderListByUser 的 Status）
 */
enum class EOrderType(private val type: Int) {

    /**
     * 待支付
     */
    ORDER_WAIT(0),

    /**
     * 支付成功
     */
    ORDER_SUCCESS(1);

    /**
     * Exposes the private code to callers outside the enum.
     */
    fun getType(): Int = type

    companion object {

        fun getStatueDes(type: Int): String {

            return if (type == ORDER_WAIT.type)
                "待支付"

            else if (type == ORDER_SUCCESS.type)
                "支付成功"

            else
                "未知状态"

        }
    }
}
