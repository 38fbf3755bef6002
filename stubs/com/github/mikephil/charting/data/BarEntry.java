package com.github.mikephil.charting.data;

/**
 * Stand-in for the chart library's BarEntry (the library is not on Maven Central): one bar, x is
 * its index and y its height.
 */
public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
