package com.github.mikephil.charting.components;

/**
 * Stand-in for the chart library's Description (the library is not on Maven Central).
 */
public class Description extends ComponentBase {
}
