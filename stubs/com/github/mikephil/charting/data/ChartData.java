/* Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), which no registry here serves: only the members this app calls; it keeps what it is given and draws nothing. */
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets of a chart; the value setters apply to every data set. */
public abstract class ChartData<T extends IDataSet<? extends Entry>> {

    private final List<T> dataSets;

    public ChartData() {
        dataSets = new ArrayList<T>();
    }

    public ChartData(List<T> sets) {
        dataSets = sets != null ? sets : new ArrayList<T>();
    }

    @SafeVarargs
    public ChartData(T... sets) {
        dataSets = new ArrayList<T>(Arrays.asList(sets));
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public void addDataSet(T set) {
        if (set != null) {
            dataSets.add(set);
        }
    }

    /**
     * A null formatter reaches every set here; the library ignores null.
     */
    public void setValueFormatter(ValueFormatter formatter) {
        for (T set : dataSets) {
            set.setValueFormatter(formatter);
        }
    }

    public void setDrawValues(boolean enabled) {
        for (T set : dataSets) {
            set.setDrawValues(enabled);
        }
    }

    public void setValueTextSize(float size) {
        for (T set : dataSets) {
            set.setValueTextSize(size);
        }
    }

    public void setValueTextColor(int color) {
        for (T set : dataSets) {
            set.setValueTextColor(color);
        }
    }

    public void setValueTypeface(Typeface typeface) {
        for (T set : dataSets) {
            set.setValueTypeface(typeface);
        }
    }

    public void setHighlightEnabled(boolean enabled) {
        for (T set : dataSets) {
            set.setHighlightEnabled(enabled);
        }
    }
}
