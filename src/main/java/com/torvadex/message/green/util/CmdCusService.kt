/*
 * Saves and looks up customer-service rows through the greenDAO session held by the DBHelper
 * singleton. Both companion functions fetch that session on each call, so this class keeps no
 * state of its own.
 */
package com.torvadex.message.green.util

import com.torvadex.message.green.DaoSession
import com.torvadex.message.green.TBCusService
import com.torvadex.message.green.TBCusServiceDao

import org.greenrobot.greendao.query.QueryBuilder

/**
 * 客服信息表，通过TBCusServiceDao进行增改查
 */

public class CmdCusService{

    companion object {

        fun insertOrUpdate(cusService: TBCusService): Unit {
            val daoSession: DaoSession = DBHelper.getInstance().daoSession
            daoSession.getTBCusServiceDao().insertOrReplace(cusService)
        }

        fun select(cusId: String): TBCusService? {
            val daoSession: DaoSession = DBHelper.getInstance().daoSession
            val builder: QueryBuilder<TBCusService> = daoSession.getTBCusServiceDao().queryBuilder()
            builder.where(TBCusServiceDao.Properties.CusId.eq(cusId))
            // unique() returns null when no row matches cusId and throws if more than one row
            // matches.
            return builder.unique()
        }
    }

}
