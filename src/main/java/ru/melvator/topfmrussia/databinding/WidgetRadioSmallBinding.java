/*
 * Wraps the widget_radio_small layout, whose RelativeLayout root holds two required ImageViews,
 * widget_icon and widget_pause. Both inflate overloads pass the inflated root to bind. bind looks
 * up the icon first and then the pause view, and throws at the first one it cannot find. This
 * means a returned binding always has both fields set.
 */
package ru.melvator.topfmrussia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melvator.topfmrussia.R;

public final class WidgetRadioSmallBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView widgetIcon;

    @NonNull
    public final ImageView widgetPause;

    private WidgetRadioSmallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView widgetIcon, @NonNull ImageView widgetPause) {
        this.rootView = rootView;
        this.widgetIcon = widgetIcon;
        this.widgetPause = widgetPause;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WidgetRadioSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetRadioSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; with attachToParent true it must be
        // non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.widget_radio_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetRadioSmallBinding bind(@NonNull View rootView) {
        // The id is stored before the lookup so the exception can report its resource name. If
        // both views are missing, only widget_icon is named, because this check throws before
        // widget_pause is searched.
        int iconId = R.id.widget_icon;
        ImageView widgetIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.widget_icon);
        if (widgetIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(iconId)));
        }
        int pauseId = R.id.widget_pause;
        // widget_pause is the second and last required child. A view with this id that is not an
        // ImageView fails at the cast.
        ImageView widgetPause = (ImageView) ViewBindings.findChildViewById(rootView, R.id.widget_pause);
        if (widgetPause == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(pauseId)));
        }
        // This layout's root is a RelativeLayout, unlike the LinearLayout roots of the larger
        // widget layouts, so binding any other root type throws ClassCastException here.
        return new WidgetRadioSmallBinding((RelativeLayout) rootView, widgetIcon, widgetPause);
    }
}
