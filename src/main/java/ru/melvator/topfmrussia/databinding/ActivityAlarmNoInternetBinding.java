/*
 * Gives typed access to the two required views of the activity_alarm_no_internet layout, a
 * play/stop ImageView and a time TextView, under a LinearLayout root. Both inflate methods finish
 * in bind. bind looks up the two ids in order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ActivityAlarmNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alarmButtonPlaystop;

  @NonNull
  public final TextView alarmNoInternetTextTime;

  private ActivityAlarmNoInternetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alarmButtonPlaystop, @NonNull TextView alarmNoInternetTextTime) {
    this.rootView = rootView;
    this.alarmButtonPlaystop = alarmButtonPlaystop;
    this.alarmNoInternetTextTime = alarmNoInternetTextTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that root stays the inflated layout rather
    // than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_alarm_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmNoInternetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this first lookup fails, alarm_no_internet_text_time is never checked and the exception
      // reports alarm_button_playstop.
      id = R.id.alarm_button_playstop;
      ImageView alarmButtonPlaystop = ViewBindings.findChildViewById(rootView, id);
      if (alarmButtonPlaystop == null) {
        break missingId;
      }

      id = R.id.alarm_no_internet_text_time;
      TextView alarmNoInternetTextTime = ViewBindings.findChildViewById(rootView, id);
      if (alarmNoInternetTextTime == null) {
        break missingId;
      }

      return new ActivityAlarmNoInternetBinding((LinearLayout) rootView, alarmButtonPlaystop,
          alarmNoInternetTextTime);
    }
    // Resolves the numeric id left in id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
