package ru.melvator.topfmrussia;

/**
 * A music style: its code (101 and up, as in the style column of the stations) and its name.
 */
public class Style {
    private final int mStyleId;
    private final String mStyleName;

    public Style(int styleId, String styleName) {
        mStyleId = styleId;
        mStyleName = styleName;
    }

    public int getStyleId() {
        return mStyleId;
    }

    public String getStyleName() {
        return mStyleName;
    }
}
