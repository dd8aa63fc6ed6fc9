/*
 * Holds typed references to the sixteen required views of the activity_settings layout. It follows
 * the same path as the other bindings: inflate builds the tree from R.layout.activity_settings,
 * and bind resolves each child by id before calling the private constructor. An instance is
 * returned only when every lookup succeeds, so no public field is ever null. The binding keeps no
 * state beyond these final references, and it does not read or change the switches, seek bars or
 * texts it exposes.
 */
package ru.melvator.topfmrussia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melvator.topfmrussia.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPrivacyPolicy;

  @NonNull
  public final LinearLayout layoutReconnectionTime;

  /**
   * The four SwitchCompat fields must be androidx.appcompat SwitchCompat views in the layout; a
   * framework Switch with the same id would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SwitchCompat settingsAutoplayEnabled;

  /**
   * SeekBar fields take any SeekBar subclass, because the assignment only checks that the found
   * view is a SeekBar.
   */
  @NonNull
  public final SeekBar settingsBufferSeekBar;

  @NonNull
  public final TextView settingsBufferSizeSecText;

  @NonNull
  public final ImageView settingsButtonBack;

  @NonNull
  public final SwitchCompat settingsHeadphonesPlugIn;

  @NonNull
  public final SwitchCompat settingsHeadphonesUnplug;

  @NonNull
  public final TextView settingsReconnectMinText;

  @NonNull
  public final SeekBar settingsReconnectSeekBar;

  @NonNull
  public final SwitchCompat settingsReconnectingSwitch;

  @NonNull
  public final LinearLayout settingsSortLayout;

  @NonNull
  public final TextView settingsSortText;

  @NonNull
  public final SwitchCompat settingsSwipeAutoplayEnabled;

  @NonNull
  public final LinearLayout settingsThemeLayout;

  @NonNull
  public final TextView settingsThemeText;

  /**
   * Private, so instances come only from bind, after the null checks there; the arguments follow
   * the alphabetical order of the field names, not the order of the views in the layout.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPrivacyPolicy, @NonNull LinearLayout layoutReconnectionTime,
      @NonNull SwitchCompat settingsAutoplayEnabled, @NonNull SeekBar settingsBufferSeekBar,
      @NonNull TextView settingsBufferSizeSecText, @NonNull ImageView settingsButtonBack,
      @NonNull SwitchCompat settingsHeadphonesPlugIn,
      @NonNull SwitchCompat settingsHeadphonesUnplug,
      @NonNull TextView settingsReconnectMinText, @NonNull SeekBar settingsReconnectSeekBar,
      @NonNull SwitchCompat settingsReconnectingSwitch, @NonNull LinearLayout settingsSortLayout,
      @NonNull TextView settingsSortText, @NonNull SwitchCompat settingsSwipeAutoplayEnabled,
      @NonNull LinearLayout settingsThemeLayout, @NonNull TextView settingsThemeText) {
    this.rootView = rootView;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutReconnectionTime = layoutReconnectionTime;
    this.settingsAutoplayEnabled = settingsAutoplayEnabled;
    this.settingsBufferSeekBar = settingsBufferSeekBar;
    this.settingsBufferSizeSecText = settingsBufferSizeSecText;
    this.settingsButtonBack = settingsButtonBack;
    this.settingsHeadphonesPlugIn = settingsHeadphonesPlugIn;
    this.settingsHeadphonesUnplug = settingsHeadphonesUnplug;
    this.settingsReconnectMinText = settingsReconnectMinText;
    this.settingsReconnectSeekBar = settingsReconnectSeekBar;
    this.settingsReconnectingSwitch = settingsReconnectingSwitch;
    this.settingsSortLayout = settingsSortLayout;
    this.settingsSortText = settingsSortText;
    this.settingsSwipeAutoplayEnabled = settingsSwipeAutoplayEnabled;
    this.settingsThemeLayout = settingsThemeLayout;
    this.settingsThemeText = settingsThemeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; if the inflater attached the root itself, it would return
    // the parent rather than the root, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise a NullPointerException
      // is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Checks run in a fixed order from layout_privacy_policy to settings_theme_text. For example,
    // if settings_sort_text is absent, the first twelve lookups succeed, the thirteenth breaks
    // out, and only that id is reported even when later ones are missing too.
    missingId: {
      id = R.id.layout_privacy_policy;
      LinearLayout layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.layout_reconnection_time;
      LinearLayout layoutReconnectionTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutReconnectionTime == null) {
        break missingId;
      }

      id = R.id.settings_autoplay_enabled;
      SwitchCompat settingsAutoplayEnabled = ViewBindings.findChildViewById(rootView, id);
      if (settingsAutoplayEnabled == null) {
        break missingId;
      }

      id = R.id.settings_buffer_seek_bar;
      SeekBar settingsBufferSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsBufferSeekBar == null) {
        break missingId;
      }

      id = R.id.settings_buffer_size_sec_text;
      TextView settingsBufferSizeSecText = ViewBindings.findChildViewById(rootView, id);
      if (settingsBufferSizeSecText == null) {
        break missingId;
      }

      id = R.id.settings_button_back;
      ImageView settingsButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (settingsButtonBack == null) {
        break missingId;
      }

      id = R.id.settings_headphones_plug_in;
      SwitchCompat settingsHeadphonesPlugIn = ViewBindings.findChildViewById(rootView, id);
      if (settingsHeadphonesPlugIn == null) {
        break missingId;
      }

      id = R.id.settings_headphones_unplug;
      SwitchCompat settingsHeadphonesUnplug = ViewBindings.findChildViewById(rootView, id);
      if (settingsHeadphonesUnplug == null) {
        break missingId;
      }

      id = R.id.settings_reconnect_min_text;
      TextView settingsReconnectMinText = ViewBindings.findChildViewById(rootView, id);
      if (settingsReconnectMinText == null) {
        break missingId;
      }

      id = R.id.settings_reconnect_seek_bar;
      SeekBar settingsReconnectSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsReconnectSeekBar == null) {
        break missingId;
      }

      id = R.id.settings_reconnecting_switch;
      SwitchCompat settingsReconnectingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsReconnectingSwitch == null) {
        break missingId;
      }

      id = R.id.settings_sort_layout;
      LinearLayout settingsSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsSortLayout == null) {
        break missingId;
      }

      id = R.id.settings_sort_text;
      TextView settingsSortText = ViewBindings.findChildViewById(rootView, id);
      if (settingsSortText == null) {
        break missingId;
      }

      id = R.id.settings_swipe_autoplay_enabled;
      SwitchCompat settingsSwipeAutoplayEnabled = ViewBindings.findChildViewById(rootView, id);
      if (settingsSwipeAutoplayEnabled == null) {
        break missingId;
      }

      id = R.id.settings_theme_layout;
      LinearLayout settingsThemeLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsThemeLayout == null) {
        break missingId;
      }

      id = R.id.settings_theme_text;
      TextView settingsThemeText = ViewBindings.findChildViewById(rootView, id);
      if (settingsThemeText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups return non-null; the LinearLayout cast is the last
      // check and throws ClassCastException for any other root type.
      return new ActivitySettingsBinding((LinearLayout) rootView, layoutPrivacyPolicy,
          layoutReconnectionTime, settingsAutoplayEnabled, settingsBufferSeekBar,
          settingsBufferSizeSecText, settingsButtonBack, settingsHeadphonesPlugIn,
          settingsHeadphonesUnplug, settingsReconnectMinText, settingsReconnectSeekBar,
          settingsReconnectingSwitch, settingsSortLayout, settingsSortText,
          settingsSwipeAutoplayEnabled, settingsThemeLayout, settingsThemeText);
    }
    // getResourceName resolves the failed id into its package:id/name form, for example ending in
    // id/settings_sort_text, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
