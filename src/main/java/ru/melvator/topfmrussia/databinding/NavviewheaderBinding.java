/*
 * Wraps the navviewheader layout, which exposes no child views, so the binding holds only its
 * LinearLayout root. Both inflate overloads end in bind, which checks the view against null and
 * casts it.
 */
package ru.melvator.topfmrussia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melvator.topfmrussia.R;

public final class NavviewheaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private NavviewheaderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NavviewheaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavviewheaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.navviewheader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavviewheaderBinding bind(@NonNull View rootView) {
        // No child lookup happens in this class, so this null check is the only validation. A
        // non-null view that is not a LinearLayout fails at the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new NavviewheaderBinding((LinearLayout) rootView);
    }
}
