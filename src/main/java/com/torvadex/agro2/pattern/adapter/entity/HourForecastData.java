/*
 * Carries what is needed to draw two hourly charts. The first is a line chart with its x-axis
 * labels, axis bounds, limit-line values and wind strings. The second is a bar chart with its own
 * labels and bounds. Fields are only stored and returned, so nothing checks that label counts
 * match entry counts or that a minimum is below its maximum. The int fields stay 0 and the
 * references stay null until their setters run.
 */
package com.torvadex.agro2.pattern.adapter.entity;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.LineData;

import java.util.List;

public class HourForecastData {
    /**
     * A raw List, so the element type is not enforced and readers must cast each element
     * themselves.
     */
    private List xLabValuesChart1;
    private LineData dataChart1;
    private int maxAxis;
    private int minAxis;
    /**
     * The array reference itself is stored and returned, so a change made through either side is
     * seen by the other.
     */
    private int[] limitLineValues;
    private List<String> windsValue;

    /**
     * These bounds are held apart from maxAxis and minAxis, so the bar chart can use a range
     * different from the line chart.
     */
    private BarData dataChart2;
    private int maxAxisChart2;
    private int minAxisChart2;
    private List xLabValuesChart2;

    public List getxLabValuesChart1() {
        return xLabValuesChart1;
    }

    public void setxLabValuesChart1(List xLabValuesChart1) {
        this.xLabValuesChart1 = xLabValuesChart1;
    }

    public LineData getDataChart1() {
        return dataChart1;
    }

    public void setDataChart1(LineData dataChart1) {
        this.dataChart1 = dataChart1;
    }

    public int getMaxAxis() {
        return maxAxis;
    }

    public void setMaxAxis(int maxAxis) {
        this.maxAxis = maxAxis;
    }

    public int getMinAxis() {
        return minAxis;
    }

    public void setMinAxis(int minAxis) {
        this.minAxis = minAxis;
    }

    public int[] getLimitLineValues() {
        return limitLineValues;
    }

    public void setLimitLineValues(int[] limitLineValues) {
        this.limitLineValues = limitLineValues;
    }

    public List<String> getWindsValue() {
        return windsValue;
    }

    public void setWindsValue(List<String> windsValue) {
        this.windsValue = windsValue;
    }

    public BarData getDataChart2() {
        return dataChart2;
    }

    public void setDataChart2(BarData dataChart2) {
        this.dataChart2 = dataChart2;
    }

    public int getMaxAxisChart2() {
        return maxAxisChart2;
    }

    public void setMaxAxisChart2(int maxAxisChart2) {
        this.maxAxisChart2 = maxAxisChart2;
    }

    public int getMinAxisChart2() {
        return minAxisChart2;
    }

    public void setMinAxisChart2(int minAxisChart2) {
        this.minAxisChart2 = minAxisChart2;
    }

    public List getxLabValuesChart2() {
        return xLabValuesChart2;
    }

    public void setxLabValuesChart2(List xLabValuesChart2) {
        this.xLabValuesChart2 = xLabValuesChart2;
    }
}
