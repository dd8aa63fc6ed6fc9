/*
 * Holds typed references to the views of the activity_alarm layout, so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind
 * checks the fifteen required child views in a fixed order. It then either returns a binding whose
 * fields are all non-null or throws, naming the first id it could not find. The fields are final,
 * so a binding always refers to one view tree.
 */
package ru.melvator.topfmrussia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melvator.topfmrussia.R;

public final class ActivityAlarmBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. bind casts it to LinearLayout, so a root of
   * any other type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alarmButtonBack;

  @NonNull
  public final TextView alarmButtonStation;

  @NonNull
  public final LinearLayout alarmDays;

  @NonNull
  public final SwitchCompat alarmEnabled;

  @NonNull
  public final LinearLayout alarmHideShow;

  @NonNull
  public final CheckBox alarmRepeat;

  @NonNull
  public final TextView alarmStationTitle;

  @NonNull
  public final TextView alarmTime;

  /**
   * day1 through day7 are bound independently by the ids day1 to day7; the binding gives their
   * numbering no meaning.
   */
  @NonNull
  public final TextView day1;

  @NonNull
  public final TextView day2;

  @NonNull
  public final TextView day3;

  @NonNull
  public final TextView day4;

  @NonNull
  public final TextView day5;

  @NonNull
  public final TextView day6;

  @NonNull
  public final TextView day7;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ActivityAlarmBinding(@NonNull LinearLayout rootView, @NonNull ImageView alarmButtonBack,
      @NonNull TextView alarmButtonStation, @NonNull LinearLayout alarmDays,
      @NonNull SwitchCompat alarmEnabled, @NonNull LinearLayout alarmHideShow,
      @NonNull CheckBox alarmRepeat, @NonNull TextView alarmStationTitle,
      @NonNull TextView alarmTime, @NonNull TextView day1, @NonNull TextView day2,
      @NonNull TextView day3, @NonNull TextView day4, @NonNull TextView day5, @NonNull TextView day6,
      @NonNull TextView day7) {
    this.rootView = rootView;
    this.alarmButtonBack = alarmButtonBack;
    this.alarmButtonStation = alarmButtonStation;
    this.alarmDays = alarmDays;
    this.alarmEnabled = alarmEnabled;
    this.alarmHideShow = alarmHideShow;
    this.alarmRepeat = alarmRepeat;
    this.alarmStationTitle = alarmStationTitle;
    this.alarmTime = alarmTime;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that LayoutInflater uses parent only for layout params and returns
    // the inflated layout rather than parent. Attaching, when asked for, is done explicitly below.
    View root = inflater.inflate(R.layout.activity_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already built from this layout, including one inflated elsewhere. Each
   * id is looked up among the descendants of rootView.
   */
  @NonNull
  public static ActivityAlarmBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block straight to the exception code, skipping
    // construction.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed. For
      // example, with alarm_button_back present but alarm_button_station missing, the message
      // names alarm_button_station and the later ids are never checked.
      id = R.id.alarm_button_back;
      ImageView alarmButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (alarmButtonBack == null) {
        break missingId;
      }

      id = R.id.alarm_button_station;
      TextView alarmButtonStation = ViewBindings.findChildViewById(rootView, id);
      if (alarmButtonStation == null) {
        break missingId;
      }

      id = R.id.alarm_days;
      LinearLayout alarmDays = ViewBindings.findChildViewById(rootView, id);
      if (alarmDays == null) {
        break missingId;
      }

      id = R.id.alarm_enabled;
      SwitchCompat alarmEnabled = ViewBindings.findChildViewById(rootView, id);
      if (alarmEnabled == null) {
        break missingId;
      }

      id = R.id.alarm_hide_show;
      LinearLayout alarmHideShow = ViewBindings.findChildViewById(rootView, id);
      if (alarmHideShow == null) {
        break missingId;
      }

      id = R.id.alarm_repeat;
      CheckBox alarmRepeat = ViewBindings.findChildViewById(rootView, id);
      if (alarmRepeat == null) {
        break missingId;
      }

      id = R.id.alarm_station_title;
      TextView alarmStationTitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmStationTitle == null) {
        break missingId;
      }

      id = R.id.alarm_time;
      TextView alarmTime = ViewBindings.findChildViewById(rootView, id);
      if (alarmTime == null) {
        break missingId;
      }

      id = R.id.day1;
      TextView day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day2;
      TextView day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day3;
      TextView day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day4;
      TextView day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.day5;
      TextView day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day6;
      TextView day6 = ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }

      id = R.id.day7;
      TextView day7 = ViewBindings.findChildViewById(rootView, id);
      if (day7 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast requires the root itself to be a
      // LinearLayout.
      return new ActivityAlarmBinding((LinearLayout) rootView, alarmButtonBack, alarmButtonStation,
          alarmDays, alarmEnabled, alarmHideShow, alarmRepeat, alarmStationTitle, alarmTime, day1,
          day2, day3, day4, day5, day6, day7);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
