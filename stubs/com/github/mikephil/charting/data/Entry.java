package com.github.mikephil.charting.data;

/**
 * Stand-in for the chart library's Entry (the library is not on Maven Central): one x/y point.
 */
public class Entry {
    public float x;
    public float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
