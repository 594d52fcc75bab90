/*
 * Maps TBCusService objects to rows of the TB_CUS_SERVICE table through greenDAO's AbstractDao,
 * using the string cusId as the key. createTable and dropTable manage the schema. bindValues
 * writes the four fields into statement parameters 1 to 4, and readEntity reads them back from
 * cursor columns offset to offset+3. The Properties ordinals, the CREATE column list, the bind
 * indices and the read offsets must therefore stay in one order. A lazily built, cached query
 * finds rows by CUS_ID for a to-many relation.
 */
package com.torvadex.message.green;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class TBCusServiceDao extends AbstractDao<TBCusService, String> {

    /**
     * createTable and dropTable spell this table name in their own SQL. A rename must change all
     * three places.
     */
    public static final String TABLENAME = "TB_CUS_SERVICE";

    /**
     * Properties of entity TBCusService.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 equal the read offsets and are one less than the bind indices. The true
         * flag marks cusId as the primary key.
         */
        public final static Property CusId = new Property(0, String.class, "cusId", true, "CUS_ID");
        public final static Property CusName = new Property(1, String.class, "cusName", false, "CUS_NAME");
        public final static Property CusIcon = new Property(2, String.class, "cusIcon", false, "CUS_ICON");
        public final static Property CusTel = new Property(3, String.class, "cusTel", false, "CUS_TEL");
    }

    /**
     * Built on the first call to _queryTBOrganization_CusList and reused after that. The build is
     * guarded by synchronizing on this DAO.
     */
    private Query<TBCusService> tBOrganization_CusListQuery;

    public TBCusServiceDao(DaoConfig config) {
        super(config);
    }
    
    public TBCusServiceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the SQL becomes CREATE TABLE IF NOT EXISTS, so a repeat call on
        // an existing table does not fail. When it is false, SQLite throws on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TB_CUS_SERVICE\" (" + //
                "\"CUS_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: cusId
                "\"CUS_NAME\" TEXT," + // 1: cusName
                "\"CUS_ICON\" TEXT," + // 2: cusIcon
                "\"CUS_TEL\" TEXT);"); // 3: cusTel
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TB_CUS_SERVICE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TBCusService entity) {
        // The statement is reused between entities, and null fields are skipped below. Without
        // this clear, a skipped parameter would keep the previous entity's value instead of being
        // NULL.
        stmt.clearBindings();
 
        String cusId = entity.getCusId();
        if (cusId != null) {
            // Bind indices start at 1: cusId goes to 1 and cusTel to 4, matching the CREATE column
            // order.
            stmt.bindString(1, cusId);
        }
 
        String cusName = entity.getCusName();
        if (cusName != null) {
            stmt.bindString(2, cusName);
        }
 
        String cusIcon = entity.getCusIcon();
        if (cusIcon != null) {
            stmt.bindString(3, cusIcon);
        }
 
        String cusTel = entity.getCusTel();
        if (cusTel != null) {
            stmt.bindString(4, cusTel);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TBCusService entity) {
        // This does the same binding as the DatabaseStatement overload, but for Android's
        // SQLiteStatement. Both must change together when a column is added.
        stmt.clearBindings();
 
        String cusId = entity.getCusId();
        if (cusId != null) {
            stmt.bindString(1, cusId);
        }
 
        String cusName = entity.getCusName();
        if (cusName != null) {
            stmt.bindString(2, cusName);
        }
 
        String cusIcon = entity.getCusIcon();
        if (cusIcon != null) {
            stmt.bindString(3, cusIcon);
        }
 
        String cusTel = entity.getCusTel();
        if (cusTel != null) {
            stmt.bindString(4, cusTel);
        }
    }

    @Override
    protected final String updateKeyAfterInsert(TBCusService entity, long rowId) {
        // The key is the cusId the caller supplied, so the SQLite rowId from the insert is not
        // used.
        return entity.getCusId();
    }
    
    @Override
    public String getKey(TBCusService entity) {
        if(entity != null) {
            return entity.getCusId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TBCusService entity) {
        // getCusId is called directly, so entity must not be null. An entity whose cusId is null
        // counts as having no key.
        return entity.getCusId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row. With offset 2 the key
        // comes from column 2.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    public TBCusService readEntity(Cursor cursor, int offset) {
        // Builds a new entity from four consecutive columns starting at offset. Each column is
        // checked for SQL NULL first and passed on as Java null.
        TBCusService entity = new TBCusService( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // cusId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cusName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cusIcon
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // cusTel
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TBCusService entity, int offset) {
        // Fills an existing instance in place from the same columns. A NULL column sets its field
        // to null rather than keeping the old value.
        entity.setCusId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCusName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCusIcon(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCusTel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    

    /** Internal query to resolve the "cusList" to-many relationship of TBOrganization. */
    public List<TBCusService> _queryTBOrganization_CusList(String cusId) {
        // Only the lazy build is synchronized, so two threads arriving at once still build the
        // shared query a single time.
        synchronized (this) {
            if (tBOrganization_CusListQuery == null) {
                QueryBuilder<TBCusService> queryBuilder = queryBuilder();
                // The value given to eq becomes parameter 0 of the built query. setParameter below
                // sets it to cusId on each call.
                queryBuilder.where(Properties.CusId.eq(null));
                tBOrganization_CusListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy of the query, so setting the parameter
        // here does not affect another thread using the same cached query.
        Query<TBCusService> query = tBOrganization_CusListQuery.forCurrentThread();
        query.setParameter(0, cusId);
        // Returns the rows whose CUS_ID equals the argument. CUS_ID is the primary key, so the
        // list holds at most one row, and it is empty when nothing matches.
        return query.list();
    }

}
