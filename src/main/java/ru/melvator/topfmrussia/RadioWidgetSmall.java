package ru.melvator.topfmrussia;

/**
 * RadioWidget with only the station picture and the play/pause button.
 */
public class RadioWidgetSmall extends RadioWidget {

    @Override
    protected int getLayout() {
        return R.layout.widget_radio_small;
    }

    @Override
    protected boolean hasTextAndSkipViews() {
        return false;
    }
}
