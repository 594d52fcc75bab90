/*
 * Plain record for one customer-service contact: id, name, icon and phone, all strings. The DAO
 * reads it through the getters when binding, and fills it through the constructor or setters when
 * reading rows.
 */
package com.torvadex.message.green;

public class TBCusService {
    private String cusId;
    private String cusName;
    private String cusIcon;
    private String cusTel;

    public TBCusService(String cusId, String cusName, String cusIcon,
                        String cusTel) {
        this.cusId = cusId;
        this.cusName = cusName;
        this.cusIcon = cusIcon;
        this.cusTel = cusTel;
    }

    /**
     * Leaves every field null. readEntity can then fill such an instance through the setters.
     */
    public TBCusService() {
    }

    public String getCusId() {
        return this.cusId;
    }

    public void setCusId(String cusId) {
        this.cusId = cusId;
    }

    public String getCusName() {
        return this.cusName;
    }

    public void setCusName(String cusName) {
        this.cusName = cusName;
    }

    public String getCusIcon() {
        return this.cusIcon;
    }

    public void setCusIcon(String cusIcon) {
        this.cusIcon = cusIcon;
    }

    public String getCusTel() {
        return this.cusTel;
    }

    public void setCusTel(String cusTel) {
        this.cusTel = cusTel;
    }

}
