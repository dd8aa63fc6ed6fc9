package ru.melvator.topfmrussia.host;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Robolectric leaves updateAppWidget(ComponentName, RemoteViews) to the missing system service;
 * like the system, this updates every widget of that provider.
 */
@Implements(AppWidgetManager.class)
public class ProviderShadowAppWidgetManager extends ShadowAppWidgetManager {

    @Implementation
    protected void updateAppWidget(ComponentName provider, RemoteViews views) {
        updateAppWidget(getAppWidgetIds(provider), views);
    }
}
