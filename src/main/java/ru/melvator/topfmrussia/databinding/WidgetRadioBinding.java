/*
 * Wraps the widget_radio layout so callers get its LinearLayout root plus four ImageViews and two
 * TextViews as typed fields. Both inflate overloads inflate the layout and pass the root to bind,
 * which looks the six children up in a fixed order. bind returns an instance only when all six are
 * found, so the public fields are never null. If any child is missing it throws, naming the first
 * id it could not find.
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

public final class WidgetRadioBinding implements ViewBinding {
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
     * Private so that every instance is created by bind after all six lookups have succeeded.
     */
    private WidgetRadioBinding(@NonNull LinearLayout rootView, @NonNull ImageView widgetIcon,
                               @NonNull ImageView widgetNext, @NonNull ImageView widgetPause,
                               @NonNull ImageView widgetPrevious, @NonNull TextView widgetText,
                               @NonNull TextView widgetTitle) {
        this.rootView = rootView;
        this.widgetIcon = widgetIcon;
        this.widgetNext = widgetNext;
        this.widgetPause = widgetPause;
        this.widgetPrevious = widgetPrevious;
        this.widgetText = widgetText;
        this.widgetTitle = widgetTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetRadioBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToParent is handled with addView instead of by the inflater, while parent still
        // provides the layout params. Passing true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.widget_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetRadioBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id is set to the id about to be searched. A failed lookup breaks out
        // of this labelled block, so the code after it throws with the first missing id. For
        // example, with widget_pause and widget_title both absent, the chain stops at
        // widget_pause, and widget_previous, widget_text and widget_title are never looked up.
        missingId: {
            id = R.id.widget_icon;
            ImageView widgetIcon = ViewBindings.findChildViewById(rootView, R.id.widget_icon);
            if (widgetIcon != null) {
                id = R.id.widget_next;
                ImageView widgetNext = ViewBindings.findChildViewById(rootView, R.id.widget_next);
                if (widgetNext != null) {
                    id = R.id.widget_pause;
                    ImageView widgetPause = ViewBindings.findChildViewById(rootView, R.id.widget_pause);
                    if (widgetPause != null) {
                        id = R.id.widget_previous;
                        ImageView widgetPrevious = ViewBindings.findChildViewById(rootView, R.id.widget_previous);
                        if (widgetPrevious != null) {
                            id = R.id.widget_text;
                            TextView widgetText = ViewBindings.findChildViewById(rootView, R.id.widget_text);
                            if (widgetText != null) {
                                id = R.id.widget_title;
                                TextView widgetTitle = ViewBindings.findChildViewById(rootView, R.id.widget_title);
                                if (widgetTitle != null) {
                                    // Reached only when all six lookups returned non-null views.
                                    // The cast throws ClassCastException if the root is not a
                                    // LinearLayout.
                                    return new WidgetRadioBinding((LinearLayout) rootView, widgetIcon, widgetNext
                                            , widgetPause, widgetPrevious, widgetText, widgetTitle);
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Resolves the id saved in the labelled block to its resource name, so the exception
        // message identifies the missing view.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
