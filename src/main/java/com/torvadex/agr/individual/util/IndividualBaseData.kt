/*
 * Reads the saved position and crop lists, which are stored as JSON strings in preferences under
 * the keys Positions and CropNames. Each list is parsed with Gson, and the TypeToken keeps the
 * generic element type so Gson builds IndividualBaseMapStringBean items rather than untyped maps.
 */
package com.torvadex.agr.individual.util

import com.torvadex.agr.individual.model.back.IndividualBaseMapStringBean
import com.torvadex.agro2.model.preference.PreferenceUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object IndividualBaseData {

    /**
     * 获取所有的位置
     */
    fun getAllPosition(): ArrayList<IndividualBaseMapStringBean> {
        return Gson().fromJson(PreferenceUtils.getParam("Positions"), object : TypeToken<ArrayList<IndividualBaseMapStringBean>>() {}.type)
    }

    /**
     * 获取所有的种植类型
     */
    fun getAllCrop(): ArrayList<IndividualBaseMapStringBean> {
        return Gson().fromJson(PreferenceUtils.getParam("CropNames"), object : TypeToken<ArrayList<IndividualBaseMapStringBean>>() {}.type)
    }
}
