/*
 * Turns one ten-day weather report bean into display strings once, in the constructor: a month and
 * period label, the title, the publish date and the content, with each null replaced by an empty
 * string. The getters only read these fields, so the object does not change after construction.
 */
package com.torvadex.agro2.pattern.adapter.entity;

import android.text.TextUtils;

import com.torvadex.agro2.pattern.model.back.CommmonWeatherReportsBean;
import com.torvadex.agro2.tool.tool.TorvadexNetDate;

import org.joda.time.DateTime;

// 旬报 实体
public class WeatherTendayReportingData {

    /**
     * The period value is used directly as the index, so 1, 2 and 3 map to the three labels.
     */
    private static final String[] PERIODS = {"", "上旬", "中旬", "下旬"};

    /**
     * Month and period of the report, for example "6月中旬".
     */
    private String periodName;
    private String title;
    private String time;
    private String content;

    public WeatherTendayReportingData(CommmonWeatherReportsBean bean) {
        int period = bean.getPeriod();
        // A period outside 1 to 3, such as 0 or 4, adds no label, so month 6 gives just "6月".
        periodName = bean.getMonth() + "月" + (period > 0 && period < PERIODS.length ? PERIODS[period] : "");
        title = bean.getTitle() == null ? "" : bean.getTitle();
        // A null or empty publish time gives an empty string. Otherwise the parsed instant is
        // formatted as yyyy-MM-dd, which drops the time of day.
        time = TextUtils.isEmpty(bean.getPublishTime()) ? ""
                : new DateTime(TorvadexNetDate.Companion.getLongDates(bean.getPublishTime())).toString("yyyy-MM-dd");
        content = bean.getContent() == null ? "" : bean.getContent();
    }

    public String getPeriodName() {
        return periodName;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
