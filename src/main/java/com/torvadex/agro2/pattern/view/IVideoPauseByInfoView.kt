/*
 * Declares callbacks that refresh a video-linked environment screen from a nullable frame bean, a
 * nullable statistics bean and element lists.
 */
package com.torvadex.agro2.pattern.view

import com.torvadex.agro2.common.base.IBaseView
import com.torvadex.agro2.pattern.model.back.PatternEnvByVideoBean
import com.torvadex.agro2.pattern.model.back.PatternEnvByVideoElementBean
import com.torvadex.agro2.pattern.model.back.PatternEnvByVideoStatisticsBean

interface IVideoPauseByInfoView : IBaseView {
    fun refreshFrameViewNew(bean: PatternEnvByVideoBean?)

    fun refreshStatisticsView(bean: PatternEnvByVideoStatisticsBean?)

    fun refreshElementViewNew(list: java.util.ArrayList<PatternEnvByVideoElementBean>?)

    /**
     * Overloads the single-list refreshElementViewNew, taking listTem and listRain as two separate
     * lists; either may be null, so an implementation must handle each list being absent on its
     * own.
     */
    fun refreshElementViewNew(
        listTem: java.util.ArrayList<PatternEnvByVideoElementBean>?,
        listRain: java.util.ArrayList<PatternEnvByVideoElementBean>?
    )
}
