/*
 * Wraps the list_item_radio_styles layout, whose RelativeLayout root holds a single required
 * TextView, in a typed binding. Both inflate overloads build the view and hand it to bind, which
 * throws at once when the TextView cannot be found.
 */
package ru.melvator.topfmrussia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melvator.topfmrussia.R;

public final class ListItemRadioStylesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView styleItemRadio;

    private ListItemRadioStylesBinding(@NonNull RelativeLayout rootView, @NonNull TextView styleItemRadio) {
        this.rootView = rootView;
        this.styleItemRadio = styleItemRadio;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListItemRadioStylesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemRadioStylesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params. Attaching is done
        // separately with addView, so a null parent together with attachToParent true throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.list_item_radio_styles, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemRadioStylesBinding bind(@NonNull View rootView) {
        // The lookup returns null when no descendant carries this id. The cast throws if the view
        // found under that id is not a TextView.
        TextView styleItemRadio = (TextView) ViewBindings.findChildViewById(rootView, R.id.style_item_radio);
        if (styleItemRadio == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.style_item_radio)));
        }
        // rootView must itself be a RelativeLayout, or this cast throws ClassCastException.
        return new ListItemRadioStylesBinding((RelativeLayout) rootView, styleItemRadio);
    }
}
