/*
 * Holds typed references to the four required views of the item_radio_grid layout. inflate builds
 * the tree from R.layout.item_radio_grid, and bind looks up each child by id under the root before
 * calling the private constructor. bind throws on the first missing child, so every field is
 * non-null once an instance exists.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melvator.topfmrussia.R;
import ru.melvator.topfmrussia.SquareImageView;

public final class ItemRadioGridBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, distinct from cardView, which is a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageItemRadioIsFavorite;

  /**
   * Typed as the project's SquareImageView; a plain ImageView with this id would make the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SquareImageView imageItemRadioList;

  @NonNull
  public final TextView titleItemRadioList;

  private ItemRadioGridBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imageItemRadioIsFavorite, @NonNull SquareImageView imageItemRadioList,
      @NonNull TextView titleItemRadioList) {
    this.rootView = rootView;
    this.cardView = cardView;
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
  public static ItemRadioGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the item root, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.item_radio_grid, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioGridBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Order is card_view, image_item_radio_is_favorite, image_item_radio_list,
    // title_item_radio_list; only the first absent id in this order is reported.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_item_radio_is_favorite;
      ImageView imageItemRadioIsFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageItemRadioIsFavorite == null) {
        break missingId;
      }

      id = R.id.image_item_radio_list;
      SquareImageView imageItemRadioList = ViewBindings.findChildViewById(rootView, id);
      if (imageItemRadioList == null) {
        break missingId;
      }

      id = R.id.title_item_radio_list;
      TextView titleItemRadioList = ViewBindings.findChildViewById(rootView, id);
      if (titleItemRadioList == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast then requires the root to be a
      // LinearLayout.
      return new ItemRadioGridBinding((LinearLayout) rootView, cardView, imageItemRadioIsFavorite,
          imageItemRadioList, titleItemRadioList);
    }
    // Converts the failed id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
