package com.torvadex.agro2.pattern.model.back;

/**
 * One agricultural information entry with its text, as returned by NetInfo/GetAgriInfoById. The
 * field names keep the capitalised keys of the payload.
 */
public class CommonAgriculturalinfoDetailBean {

    /**
     * There are no setters; Gson fills the fields directly by name.
     */
    private int Id;
    private String Title;
    private String TxtContent;
    private String InfoSource;
    private String PublishTime;

    public int getId() {
        return Id;
    }

    public String getTitle() {
        return Title;
    }

    public String getTxtContent() {
        return TxtContent;
    }

    public String getInfoSource() {
        return InfoSource;
    }

    public String getPublishTime() {
        return PublishTime;
    }
}
