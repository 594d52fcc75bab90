/*
 * migrate is the only entry point and runs its steps in a fixed order on one database. It
 * snapshots each listed DAO's existing table into a temporary table, calls the listener to drop
 * and then create tables, then for each snapshot inserts the columns present in both the new
 * definition and the old copy and drops the snapshot. DAOs whose table did not exist yet get no
 * snapshot and start empty.
 */
package com.torvadex.message.green.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 数据库升级：先把各表的数据存进临时表，再由监听删除并重建全部表，最后把新旧表都有的列拷回去。
 * 新表里新增的列留空，旧表里去掉的列丢弃。
 */
public final class MigrationHelper {

    private static final String TEMP_SUFFIX = "_TEMP";

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(SQLiteDatabase sqliteDatabase, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Database db = new StandardDatabase(sqliteDatabase);
        List<DaoConfig> configs = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            // DaoConfig reads each DAO's table name and column list from its class.
            configs.add(new DaoConfig(db, daoClass));
        }
        // 1. 旧数据存进临时表
        List<DaoConfig> saved = new ArrayList<>();
        for (DaoConfig config : configs) {
            if (tableExists(db, config.tablename)) {
                String temp = config.tablename + TEMP_SUFFIX;
                // Clearing a leftover temp table first keeps CREATE from failing on an existing
                // name.
                db.execSQL("DROP TABLE IF EXISTS " + quote(temp));
                // CREATE TEMPORARY TABLE AS SELECT copies rows only, without keys or constraints,
                // into the connection's temporary schema, so the copy survives the drop of the
                // main tables.
                db.execSQL("CREATE TEMPORARY TABLE " + quote(temp) + " AS SELECT * FROM " + quote(config.tablename));
                saved.add(config);
            }
        }
        // 2. 按新结构重建
        listener.onDropAllTables(db, true);
        // ifNotExists is false, so creation expects the drop above to have removed the tables.
        listener.onCreateAllTables(db, false);
        // 3. 拷回新旧都有的列
        for (DaoConfig config : saved) {
            String temp = config.tablename + TEMP_SUFFIX;
            List<String> oldColumns = columns(db, temp);
            List<String> keep = new ArrayList<>();
            // Walks the new columns in order and keeps those the old table also had: old _id,
            // NAME, AGE and new _id, NAME, PHONE copy _id and NAME, leave PHONE to its default and
            // discard AGE.
            for (String column : config.allColumns) {
                if (oldColumns.contains(column)) {
                    keep.add(quote(column));
                }
            }
            // With no shared column nothing is inserted, but the temp table is still dropped.
            if (!keep.isEmpty()) {
                String list = TextUtils.join(",", keep);
                db.execSQL("INSERT INTO " + quote(config.tablename) + " (" + list + ") SELECT " + list + " FROM " + quote(temp));
            }
            db.execSQL("DROP TABLE " + quote(temp));
        }
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }

    private static boolean tableExists(Database db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = ? AND name = ?",
                new String[]{"table", table})) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    private static List<String> columns(Database db, String table) {
        // LIMIT 0 returns no rows, yet the cursor still reports the column names.
        try (Cursor cursor = db.rawQuery("SELECT * FROM " + quote(table) + " LIMIT 0", null)) {
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        }
    }
}
