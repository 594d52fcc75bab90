/*
 * Reports network failures of the cancel-alert request to the listener with the Net type and the
 * throwable's code and message; nothing else reaches the listener from here.
 */
package com.torvadex.agr.individual.model.impl

import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener
import org.reactivestreams.Subscription

/**
 * @Description: 取消提醒
 */
class CancelAlertByUserSubscriber(listener : OnDataListener<*>) : BaseSubscriber<DataBack<Any>>() {

  private val listener: OnDataListener<*> = listener

  /**
   * Ignored, so success results are not delivered by this class.
   */
  override fun onNext(o: DataBack<Any>) = Unit
   

  override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
    listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)

  }

  /**
   * The given subscription is not kept.
   */
  override fun onSubscribe(s: Subscription) = Unit

  override fun onComplete() =Unit
}
