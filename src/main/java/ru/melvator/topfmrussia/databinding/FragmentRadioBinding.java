/*
 * Holds typed references to the three required views of the fragment_radio layout. inflate builds
 * the tree from R.layout.fragment_radio and passes the root to bind, which looks up each child by
 * id before calling the private constructor. A missing child makes bind throw, so the fields are
 * never null.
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

public final class FragmentRadioBinding implements ViewBinding {
  /**
   * Root exposed by getRoot; it must be a LinearLayout, or the cast in bind throws.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageOfRadio;

  @NonNull
  public final TextView metadataSinger;

  @NonNull
  public final TextView metadataSong;

  private FragmentRadioBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageOfRadio,
      @NonNull TextView metadataSinger, @NonNull TextView metadataSong) {
    this.rootView = rootView;
    this.imageOfRadio = imageOfRadio;
    this.metadataSinger = metadataSinger;
    this.metadataSong = metadataSong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root itself, which bind then
    // searches.
    View root = inflater.inflate(R.layout.fragment_radio, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadioBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Order is image_of_radio, metadata_singer, metadata_song; for example, if only metadata_song
    // is missing, two lookups pass and the third breaks out.
    missingId: {
      id = R.id.image_of_radio;
      ImageView imageOfRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageOfRadio == null) {
        break missingId;
      }

      id = R.id.metadata_singer;
      TextView metadataSinger = ViewBindings.findChildViewById(rootView, id);
      if (metadataSinger == null) {
        break missingId;
      }

      id = R.id.metadata_song;
      TextView metadataSong = ViewBindings.findChildViewById(rootView, id);
      if (metadataSong == null) {
        break missingId;
      }

      return new FragmentRadioBinding((LinearLayout) rootView, imageOfRadio, metadataSinger,
          metadataSong);
    }
    // The id of the failed lookup is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
