/*
 * Holds typed references to the two required views of the fragment_radio_list layout. inflate
 * builds the tree and hands the root to bind, which finds emptyView and radioListRecyclerView by
 * id and calls the private constructor. If either is missing, bind throws NullPointerException, so
 * an instance always has both fields set.
 */
package ru.melvator.topfmrussia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melvator.topfmrussia.R;

public final class FragmentRadioListBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind sets it by casting the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  /**
   * Must be an androidx RecyclerView or a subclass of it, otherwise the typed assignment in bind
   * throws.
   */
  @NonNull
  public final RecyclerView radioListRecyclerView;

  private FragmentRadioListBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
      @NonNull RecyclerView radioListRecyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.radioListRecyclerView = radioListRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params while leaving the
    // choice to attach to the caller.
    View root = inflater.inflate(R.layout.fragment_radio_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadioListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // empty_view is checked before radio_list_recycler_view, so it is the one reported when both
    // are absent.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.radio_list_recycler_view;
      RecyclerView radioListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (radioListRecyclerView == null) {
        break missingId;
      }

      return new FragmentRadioListBinding((LinearLayout) rootView, emptyView,
          radioListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failed id's resource name is appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
