/*
 * Maps TBOrganization objects to the TB_Organization table through greenDAO's AbstractDao, using
 * the string orgId as the key. createTable and dropTable manage the seven-column table. bindValues
 * writes fields to parameters 1 to 7, and readEntity reads them from columns offset to offset+6,
 * so the Properties ordinals, the CREATE column list, the bind indices and the read offsets must
 * stay in one order. When built with a DaoSession, this DAO keeps the session and passes it to
 * each entity that the base class attaches.
 */
package com.torvadex.message.green;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TBOrganizationDao extends AbstractDao<TBOrganization, String> {

    /**
     * createTable and dropTable spell this exact name in their quoted SQL. The three must change
     * together.
     */
    public static final String TABLENAME = "TB_Organization";

    /**
     * Properties of entity TBOrganization.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 6 equal the read offsets and are one less than the bind indices. Only
         * orgId is flagged as the primary key.
         */
        public final static Property OrgId = new Property(0, String.class, "orgId", true, "ORG_ID");
        public final static Property AppId = new Property(1, String.class, "appId", false, "APP_ID");
        public final static Property OrgIcon = new Property(2, String.class, "orgIcon", false, "ORG_ICON");
        public final static Property OrgName = new Property(3, String.class, "orgName", false, "ORG_NAME");
        /**
         * Address and Descript have capitalized property names, while their column names are upper
         * case like the others.
         */
        public final static Property Address = new Property(4, String.class, "Address", false, "ADDRESS");
        public final static Property Descript = new Property(5, String.class, "Descript", false, "DESCRIPT");
        public final static Property Tel = new Property(6, String.class, "tel", false, "TEL");
    }

    /**
     * Set only by the two-argument constructor. After the one-argument constructor it stays null,
     * and attachEntity then passes null to each entity.
     */
    private DaoSession daoSession;


    public TBOrganizationDao(DaoConfig config) {
        super(config);
    }
    
    public TBOrganizationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, creating the table again is a no-op. When it is false, SQLite
        // throws if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TB_Organization\" (" + //
                "\"ORG_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: orgId
                "\"APP_ID\" TEXT," + // 1: appId
                "\"ORG_ICON\" TEXT," + // 2: orgIcon
                "\"ORG_NAME\" TEXT," + // 3: orgName
                "\"ADDRESS\" TEXT," + // 4: Address
                "\"DESCRIPT\" TEXT," + // 5: Descript
                "\"TEL\" TEXT);"); // 6: tel
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TB_Organization\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TBOrganization entity) {
        // Null fields are skipped below. Without clearing first, a reused statement would keep the
        // last entity's values for those parameters instead of NULL.
        stmt.clearBindings();
 
        String orgId = entity.getOrgId();
        if (orgId != null) {
            // Parameter 1 is the primary key ORG_ID. The other fields follow the CREATE order
            // through TEL at 7.
            stmt.bindString(1, orgId);
        }
 
        String appId = entity.getAppId();
        if (appId != null) {
            stmt.bindString(2, appId);
        }
 
        String orgIcon = entity.getOrgIcon();
        if (orgIcon != null) {
            stmt.bindString(3, orgIcon);
        }
 
        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(4, orgName);
        }
 
        String Address = entity.getAddress();
        if (Address != null) {
            stmt.bindString(5, Address);
        }
 
        String Descript = entity.getDescript();
        if (Descript != null) {
            stmt.bindString(6, Descript);
        }
 
        String tel = entity.getTel();
        if (tel != null) {
            stmt.bindString(7, tel);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TBOrganization entity) {
        // This does the same binding as the DatabaseStatement overload, but for Android's
        // SQLiteStatement. Both must change together when a column is added.
        stmt.clearBindings();
 
        String orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindString(1, orgId);
        }
 
        String appId = entity.getAppId();
        if (appId != null) {
            stmt.bindString(2, appId);
        }
 
        String orgIcon = entity.getOrgIcon();
        if (orgIcon != null) {
            stmt.bindString(3, orgIcon);
        }
 
        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(4, orgName);
        }
 
        String Address = entity.getAddress();
        if (Address != null) {
            stmt.bindString(5, Address);
        }
 
        String Descript = entity.getDescript();
        if (Descript != null) {
            stmt.bindString(6, Descript);
        }
 
        String tel = entity.getTel();
        if (tel != null) {
            stmt.bindString(7, tel);
        }
    }

    @Override
    protected final void attachEntity(TBOrganization entity) {
        super.attachEntity(entity);
        // Runs after the base attach and gives the entity the session this DAO was built with.
        // After the one-argument constructor that session is null.
        entity.__setDaoSession(daoSession);
    }

    @Override
    protected final String updateKeyAfterInsert(TBOrganization entity, long rowId) {
        // The key is the orgId the caller supplied, so the SQLite rowId from the insert is
        // ignored.
        return entity.getOrgId();
    }
    
    @Override
    public String getKey(TBOrganization entity) {
        if(entity != null) {
            return entity.getOrgId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TBOrganization entity) {
        // getOrgId is called directly, so entity must not be null. An entity whose orgId is null
        // counts as having no key.
        return entity.getOrgId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads ORG_ID, the first of this entity's columns. When these columns start at index 3 in
        // the cursor, offset is 3 and the key comes from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    public TBOrganization readEntity(Cursor cursor, int offset) {
        // Each of the seven columns from offset to offset+6 is checked for SQL NULL and passed as
        // Java null. The constructor arguments follow the Properties order exactly.
        TBOrganization entity = new TBOrganization( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // orgId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // appId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // orgIcon
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // orgName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Address
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Descript
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // tel
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TBOrganization entity, int offset) {
        // Overwrites every field of the given instance. A field whose column is NULL is set to
        // null rather than keeping its old value.
        entity.setOrgId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAppId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrgIcon(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrgName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAddress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDescript(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    

}
