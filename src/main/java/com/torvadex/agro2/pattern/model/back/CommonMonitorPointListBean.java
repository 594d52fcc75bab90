/*
 * Describes one monitor point in a list: open and stop times as text, an integer status, an alias,
 * a batch id, a set flag, and device, unit, crop and order identifiers. Every field starts at the
 * Java default of null, 0 or false and changes only through its setter.
 */
package com.torvadex.agro2.pattern.model.back;

public class CommonMonitorPointListBean {

    /**
     * OpenTime : 2018-10-16 17:31:00
     * StopTime : 2000-01-01 00:00:00
     * Status : 1
     * Alias : 摄像机1
     * BatchID : ANP20181010100810
     * IsSet : true
     */

    private String OpenTime;
    private String StopTime;
    /**
     * Status is a raw int with no range check; EnumMonitorPointStatus in this package names the
     * codes 1, 0, 2 and 9.
     */
    private int Status;
    private String Alias;
    private String BatchID;
    private boolean IsSet;

    private String CapID;
    private String UnitName;
    private String CropName;
    private String OrderID;

    public String getCapID() {
        return CapID;
    }

    public void setCapID(String capID) {
        CapID = capID;
    }

    public String getUnitName() {
        return UnitName;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }

    public String getCropName() {
        return CropName;
    }

    public void setCropName(String cropName) {
        CropName = cropName;
    }

    public String getBatchID() {
        return BatchID;
    }

    public void setBatchID(String batchID) {
        BatchID = batchID;
    }

    public String getAlias() {
        return Alias;
    }

    public void setAlias(String alias) {
        Alias = alias;
    }

    public String getOpenTime() {
        return OpenTime;
    }

    public void setOpenTime(String openTime) {
        OpenTime = openTime;
    }

    public String getStopTime() {
        return StopTime;
    }

    public void setStopTime(String stopTime) {
        StopTime = stopTime;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    /**
     * The accessor pair for IsSet is named isSet and setSet, so callers must use those names
     * rather than getIsSet or setIsSet.
     */
    public boolean isSet() {
        return IsSet;
    }

    public void setSet(boolean set) {
        IsSet = set;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }
}
