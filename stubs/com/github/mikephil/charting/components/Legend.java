package com.github.mikephil.charting.components;

/**
 * Stand-in for the chart library's Legend (the library is not on Maven Central).
 */
public class Legend extends ComponentBase {
}
