/*
 * Opens the app's greenDAO SQLite database through a static singleton helper and hands out one
 * shared DaoSession. init must run before getInstance or getDaoSession, because the static
 * instance stays null until then and getDaoMaster dereferences it. The master and session are
 * built lazily on first use and cached in static fields. On a schema upgrade, the two listed DAO
 * classes are passed to MigrationHelper.migrate along with callbacks that drop and recreate all
 * tables.
 */
package com.torvadex.message.green.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.torvadex.message.green.DaoMaster;
import com.torvadex.message.green.DaoSession;
import com.torvadex.message.green.TBCusServiceDao;
import com.torvadex.message.green.TBOrganizationDao;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DBHelper extends DaoMaster.OpenHelper {
    private static DaoMaster daoMaster;
    private static DaoSession daoSession;
    private static DBHelper instance;
    private static final String DB_NAME = "torvadex_agr_base_msg.db";

    //获取可写数据库
    private static DaoMaster getDaoMaster() {
        if (daoMaster == null) {
            // Opening a writable database here is what lets SQLiteOpenHelper run onCreate or
            // onUpgrade when the stored schema version differs.
            daoMaster = new DaoMaster(instance.getWritableDatabase());
        }
        return daoMaster;
    }

    //获取数据库对象
    public DaoSession getDaoSession() {
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = DBHelper.getDaoMaster();
            }
            // IdentityScopeType.None turns off greenDAO's entity cache, so each query builds fresh
            // entity objects instead of reusing identical instances.
            daoSession = daoMaster.newSession(IdentityScopeType.None);
        }
        return daoSession;
    }

    private DBHelper(Context context) {
        super(context, DB_NAME, null);
    }

    //获取帮助类
    public static DBHelper getInstance() {
        return instance;
    }

    //初始化
    public static void init(Context context) {
        // A repeated call replaces the helper, but an already cached daoMaster and daoSession stay
        // bound to the first helper's database.
        instance = new DBHelper(context);
    }

    //升级表
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifExists) {
                DaoMaster.createAllTables(db, ifExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        },TBCusServiceDao.class,TBOrganizationDao.class); //把需要升级的表放入这类
    }
}
