/*
 * Holds typed references to the views of the activity_search layout, so callers look each view up
 * only once. Both inflate overloads build the layout and pass its root to bind. bind can also take
 * a tree inflated elsewhere: it finds every required child by id and passes them to the private
 * constructor. If any child is missing it throws rather than returning a partial binding, so every
 * public field is non-null once an instance exists.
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
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melvator.topfmrussia.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutInEmptySearch;

  @NonNull
  public final LinearLayout noInternetInSearch;

  @NonNull
  public final RecyclerView recyclerviewInSearch;

  @NonNull
  public final ImageView searchButtonBack;

  /**
   * Must be the androidx.appcompat SearchView; a framework SearchView with this id would fail the
   * cast implied by the assignment in bind.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView textInEmptySearch;

  @NonNull
  public final LinearLayout topOfSearch;

  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutInEmptySearch, @NonNull LinearLayout noInternetInSearch,
      @NonNull RecyclerView recyclerviewInSearch, @NonNull ImageView searchButtonBack,
      @NonNull SearchView searchView, @NonNull TextView textInEmptySearch,
      @NonNull LinearLayout topOfSearch) {
    this.rootView = rootView;
    this.layoutInEmptySearch = layoutInEmptySearch;
    this.noInternetInSearch = noInternetInSearch;
    this.recyclerviewInSearch = recyclerviewInSearch;
    this.searchButtonBack = searchButtonBack;
    this.searchView = searchView;
    this.textInEmptySearch = textInEmptySearch;
    this.topOfSearch = topOfSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens separately below; passing parent still lets
    // the inflater derive the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Lookup order decides which id is reported: if layout_in_empty_search and search_view are
    // both absent, the message names layout_in_empty_search.
    missingId: {
      id = R.id.layout_in_empty_search;
      LinearLayout layoutInEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutInEmptySearch == null) {
        break missingId;
      }

      id = R.id.no_internet_in_search;
      LinearLayout noInternetInSearch = ViewBindings.findChildViewById(rootView, id);
      if (noInternetInSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview_in_search;
      RecyclerView recyclerviewInSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewInSearch == null) {
        break missingId;
      }

      id = R.id.search_button_back;
      ImageView searchButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonBack == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.text_in_empty_search;
      TextView textInEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (textInEmptySearch == null) {
        break missingId;
      }

      id = R.id.top_of_search;
      LinearLayout topOfSearch = ViewBindings.findChildViewById(rootView, id);
      if (topOfSearch == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, layoutInEmptySearch,
          noInternetInSearch, recyclerviewInSearch, searchButtonBack, searchView,
          textInEmptySearch, topOfSearch);
    }
    // id still holds the id whose lookup failed; getResourceName turns it into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
