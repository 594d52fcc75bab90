package com.torvadex.agr.resource.model.back

/**
 * @Description:    作业列表数据
 */
class ResourceJobListBean {
    /**
     * Both values default to empty strings, never null.
     */
    var JobName: String = "" //作业名称
    var JobID: String = "" //作业ID
}
