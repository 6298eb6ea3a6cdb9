// Stand-in (own code) for MPAndroidChart's com.github.mikephil.charting.data.LineDataSet.
package com.github.mikephil.charting.data;

import java.util.List;

/** The points of one line, with its label. */
public class LineDataSet {
    private final List<Entry> entries;
    private final String label;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }
}
