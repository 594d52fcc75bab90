/*
 * Implements IPatternModel by passing every request, with its arguments unchanged, to the
 * HttpPatternManager singleton and reporting the outcome to the caller's OnDataListener. Each
 * public method builds the same reactive chain. The request is subscribed on a new thread and then
 * moved to an io thread, where dataConsumer turns a DataBack whose isSucess is false into an
 * error. It is then moved to the Android main thread, where the Subscriber from dataSubscriber
 * calls success with the result, or fail with an error type, code and message. The class holds no
 * fields, so calls share no state and may overlap, and each method returns at once while the
 * listener is called later.
 */
package com.torvadex.agro2.pattern.model.impl

import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.ExceptionHandle
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.model.IPatternModel
import com.torvadex.agro2.pattern.model.back.CommmonWeatherReportsBean
import com.torvadex.agro2.pattern.model.back.CommonAgriculturalInfoBean
import com.torvadex.agro2.pattern.model.back.CommonAgriculturalinfoDetailBean
import com.torvadex.agro2.pattern.model.back.CommonDynamicPriceBean
import com.torvadex.agro2.pattern.model.back.CommonMapIntByKeyBean
import com.torvadex.agro2.pattern.model.back.CommonMarketDynamicPriceBean
import com.torvadex.agro2.pattern.model.back.CommonMonitorPointListBean
import com.torvadex.agro2.pattern.model.back.CommonMonitorPointSettingBean
import com.torvadex.agro2.pattern.model.back.CommonVideoPauseInfoBean
import com.torvadex.agro2.pattern.model.back.PatternCapCurIndexBean
import com.torvadex.agro2.pattern.model.back.PatternCapCycleBean
import com.torvadex.agro2.pattern.model.back.PatternEnvByVideoAccBean
import com.torvadex.agro2.pattern.model.back.PatternEnvByVideoBean
import com.torvadex.agro2.pattern.model.back.PatternEnvByVideoElementBean
import com.torvadex.agro2.pattern.model.back.PatternEnvByVideoStatisticsBean
import com.torvadex.agro2.pattern.model.back.PatternFAQBean
import com.torvadex.agro2.pattern.model.back.PatternKnowBean
import com.torvadex.agro2.pattern.model.back.PatternKnowClassicBean
import com.torvadex.agro2.pattern.model.back.PatternPestBean
import com.torvadex.agro2.pattern.model.back.PatternPolicyInfoBean
import com.torvadex.agro2.pattern.model.back.PatternPolicyListBean
import com.torvadex.agro2.pattern.model.back.PatternRubberDetailBean
import com.torvadex.agro2.pattern.model.back.PatternTyphoonCurBean
import com.torvadex.agro2.pattern.model.back.PatternTyphoonPathBean
import com.torvadex.agro2.pattern.model.back.PatternWeatherAlertBean
import com.torvadex.agro2.pattern.model.back.PatternWeatherBean
import com.torvadex.agro2.pattern.model.network.manager.HttpPatternManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * Every override here differs from the others only in which HttpPatternManager method it calls and
 * which arguments and listener type it carries. The threading and the success check live in
 * dataConsumer and dataSubscriber, so a change there applies to all requests at once.
 */
class PatternModelImpl : IPatternModel {
    /**
     * year and month are both Int and are sent in that order, so swapping them at a call site
     * compiles and sends each value in the other's place.
     */
    override fun getWeatherTenDayReports(
        year: Int,
        month: Int,
        listener: OnDataListener<List<CommmonWeatherReportsBean>>
    ) {
        // subscribeOn starts the request on a fresh thread from Schedulers.newThread, so this
        // method never blocks the caller. The first observeOn hands each DataBack to an io thread,
        // where the dataConsumer check runs. That check must come before the main-thread observeOn
        // so it stays off the UI thread, and before subscribe so onNext only sees successful
        // replies. For example, a reply with isSucess false and errCode 3 never reaches success
        // and ends as fail(Service, 3, errMsg) on the main thread.
        HttpPatternManager.getInstance().getWeatherTenDayReports(year, month)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    /**
     * Adds posId ahead of year and month; the listener receives the same list type as the call
     * without a position.
     */
    override fun getWeatherTenDayReportsByPosition(
        posId: String,
        year: Int,
        month: Int,
        listener: OnDataListener<List<CommmonWeatherReportsBean>>
    ) {
        HttpPatternManager.getInstance().getWeatherTenDayReportsByPosition(posId, year, month)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    /**
     * The listener is typed Any, so success passes back.result on without conversion and the
     * caller has to cast it itself.
     */
    override fun getNationPrice(
        cropId: Int,
        start: String,
        end: String,
        listener: OnDataListener<Any>
    ) {
        HttpPatternManager.getInstance().getNationPrice(cropId, start, end)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    /**
     * Takes the same cropId, start and end as getNationPrice and differs only in the
     * HttpPatternManager call. start and end are plain Strings whose format is not checked here.
     */
    override fun getProvincePrice(
        cropId: Int,
        start: String,
        end: String,
        listener: OnDataListener<Any>
    ) {
        HttpPatternManager.getInstance().getProvincePrice(cropId, start, end)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    /**
     * start and end are both String and are sent in that order; nothing here checks that start
     * comes before end.
     */
    override fun getMainMarketPrice(
        cropId: Int,
        start: String,
        end: String,
        listener: OnDataListener<Any>
    ) {
        HttpPatternManager.getInstance().getMainMarketPrice(cropId, start, end)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    /**
     * Only cropId is sent. Like the other Any-typed price calls its cropId is an Int, whereas
     * getMarketPrice and the later crop calls take the crop id as a String.
     */
    override fun getMainMarketNewestPrice(cropId: Int, listener: OnDataListener<Any>) {
        HttpPatternManager.getInstance().getMainMarketNewestPrice(cropId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    override fun getMarketPrice(
        serviceId: String,
        cropId: String,
        start: String,
        end: String,
        listener: OnDataListener<CommonDynamicPriceBean>
    ) {
        // serviceId, cropId, start and end are four Strings sent positionally, so a misordered
        // call still compiles. The result reaches success already typed as CommonDynamicPriceBean.
        HttpPatternManager.getInstance().getMarketPrice(serviceId, cropId, start, end)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    /**
     * Same as getMarketPrice with posId in place of serviceId, and it feeds the same listener
     * type.
     */
    override fun getMarketPriceByPersonal(
        posId: String,
        cropId: String,
        start: String,
        end: String,
        listener: OnDataListener<CommonDynamicPriceBean>
    ) {
        HttpPatternManager.getInstance().getMarketPriceByPersonal(posId, cropId, start, end)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    override fun getPriceByMarketName(
        serviceId: String,
        cropId: String,
        marketName: String,
        start: String,
        end: String,
        listener: OnDataListener<List<CommonMarketDynamicPriceBean>>
    ) {
        // Five Strings are sent in the order declared above, with marketName between cropId and
        // start. Any reordering has to be made both here and in HttpPatternManager, because the
        // compiler cannot catch a swap.
        HttpPatternManager.getInstance().getPriceByMarketName(
            serviceId,
            cropId,
            marketName,
            start,
            end
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    /**
     * pageIndex comes before pageSize here, the reverse of getFAQListByCrop, getPestListByCrop and
     * getKnowledgeListByClassic. All of these are Int, so a swap compiles.
     */
    override fun getAgriInfoList(
        pageIndex: Int,
        pageSize: Int,
        listener: OnDataListener<List<CommonAgriculturalInfoBean>>
    ) {
        HttpPatternManager.getInstance().getAgriInfoList(pageIndex, pageSize)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    /**
     * Adds posId ahead of the paging values and keeps getAgriInfoList's pageIndex-then-pageSize
     * order.
     */
    override fun getAgrInfoListByPersonal(
        posId: String,
        pageIndex: Int,
        pageSize: Int,
        listener: OnDataListener<List<CommonAgriculturalInfoBean>>
    ) {
        HttpPatternManager.getInstance().getAgrInfoListByPersonal(posId, pageIndex, pageSize)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    /**
     * Fetches a single item by its Int id, so the listener gets one
     * CommonAgriculturalinfoDetailBean rather than a list.
     */
    override fun getAgriInfoById(
        id: Int,
        listener: OnDataListener<CommonAgriculturalinfoDetailBean>
    ) {
        HttpPatternManager.getInstance().getAgriInfoById(id)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    /**
     * classify is sent before cropId. The result reaches the listener as Any, so the caller has to
     * cast it.
     */
    override fun getServiceIDByCropID(classify: Int, cropId: String, listener: OnDataListener<Any>) {
        HttpPatternManager.getInstance().getServiceIDByCropID(classify, cropId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    /**
     * pageSize is sent before pageIndex, matching this method's own parameter order but not
     * getAgriInfoList's.
     */
    override fun getFAQListByCrop(
        cropID: String,
        pageSize: Int,
        pageIndex: Int,
        listener: OnDataListener<List<PatternFAQBean>>
    ) {
        HttpPatternManager.getInstance().getFAQListByCrop(cropID, pageSize, pageIndex)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    /**
     * The listener expects an ArrayList rather than a List, as do getEnvSerialByElement, the
     * current-typhoon calls and the alert-signal calls.
     */
    override fun getKnowledgeClassic(
        cropID: String,
        listener: OnDataListener<ArrayList<PatternKnowClassicBean>>
    ) {
        HttpPatternManager.getInstance().getKnowledgeClassic(cropID)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    override fun getPestListByCrop(
        cropID: String,
        pageSize: Int,
        pageIndex: Int,
        listener: OnDataListener<List<PatternPestBean>>
    ) {
        // Uses the same paging order as getFAQListByCrop, with pageSize first and pageIndex
        // second.
        HttpPatternManager.getInstance().getPestListByCrop(cropID, pageSize, pageIndex)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    override fun getKnowledgeListByClassic(
        cropID: String,
        rechID: Int,
        pageSize: Int,
        pageIndex: Int,
        listener: OnDataListener<List<PatternKnowBean>>
    ) {
        // rechID is an Int sent between cropID and the paging values, and pageSize again comes
        // before pageIndex. All three are Int, so misordering them compiles.
        HttpPatternManager.getInstance().getKnowledgeListByClassic(cropID, rechID, pageSize, pageIndex)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    override fun getSpeifyCapture(capID: String, listener: OnDataListener<CommonMonitorPointSettingBean>) {
        HttpPatternManager.getInstance().getSpeifyCapture(capID)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    /**
     * Takes only the listener and sends no arguments.
     */
    override fun getAllCaptureByBase(listener: OnDataListener<List<CommonMonitorPointListBean>>) {
        HttpPatternManager.getInstance().getAllCaptureByBase()
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    /**
     * The listener is typed Any because the result is not read into a bean here; success means
     * only that the server reported isSucess.
     */
    override fun setCaptureParaByInitialize(
        orderID: String,
        serialNum: String,
        batchID: String,
        alias: String,
        x_Angle: Int,
        y_Angle: Int,
        zoom: Int,
        listener: OnDataListener<Any>
    ) {
        // Four Strings are followed by x_Angle, y_Angle and zoom as three Ints in that order, so a
        // swap within either group compiles.
        HttpPatternManager.getInstance().setCaptureParaByInitialize(
            orderID,
            serialNum,
            batchID,
            alias,
            x_Angle,
            y_Angle,
            zoom
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    override fun adjustCapturePosition(
        capID: String,
        alias: String,
        x_Angle: Int,
        y_Angle: Int,
        zoom: Int,
        listener: OnDataListener<Any>
    ) {
        // Sends capID in place of setCaptureParaByInitialize's orderID, serialNum and batchID,
        // then the same alias, angles and zoom in the same order.
        HttpPatternManager.getInstance().adjustCapturePosition(capID, alias, x_Angle, y_Angle, zoom)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    override fun stopCapture(capID: String, listener: OnDataListener<Any>) {
        // The listener is typed Any. A reply with isSucess false still ends in fail as a Service
        // error, so the caller can tell a refused stop from a completed one.
        HttpPatternManager.getInstance().stopCapture(capID)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    override fun getVideoFile(capID: String, listener: OnDataListener<List<CommonMapIntByKeyBean>>) {
        HttpPatternManager.getInstance().getVideoFile(capID)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    /**
     * index is an Int sent after capID. getEnvByVideoPause and getCurImageUrl send the same pair
     * followed by isNight.
     */
    override fun getDetailByVideoPause(capID: String, index: Int, listener: OnDataListener<CommonVideoPauseInfoBean>) {
        HttpPatternManager.getInstance().getDetailByVideoPause(capID, index)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    override fun getEnvByVideoPause(capID: String, index: Int, isNight: Boolean, listener: OnDataListener<PatternEnvByVideoBean>) {
        HttpPatternManager.getInstance().getEnvByVideoPause(capID, index, isNight)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    override fun getEnvSerialByElement(capID: String, unitType: Int, element: Int, listener: OnDataListener<ArrayList<PatternEnvByVideoElementBean>>) {
        // unitType and element are both Int and are sent in that order after capID, so swapping
        // them compiles.
        HttpPatternManager.getInstance().getEnvSerialByElement(capID, unitType, element)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    /**
     * unitType is sent after capID in the same way as for getEnvSerialByElement and getEnvByAcc.
     */
    override fun getEnvByStatistics(capID: String, unitType: Int, listener: OnDataListener<PatternEnvByVideoStatisticsBean>) {
        HttpPatternManager.getInstance().getEnvByStatistics(capID, unitType)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    override fun getEnvByAcc(capID: String, unitType: Int, curDate: String, listener: OnDataListener<PatternEnvByVideoAccBean>) {
        // curDate is a String passed on as given; nothing here formats or checks it.
        HttpPatternManager.getInstance().getEnvByAcc(capID, unitType, curDate)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    /**
     * getRealTimeWeather, getFuture24Hour and getFuture10Day take no arguments. Each has a
     * ByPosition twin that adds posId and delivers the same bean type.
     */
    override fun getRealTimeWeather(listener: OnDataListener<PatternWeatherBean>) {
        HttpPatternManager.getInstance().getRealTimeWeather()
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    override fun getRealTimeWeatherByPosition(posId: String, listener: OnDataListener<PatternWeatherBean>) {
        HttpPatternManager.getInstance().getRealTimeWeatherByPosition(posId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    override fun getFuture24Hour(listener: OnDataListener<List<PatternWeatherBean>>) {
        HttpPatternManager.getInstance().getFuture24Hour()
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    override fun getFuture24HourByPosition(posId: String, listener: OnDataListener<List<PatternWeatherBean>>) {
        HttpPatternManager.getInstance().getFuture24HourByPosition(posId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    override fun getFuture10Day(listener: OnDataListener<List<PatternWeatherBean>>) {
        HttpPatternManager.getInstance().getFuture10Day()
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    override fun getFuture10DayByPosition(posId: String, listener: OnDataListener<List<PatternWeatherBean>>) {
        HttpPatternManager.getInstance().getFuture10DayByPosition(posId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    override fun getCurrentTyphoon(listener: OnDataListener<ArrayList<PatternTyphoonCurBean>>) {
        HttpPatternManager.getInstance().getCurrentTyphoon()
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    /**
     * Sends positionName along with posId, unlike the other ByPosition calls, which send only
     * posId.
     */
    override fun getCurrentTyphoonByPosition(posId: String, positionName: String, listener: OnDataListener<ArrayList<PatternTyphoonCurBean>>) {
        HttpPatternManager.getInstance().getCurrentTyphoonByPosition(posId, positionName)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    /**
     * Takes only the listener and sends no id. Its listener takes a List, unlike the ArrayList of
     * the current-typhoon calls.
     */
    override fun getTyphoonPathById(listener: OnDataListener<List<PatternTyphoonPathBean>>) {
        HttpPatternManager.getInstance().getTyphoonPathById()
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    override fun getCurrentAlertSignal(listener: OnDataListener<ArrayList<PatternWeatherAlertBean>>) {
        HttpPatternManager.getInstance().getCurrentAlertSignal()
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    /**
     * Adds posId to getCurrentAlertSignal and keeps its ArrayList listener type.
     */
    override fun getCurrentAlertSignalByPosition(posId: String, listener: OnDataListener<ArrayList<PatternWeatherAlertBean>>) {
        HttpPatternManager.getInstance().getCurrentAlertSignalByPosition(posId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    override fun getCurImageUrl(capID: String, index: Int, isNight: Boolean, listener: OnDataListener<PatternCapCurIndexBean>) {
        // Sends capID, index and isNight in the same order as getEnvByVideoPause, but the result
        // is a PatternCapCurIndexBean.
        HttpPatternManager.getInstance().getCurImageUrl(capID, index, isNight)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    override fun getBatchInfoByCap(capID: String, listener: OnDataListener<PatternCapCycleBean>) {
        HttpPatternManager.getInstance().getBatchInfoByCap(capID)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    /**
     * Paging order is pageIndex then pageSize, as in getAgriInfoList; getPoliciesListByPersonal
     * keeps that order after posId.
     */
    override fun getPoliciesList(pageIndex: Int, pageSize: Int, listener: OnDataListener<List<PatternPolicyListBean>>) {
        HttpPatternManager.getInstance().getPoliciesList(pageIndex, pageSize)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    override fun getPoliciesListByPersonal(posId: String, pageIndex: Int, pageSize: Int, listener: OnDataListener<List<PatternPolicyListBean>>) {
        HttpPatternManager.getInstance().getPoliciesListByPersonal(posId, pageIndex, pageSize)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    /**
     * Fetches one policy by its Int id and delivers a single PatternPolicyInfoBean.
     */
    override fun getPoliciesById(id: Int, listener: OnDataListener<PatternPolicyInfoBean>) {
        HttpPatternManager.getInstance().getPoliciesById(id)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    /**
     * lon is sent before lat. Both are Double, so passing latitude first compiles and sends the
     * coordinates reversed.
     */
    override fun getCutIndexDetail(lon: Double, lat: Double, listener: OnDataListener<PatternRubberDetailBean>) {
        HttpPatternManager.getInstance().getCutIndexDetail(lon, lat)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    override fun getCutAlertStatus(serviceId: String, listener: OnDataListener<Any>) {
        HttpPatternManager.getInstance().getCutAlertStatus(serviceId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    override fun setCutAlert(serviceId: String, alertType: Int, listener: OnDataListener<Any>) {
        // alertType is an Int sent after serviceId. As with the status and cancel calls, the
        // listener is typed Any, so success carries back.result without conversion.
        HttpPatternManager.getInstance().setCutAlert(serviceId, alertType)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    override fun cancelCutAlert(serviceId: String, listener: OnDataListener<Any>) {
        HttpPatternManager.getInstance().cancelCutAlert(serviceId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .doOnNext(dataConsumer(listener))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataSubscriber(listener))
    }

    // Turns a response the server marked as failed into an error on the io thread
    @Suppress("UNUSED_PARAMETER")
    private fun <T> dataConsumer(listener: OnDataListener<T>): Consumer<DataBack<T>> =
        Consumer { back ->
            if (!back.isSucess) throw ExceptionHandle.ResponseThrowable(IllegalStateException(back.errMsg), back.errCode).apply { msg = back.errMsg }
        }

    // Hands the result or the failure to the listener on the main thread
    private fun <T> dataSubscriber(listener: OnDataListener<T>): Subscriber<DataBack<T>> =
        object : Subscriber<DataBack<T>> {
            // Requesting Long.MAX_VALUE gives unbounded demand; without a request call the
            // Flowable would emit nothing and the listener would never be called. The Subscription
            // is not kept, so nothing in this class cancels a call once it has started.
            override fun onSubscribe(s: Subscription) {
                s.request(Long.MAX_VALUE)
            }

            override fun onNext(back: DataBack<T>) {
                // Only replies that got past dataConsumer arrive here, so back.result is handed
                // over without checking isSucess again.
                listener.success(back.result)
            }

            // Errors from the network call and the ResponseThrowable thrown in dataConsumer
            // for a failed response both arrive here, on the main thread; the latter is a Service
            // failure carrying the server's errCode and errMsg, the others are Net failures.
            override fun onError(e: Throwable) {
                // For a ResponseThrowable, the code and msg set in dataConsumer are used as they
                // are, and a null msg becomes an empty string. For example, errCode 3 with a null
                // errMsg gives fail(Service, 3, ""). Any other Throwable goes through
                // ExceptionHandle.handleException, whose code and msg are passed on.
                if (e is ExceptionHandle.ResponseThrowable) listener.fail(ErrorCode.EErrorType.Service, e.code, e.msg ?: "")
                else ExceptionHandle.handleException(e).let { listener.fail(ErrorCode.EErrorType.Net, it.code, it.msg) }
            }

            // Nothing is done on completion, because success was already called from onNext and a
            // failure goes to onError instead.
            override fun onComplete() {
            }
        }
}
