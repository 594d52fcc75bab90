/*
 * Saves and looks up organization rows through the greenDAO session from DBHelper. Each call
 * fetches the session afresh, so this class holds nothing between calls.
 */
package com.torvadex.message.green.util

import com.torvadex.message.green.DaoSession
import com.torvadex.message.green.TBOrganization
import com.torvadex.message.green.TBOrganizationDao

import org.greenrobot.greendao.query.QueryBuilder

/**
 * 机构信息表，通过TBOrganizationDao进行增改查
 */

public class CmdOrganization{

    companion object {
        fun insertOrUpdate(orgInfo: TBOrganization): Unit {
            val daoSession: DaoSession = DBHelper.getInstance().daoSession
            // insertOrReplace overwrites any existing row with the same key instead of failing on
            // it.
            daoSession.getTBOrganizationDao().insertOrReplace(orgInfo)
        }

        fun select(orgId: String): TBOrganization? {
            val daoSession: DaoSession = DBHelper.getInstance().daoSession
            val builder: QueryBuilder<TBOrganization> = daoSession.getTBOrganizationDao().queryBuilder()
            builder.where(TBOrganizationDao.Properties.OrgId.eq(orgId))
            // Gives null when no row has this orgId, and throws if several do.
            return builder.unique()
        }
    }
}
