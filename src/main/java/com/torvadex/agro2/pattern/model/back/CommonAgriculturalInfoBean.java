/*
 * Carries one agricultural information record, a numeric id plus title, source and publish time
 * strings, through plain getters and setters.
 */
package com.torvadex.agro2.pattern.model.back;

public class CommonAgriculturalInfoBean {

    /**
     * Id : 数据库ID
     * Title : 标题，转码：UrlEncoding
     * InfoSource : 信息来源(内容)，转码：UrlEncoding
     * PublishTime : 发布时间
     */

    private int Id;
    private String Title;
    private String InfoSource;
    private String PublishTime;

    /**
     * Leaves Id at 0 and every string null until the setters run.
     */
    public CommonAgriculturalInfoBean() {
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getInfoSource() {
        return InfoSource;
    }

    public void setInfoSource(String infoSource) {
        InfoSource = infoSource;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public void setPublishTime(String publishTime) {
        PublishTime = publishTime;
    }

    /**
     * Stores the four arguments exactly as given; any URL decoding of Title and InfoSource, or
     * parsing of PublishTime, is left to callers.
     */
    public CommonAgriculturalInfoBean(int id, String title, String infoSource, String publishTime) {
        Id = id;
        Title = title;
        InfoSource = infoSource;
        PublishTime = publishTime;
    }
}
