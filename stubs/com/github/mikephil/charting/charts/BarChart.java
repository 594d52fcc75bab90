/* Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), which no registry here serves: only the members this app calls; it keeps what it is given and draws nothing. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

/** A bar chart view. */
public class BarChart extends BarLineChartBase<BarData> {

    private boolean fitBars;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isFitBarsEnabled() {
        return fitBars;
    }

    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }
}
