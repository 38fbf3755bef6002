package com.github.mikephil.charting.components;

import unnamed.TextStyleConfig;

/**
 * Stand-in for the chart library's ComponentBase (the library is not on Maven Central): the first
 * commit's TextStyleConfig under the library's name, whose enabled flag is its visible flag.
 */
public class ComponentBase extends TextStyleConfig {

    public void setEnabled(boolean enabled) {
        setVisible(enabled);
    }

    public boolean isEnabled() {
        return isVisible();
    }
}
