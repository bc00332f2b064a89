package com.github.mikephil.charting.components;

/** Stand-in for the charts library's description label (library not served). */
public class Description {
    private String text = "Description Label";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
