/*
 * Holds what a multi-day forecast view needs: a list of weather beans and a line dataset that is
 * already built, set and read through plain accessors with no checks, so each field is null until
 * its setter runs.
 */
package com.torvadex.agro2.pattern.adapter.entity;

import com.torvadex.agro2.pattern.model.back.PatternWeatherBean;
import com.github.mikephil.charting.data.LineData;

import java.util.List;

//七天数据 实体
public class DayForecastData {
    private List<PatternWeatherBean> realTimeWeatherResults;
    /**
     * Stored as handed over and assigned to a chart as is; nothing here keeps it matched to the
     * bean list.
     */
    private LineData	dataChart3 ;

    public List<PatternWeatherBean> getRealTimeWeatherResults() {
        return realTimeWeatherResults;
    }

    public void setRealTimeWeatherResults(List<PatternWeatherBean> realTimeWeatherResults) {
        this.realTimeWeatherResults = realTimeWeatherResults;
    }

    public LineData getDataChart3() {
        return dataChart3;
    }

    public void setDataChart3(LineData dataChart3) {
        this.dataChart3 = dataChart3;
    }
}
