/* Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), which no registry here serves: only the members this app calls; it keeps what it is given and draws nothing. */
package com.github.mikephil.charting.data;

/** One bar. */
public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y, null);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
