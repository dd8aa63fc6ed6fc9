/*
 * Wraps the item_radio_list layout so callers get its LinearLayout root and four child views
 * (three ImageViews and one TextView) as typed fields instead of repeated id lookups. Both inflate
 * overloads build the view tree and pass it to bind, and bind can also be used on a view that is
 * already inflated. bind either returns a fully populated instance or throws, so once an instance
 * exists every public field is non-null.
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

public final class ItemRadioListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageButtonPlayList;

    @NonNull
    public final ImageView imageItemRadioIsFavorite;

    @NonNull
    public final ImageView imageItemRadioList;

    @NonNull
    public final TextView titleItemRadioList;

    /**
     * Private so that instances come only from bind, which has already checked each view against
     * null before calling it.
     */
    private ItemRadioListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageButtonPlayList,
                                 @NonNull ImageView imageItemRadioIsFavorite, @NonNull ImageView imageItemRadioList,
                                 @NonNull TextView titleItemRadioList) {
        this.rootView = rootView;
        this.imageButtonPlayList = imageButtonPlayList;
        this.imageItemRadioIsFavorite = imageItemRadioIsFavorite;
        this.imageItemRadioList = imageItemRadioList;
        this.titleItemRadioList = titleItemRadioList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRadioListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRadioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing false here and attaching with addView lets the parent supply layout params
        // without the inflater attaching the view. When attachToParent is true, parent must be
        // non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_radio_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRadioListBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id currently being looked up, so leaving this labelled block after a
        // failed lookup keeps the first missing view's id for the error message. For example, if
        // image_item_radio_is_favorite is absent, the chain stops there and that name is reported
        // without the last two ids being checked.
        missingId: {
            id = R.id.image_button_play_list;
            ImageView imageButtonPlayList = ViewBindings.findChildViewById(rootView, R.id.image_button_play_list);
            if (imageButtonPlayList != null) {
                id = R.id.image_item_radio_is_favorite;
                ImageView imageItemRadioIsFavorite = ViewBindings.findChildViewById(rootView, R.id.image_item_radio_is_favorite);
                if (imageItemRadioIsFavorite != null) {
                    id = R.id.image_item_radio_list;
                    ImageView imageItemRadioList = ViewBindings.findChildViewById(rootView, R.id.image_item_radio_list);
                    if (imageItemRadioList != null) {
                        id = R.id.title_item_radio_list;
                        TextView titleItemRadioList = ViewBindings.findChildViewById(rootView, R.id.title_item_radio_list);
                        if (titleItemRadioList != null) {
                            // Throws ClassCastException if the bound root is not a LinearLayout.
                            return new ItemRadioListBinding((LinearLayout) rootView, imageButtonPlayList,
                                    imageItemRadioIsFavorite, imageItemRadioList, titleItemRadioList);
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Turns the numeric id into its resource name so the exception message says which view is
        // missing.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
