package ru.melvator.topfmrussia;

/**
 * RadioWidget on a dark background.
 */
public class RadioWidgetDark extends RadioWidget {

    @Override
    protected int getLayout() {
        return R.layout.widget_radio_dark;
    }
}
