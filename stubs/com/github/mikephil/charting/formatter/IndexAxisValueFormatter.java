/* Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), which no registry here serves: only the members this app calls; it keeps what it is given and draws nothing. */
package com.github.mikephil.charting.formatter;

import java.util.Collection;

/** Labels an axis value with the label at that index ("" outside the labels). */
public class IndexAxisValueFormatter extends ValueFormatter {

    private final String[] values;

    public IndexAxisValueFormatter(String[] values) {
        this.values = values != null ? values : new String[0];
    }

    public IndexAxisValueFormatter(Collection<String> values) {
        this(values != null ? values.toArray(new String[0]) : null);
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        // MPAndroidChart gives "" for non-whole values; this rounds them to a label.
        if (index < 0 || index >= values.length) {
            return "";
        }
        return values[index];
    }
}
