/*
 * Bundles the hourly chart data, the multi-day forecast data and the current-weather bean into one
 * object for a view to read. It implements Serializable, but each field is only stored and
 * returned as given, and stays null until its setter is called.
 */
package com.torvadex.agro2.pattern.adapter.entity;

import com.torvadex.agro2.pattern.model.back.PatternWeatherBean;

import java.io.Serializable;

//View -封装数据 实体
public class ParticularsData implements Serializable {
    private HourForecastData hourForecastData;

    private DayForecastData dayForecastData;
    /**
     * A single bean for current conditions, kept apart from the bean list held inside
     * DayForecastData.
     */
    private PatternWeatherBean realTimeWeatherData;

    public HourForecastData getHourForecastData() {
        return hourForecastData;
    }

    public DayForecastData getDayForecastData() {
        return dayForecastData;
    }

    public void setDayForecastData(DayForecastData dayForecastData) {
        this.dayForecastData = dayForecastData;
    }

    public void setHourForecastData(HourForecastData hourForecastData) {
        this.hourForecastData = hourForecastData;
    }

    public PatternWeatherBean getRealTimeWeatherData() {
        return realTimeWeatherData;
    }

    public void setRealTimeWeatherData(PatternWeatherBean realTimeWeatherData) {
        this.realTimeWeatherData = realTimeWeatherData;
    }

}
