package com.github.mikephil.charting.components;

/** Stand-in for the charts library's legend (library not served): only whether it shows. */
public class Legend {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
