/*
 * Holds one message notice and implements MultiItemEntity so a multi-type list can pick its row
 * layout from Classify, default 8.
 */
package com.torvadex.message.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class MessageNoticeBean : MultiItemEntity {
    /**
     * Reads Classify on every call, so reassigning it changes the reported item type.
     */
    override fun getItemType(): Int {
        return Classify
    }
    var Source: Int=0// 消息来源（0：后台，1：遗传评估会，2：选种选配，3：科学配种，4：关注推送）
    var Tilte: String=""
    var Content: String=""
    var ImgUrl: String=""

    /**
     * （SourceID:消息Id、DrugID：防疫消息Id、
    IssueID：防疫确诊消息Id、QuaID：疫苗消息Id、
    LookID相看配种确认或者拒绝会推两条消息给受配方、CapID：
    公会战排场中奖未中奖消息,AppID：绑定公牛未投冻精,
    BullID:投配公牛被拒绝,CowID+BulName奶牛推送给奶牛信息的所有者）
     */
    var SourceID: String="Id"// 消息id
    /**
     * Unlike SourceID, starts empty.
     */
    var MsgID: String="" // 消息Id
    var LinkUrl: String=""// 链接
    // 列表项类型，同时作为 getItemType 的返回值
    var Classify: Int= 8
    var SendTime: String=""
    var IsDisplay: Boolean=false//是否显示
}
