/* Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), which no registry here serves: only the members this app calls; it keeps what it is given and draws nothing. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** The bar data sets of a BarChart. */
public class BarData extends BarLineScatterCandleBubbleData<IBarDataSet> {

    public BarData() {
        super();
    }

    public BarData(IBarDataSet... sets) {
        super(sets);
    }

    public BarData(List<IBarDataSet> sets) {
        super(sets);
    }
}
