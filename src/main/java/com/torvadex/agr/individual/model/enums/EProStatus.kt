/*
 * Product status codes, each constant carrying an integer status from -1 to 4, with getStatus
 * looking up a constant by its position in declaration order.
 */
package com.torvadex.agr.individual.model.enums

enum class EProStatus(val status: Int) {
    /**
     * 异常
     */
    UNKNOWN(-1) {
        override fun getStatus(index: Int): EProStatus {
            return values()[index]
        }
    },

    /**
     * 0：正常
     */
    Normal(0) {
        override fun getStatus(index: Int): EProStatus {
            return values()[index]
        }
    },

    /**
     * 1：到达中
     */
    Order(1) {
        override fun getStatus(index: Int): EProStatus {
            return values()[index]
        }
    },

    /**
     * 2：到期
     */
    Due(2) {
        override fun getStatus(index: Int): EProStatus {
            return values()[index]
        }
    },

    /**
     * 3：赠送最后期限
     */
    Free(3) {
        override fun getStatus(index: Int): EProStatus {
            return values()[index]
        }
    },

    /**
     * 4:  SaaS还款完成
     */
    Finish(4) {
        override fun getStatus(index: Int): EProStatus {
            return values()[index]
        }
    };

    /**
     * Every override returns values()[index], so lookup is by ordinal, not by status: getStatus(1)
     * gives Normal (status 0) and getStatus(0) gives UNKNOWN. An index outside 0..5 throws
     * ArrayIndexOutOfBoundsException.
     */
    abstract fun getStatus(index: Int): EProStatus

}
