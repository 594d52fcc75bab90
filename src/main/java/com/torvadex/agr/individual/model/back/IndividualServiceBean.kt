package com.torvadex.agr.individual.model.back

/**
 * 类描述：服务配置情况
 */
class IndividualServiceBean {
    /**
     * 服务ID
     */
    var ServiceID: String = ""

    /**
     * 服务名称
     */
    var ServiceName: String = ""

    /** 服务icon  */
    var Icon: String = ""
}
