/*
 * On a successful product response, collects a position pair and a crop pair for each product
 * whose status is Normal or Free. Both lists are saved as JSON in preferences, then the listener
 * gets the result. A failed response skips all of this and reports the server's error code and
 * message.
 */
package com.torvadex.agr.individual.model.impl

import com.alibaba.fastjson.JSON
import com.torvadex.agr.individual.model.back.IndividualBaseMapStringBean
import com.torvadex.agr.individual.model.back.IndividualProductBean
import com.torvadex.agr.individual.model.enums.EProStatus
import com.torvadex.agro2.model.preference.PreferenceUtils
import com.torvadex.agro2.model.retrofit.DataBack
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.tool.TorvadexLog

import io.reactivex.functions.Consumer

internal class GetAllProductConsumer(private val listener: OnDataListener<ArrayList<IndividualProductBean>>) : Consumer<DataBack<ArrayList<IndividualProductBean>>> {
    override fun accept(back: DataBack<ArrayList<IndividualProductBean>>) {

        val json = JSON.toJSONString(back)

        TorvadexLog.i("getAllProduct", json)
        if (back.isSucess) {
            // A null result becomes an empty list, so the loop runs zero times and both stored
            // lists are empty JSON arrays.
            val UucProductTypeListBean_s: ArrayList<IndividualProductBean> = back.result ?: ArrayList<IndividualProductBean>()

            val Group_POS_ID = ArrayList<IndividualBaseMapStringBean>()
            val Group_CossName = ArrayList<IndividualBaseMapStringBean>()

            // collect position and crop of every normal or free product
            for (i in 0 until UucProductTypeListBean_s.size)
                // Example: products with statuses Normal, Free and another value yield two entries
                // in each list. Entry i of the position list and entry i of the crop list come
                // from the same product.
                if (UucProductTypeListBean_s[i].Status == EProStatus.Normal.status || UucProductTypeListBean_s[i].Status == EProStatus.Free.status) {
                    val POS_ID = IndividualBaseMapStringBean()
                    val cossName = IndividualBaseMapStringBean()
                    POS_ID.Key = UucProductTypeListBean_s[i].PosID
                    POS_ID.Value = UucProductTypeListBean_s[i].PosName
                    Group_POS_ID.add(POS_ID)
                    cossName.Key = UucProductTypeListBean_s[i].CropID
                    cossName.Value = UucProductTypeListBean_s[i].CropName
                    Group_CossName.add(cossName)
                }


            val POS_IDSet = HashSet<IndividualBaseMapStringBean>()  //去除重复
            val CossNameSet = HashSet<IndividualBaseMapStringBean>()  //去除重复
            POS_IDSet.addAll(Group_POS_ID)
            CossNameSet.addAll(Group_CossName)
            // Preferences are written before the listener is called, so code run from success
            // already sees the new values.
            PreferenceUtils.putParam("Positions", JSON.toJSONString(Group_POS_ID))
            PreferenceUtils.putParam("CropNames", JSON.toJSONString(Group_CossName))
            // The listener receives back.result as received, which may be null and includes
            // products of every status.
            listener.success(back.result)
        } else {
            listener.fail(ErrorCode.EErrorType.Service, back.errCode, back.errMsg)
        }

    }
}
