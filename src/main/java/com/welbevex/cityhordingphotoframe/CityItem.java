/*
 * An immutable holder of one drawable resource id, which CityAdapter shows in its row.
 */
package com.welbevex.cityhordingphotoframe;

/**
 * One frame of the frames screen's list: the drawable that shows it.
 */
public class CityItem {
    private final int drawable;

    public CityItem(int drawable) {
        this.drawable = drawable;
    }

    public int getDrawable() {
        return drawable;
    }
}
