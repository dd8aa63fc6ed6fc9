/*
 * Wraps the widget_radio_dark layout, which uses the same six child ids as widget_radio, as typed
 * fields on a LinearLayout root. Both inflate overloads inflate the layout and pass the root to
 * bind. bind checks the children one by one in a fixed order and throws at the first missing one,
 * so a returned instance always has all six fields set.
 */
package ru.melvator.topfmrussia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melvator.topfmrussia.R;

public final class WidgetRadioDarkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView widgetIcon;

    @NonNull
    public final ImageView widgetNext;

    @NonNull
    public final ImageView widgetPause;

    @NonNull
    public final ImageView widgetPrevious;

    @NonNull
    public final TextView widgetText;

    @NonNull
    public final TextView widgetTitle;

    /**
     * Private so that instances come only from bind, after each child has been checked against
     * null.
     */
    private WidgetRadioDarkBinding(@NonNull LinearLayout rootView, @NonNull ImageView widgetIcon, @NonNull ImageView widgetNext, @NonNull ImageView widgetPause, @NonNull ImageView widgetPrevious, @NonNull TextView widgetText, @NonNull TextView widgetTitle) {
        this.rootView = rootView;
        this.widgetIcon = widgetIcon;
        this.widgetNext = widgetNext;
        this.widgetPause = widgetPause;
        this.widgetPrevious = widgetPrevious;
        this.widgetText = widgetText;
        this.widgetTitle = widgetTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WidgetRadioDarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the view with no parent, so the root is left detached and has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetRadioDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params; attaching is a separate addView call, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.widget_radio_dark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetRadioDarkBinding bind(@NonNull View rootView) {
        // Each id is kept in a local so the throw below can name the view that is missing. Because
        // the checks run in this order and each one throws at once, a layout lacking both
        // widget_next and widget_text reports only widget_next.
        int iconId = R.id.widget_icon;
        // The explicit cast throws ClassCastException if the view carrying this id is not an
        // ImageView. A missing view gives null, which the next check catches.
        ImageView widgetIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.widget_icon);
        if (widgetIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(iconId)));
        }
        int nextId = R.id.widget_next;
        ImageView widgetNext = (ImageView) ViewBindings.findChildViewById(rootView, R.id.widget_next);
        if (widgetNext == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(nextId)));
        }
        int pauseId = R.id.widget_pause;
        ImageView widgetPause = (ImageView) ViewBindings.findChildViewById(rootView, R.id.widget_pause);
        if (widgetPause == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(pauseId)));
        }
        int previousId = R.id.widget_previous;
        ImageView widgetPrevious = (ImageView) ViewBindings.findChildViewById(rootView, R.id.widget_previous);
        if (widgetPrevious == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(previousId)));
        }
        int textId = R.id.widget_text;
        // widget_text and widget_title are cast to TextView rather than ImageView, so the layout
        // must declare them as TextView or a subclass of it.
        TextView widgetText = (TextView) ViewBindings.findChildViewById(rootView, R.id.widget_text);
        if (widgetText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(textId)));
        }
        int titleId = R.id.widget_title;
        TextView widgetTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.widget_title);
        if (widgetTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(titleId)));
        }
        // Reached only after all six checks pass. The root must be a LinearLayout, or this cast
        // throws.
        return new WidgetRadioDarkBinding((LinearLayout) rootView, widgetIcon, widgetNext, widgetPause, widgetPrevious, widgetText, widgetTitle);
    }
}
