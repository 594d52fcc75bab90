/*
 * Passes network errors of the change-to-free-service request to the listener as Net-type failures
 * with code and message, and ignores items, subscription and completion.
 */
package com.torvadex.agr.individual.model.impl

import com.torvadex.agro2.model.retrofit.BaseSubscriber
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener
import org.reactivestreams.Subscription

/**
 * @Description: 切换为免费服务
 */
class ChangeServiceByFreeSubscriber(listener: OnDataListener<*>) : BaseSubscriber<DataBack<Any>>() {

  /**
   * Only onError reads this, so its result type is irrelevant.
   */
  private val listener: OnDataListener<*> = listener

  /**
   * A received response is discarded without any listener call.
   */
  override fun onNext(o: DataBack<Any>) = Unit

  override fun onError(responseThrowable: ExceptionHandle.ResponseThrowable) {
    listener.fail(ErrorCode.EErrorType.Net, responseThrowable.code, responseThrowable.msg)
  }

  override fun onSubscribe(s: Subscription) = Unit

  override fun onComplete() = Unit
}
