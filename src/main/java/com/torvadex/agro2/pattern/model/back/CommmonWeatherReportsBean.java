package com.torvadex.agro2.pattern.model.back;

/**
 * One ten-day agro-meteorological report (Period 1, 2, 3 = first, middle, last ten days of the
 * month), as returned by Weather/GetWeatherTenDayReports.
 */
public class CommmonWeatherReportsBean {

    /**
     * Field names match the capitalised payload keys, which Gson maps by name, so renaming a field
     * breaks parsing.
     */
    private int Year;
    private int Month;
    private int Period;
    private String Title;
    private String Content;
    private String PublishTime;

    public int getYear() {
        return Year;
    }

    public int getMonth() {
        return Month;
    }

    public int getPeriod() {
        return Period;
    }

    public String getTitle() {
        return Title;
    }

    public String getContent() {
        return Content;
    }

    public String getPublishTime() {
        return PublishTime;
    }
}
