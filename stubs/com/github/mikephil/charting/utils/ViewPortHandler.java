/* Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), which no registry here serves: only the members this app calls; it keeps what it is given and draws nothing. */
package com.github.mikephil.charting.utils;

/** The chart's drawing area; only used as a parameter type here. */
public class ViewPortHandler {
}
