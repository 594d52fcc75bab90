/* Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), which no registry here serves: only the members this app calls; it keeps what it is given and draws nothing. */
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/** What ChartData sets on each of its data sets. */
public interface IDataSet<T extends Entry> {

    void setValueFormatter(ValueFormatter formatter);

    void setDrawValues(boolean enabled);

    void setValueTextSize(float size);

    void setValueTextColor(int color);

    void setValueTypeface(Typeface typeface);

    void setHighlightEnabled(boolean enabled);
}
