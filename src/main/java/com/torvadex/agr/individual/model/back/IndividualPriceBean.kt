package com.torvadex.agr.individual.model.back

/**
 * 类描述：农产品价格
 */
class IndividualPriceBean {
    /** PriceID	int	编号	1	 */
    var PriceID: Int = 0

    /** Price	double	价格数值	2.58	 */
    var Price: Double = 0.0

    /** Unit	string	原始单位	千克	 */
    var Unit: String = ""

    /** VaildStart	string	有效期开始	2018-08-01	 */
    var VaildStart: String = ""

    /** VaildEnd	string	有效期结束	2018-08-31	 */
    var VaildEnd: String = ""

    /** IsMaster	bool	是否在主视图下显示,true 显示 false 不显示	true	 */
    var IsMaster: Boolean = false

    /** IsOffers	bool	是否有近期报价质量最优的信息,true 有 false 没有	true	 */
    var IsOffers: Boolean = false
}
