/*
 * Binds the activity_random layout to four typed, final views under a LinearLayout root: back and
 * play/stop ImageViews, and interval and stations Buttons. The inflate overloads build the tree
 * unattached, attach it to parent only when asked, and pass it to bind. bind either returns a
 * binding with all four views or throws, naming the first id missing.
 */
package ru.melvator.topfmrussia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melvator.topfmrussia.R;

public final class ActivityRandomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView randomButtonBack;

  @NonNull
  public final Button randomButtonInterval;

  @NonNull
  public final ImageView randomButtonPlaystop;

  @NonNull
  public final Button randomButtonStations;

  /**
   * Private, so a binding can only come from bind, after every view has been checked for null.
   */
  private ActivityRandomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView randomButtonBack, @NonNull Button randomButtonInterval,
      @NonNull ImageView randomButtonPlaystop, @NonNull Button randomButtonStations) {
    this.rootView = rootView;
    this.randomButtonBack = randomButtonBack;
    this.randomButtonInterval = randomButtonInterval;
    this.randomButtonPlaystop = randomButtonPlaystop;
    this.randomButtonStations = randomButtonStations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated layout rather than parent. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_random, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds the id not found. With
      // random_button_back missing, the message names it and the other three ids are not checked.
      id = R.id.random_button_back;
      ImageView randomButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (randomButtonBack == null) {
        break missingId;
      }

      id = R.id.random_button_interval;
      Button randomButtonInterval = ViewBindings.findChildViewById(rootView, id);
      if (randomButtonInterval == null) {
        break missingId;
      }

      id = R.id.random_button_playstop;
      ImageView randomButtonPlaystop = ViewBindings.findChildViewById(rootView, id);
      if (randomButtonPlaystop == null) {
        break missingId;
      }

      id = R.id.random_button_stations;
      Button randomButtonStations = ViewBindings.findChildViewById(rootView, id);
      if (randomButtonStations == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded; the root must itself be a LinearLayout for the
      // cast.
      return new ActivityRandomBinding((LinearLayout) rootView, randomButtonBack,
          randomButtonInterval, randomButtonPlaystop, randomButtonStations);
    }
    // getResourceName gives the failing id's full resource name, so the exception names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
