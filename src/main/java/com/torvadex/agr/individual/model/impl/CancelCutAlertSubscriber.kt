/*
 * Maps network errors of the cancelCutAlert request to Net-type failures on the listener, using
 * the throwable's code and message; the remaining stream callbacks do nothing.
 */
package com.torvadex.agr.individual.model.impl

import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener
import org.reactivestreams.Subscription

/**
 * @Description: cancelCutAlert 请求结果处理
 */
class CancelCutAlertSubscriber(listener: OnDataListener<*>) : BaseSubscriber<DataBack<Any>>() {

  private val listener: OnDataListener<*> = listener
 

  /**
   * No item handling here, so this class never calls success.
   */
  override fun onNext(o: DataBack<Any>) = Unit
 

  override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
    listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
  }

  override fun onSubscribe(s: Subscription) = Unit
  
  override fun onComplete() =Unit
}
