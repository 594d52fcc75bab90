/*
 * Holds the settings of one monitor point. It has the same time, status, alias, batch and flag
 * fields as the list bean, plus device, unit and crop names, integer X and Y angles, a zoom value,
 * a serial number and a monitor string. It declares no constructor and does no checks, so every
 * value is kept exactly as set.
 */
package com.torvadex.agro2.pattern.model.back;

public class CommonMonitorPointSettingBean {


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
     * Status is stored without being checked against the EnumMonitorPointStatus codes.
     */
    private int Status;
    private String Alias;
    private String BatchID;
    private boolean IsSet;

    private String CapID;// 设备ID
    private String UnitName; //单元名称(UrlEncode)
    private String CropName;//	作物名称(UrlEncode)
    /**
     * The angles and zoom are whole numbers, so a fractional value must be rounded by the caller
     * before setX_Angle, setY_Angle or setZoom.
     */
    private int X_Angle;//	X坐标
    private int Y_Angle;//	Y坐标
    /**
     * The explicit 0 matches Java's default for int, so a new instance reports zoom 0 until
     * setZoom runs.
     */
    private int Zoom = 0;//	当前缩放比
    private String SerialNum;
    private String Monitor;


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
     * As in the list bean, IsSet is reached through isSet and setSet.
     */
    public boolean isSet() {
        return IsSet;
    }

    public void setSet(boolean set) {
        IsSet = set;
    }

    public int getX_Angle() {
        return X_Angle;
    }

    public void setX_Angle(int x_Angle) {
        X_Angle = x_Angle;
    }

    public int getY_Angle() {
        return Y_Angle;
    }

    public void setY_Angle(int y_Angle) {
        Y_Angle = y_Angle;
    }

    public int getZoom() {
        return Zoom;
    }

    public void setZoom(int zoom) {
        Zoom = zoom;
    }

    public String getSerialNum() {
        return SerialNum;
    }

    public void setSerialNum(String serialNum) {
        SerialNum = serialNum;
    }

    public String getMonitor() {
        return Monitor;
    }

    public void setMonitor(String monitor) {
        Monitor = monitor;
    }
}
