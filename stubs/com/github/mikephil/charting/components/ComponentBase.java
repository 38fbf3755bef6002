package com.github.mikephil.charting.components;

/**
 * Stand-in for the chart library's ComponentBase (the library is not on Maven Central): a chart
 * part that can be switched off.
 */
public class ComponentBase {
    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
