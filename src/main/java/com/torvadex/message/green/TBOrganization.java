package com.torvadex.message.green;

import java.util.List;

/**
 * Row of TB_Organization. orgId is the text primary key and must be set before insert; the other
 * fields may be null on read. cusList is the to-many relation to TB_CUS_SERVICE joined on cusId,
 * resolved through the session the DAO attaches.
 */
public class TBOrganization {
    private String orgId;
    private String appId;
    private String orgIcon;
    private String orgName;
    private String Address;
    private String Descript;
    private String tel;

    /**
     * This stays null until first read and is nulled by resetCusList. The relation is matched on
     * orgId.
     */
    private List<TBCusService> cusList;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * The argument order matches the column order that readEntity uses.
     */
    public TBOrganization(String orgId, String appId, String orgIcon, String orgName,
                          String Address, String Descript, String tel) {
        this.orgId = orgId;
        this.appId = appId;
        this.orgIcon = orgIcon;
        this.orgName = orgName;
        this.Address = Address;
        this.Descript = Descript;
        this.tel = tel;
    }

    public TBOrganization() {
    }

    public String getOrgId() {
        return this.orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getAppId() {
        return this.appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getOrgIcon() {
        return this.orgIcon;
    }

    public void setOrgIcon(String orgIcon) {
        this.orgIcon = orgIcon;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getAddress() {
        return this.Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getDescript() {
        return this.Descript;
    }

    public void setDescript(String Descript) {
        this.Descript = Descript;
    }

    public String getTel() {
        return this.tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * To-many relationship, resolved on first access (and after reset). Changes to the list are
     * not persisted.
     */
    public List<TBCusService> getCusList() {
        if (cusList == null) {
            // A detached entity, for example one built with new or deserialized, has no session
            // and throws here until the DAO attaches one.
            if (daoSession == null) {
                throw new IllegalStateException("Entity is detached from DAO context");
            }
            // The query runs outside the lock. Two first callers may both query, but only the
            // first result is stored and both return it.
            List<TBCusService> cusListNew = daoSession.getTBCusServiceDao()._queryTBOrganization_CusList(orgId);
            synchronized (this) {
                if (cusList == null) {
                    cusList = cusListNew;
                }
            }
        }
        return cusList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetCusList() {
        cusList = null;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // daoSession is transient, so a serialized copy loses it.
        this.daoSession = daoSession;
    }
}
