package com.torvadex.agr.resource.model.back

/**
 * @Description:    预设作业详情（Job/GetJobDetails 返回，Job/UpdateJob 上传）
 */
class ResourceJobInfoBean {
    var JobID: String = "" //作业ID（新增时为空）
    var JobName: String = "" //作业名称
    /**
     * Never null by default. PresetJobInfoAdapter iterates this list and removes entries from it
     * in place.
     */
    var Content: ArrayList<JobContent> = arrayListOf() //作业内容

    /**
     * 作业内容：OpeType 2 施肥、3 打药、4 采摘，其它为其它作业
     */
    class JobContent {
        var OpeType: Int = 0 //操作类型
        var ResID: String = "" //资源唯一编号
        var ResName: String = "" //资源名称
        var Norm: String = "" //用量/规格
    }
}
