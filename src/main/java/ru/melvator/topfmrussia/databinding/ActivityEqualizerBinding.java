/*
 * Binds the activity_equalizer layout to nine typed, final view fields under a LinearLayout root.
 * Both inflate methods inflate the layout without attaching it, optionally add it to the parent,
 * and pass it to bind. bind looks up each required id in a fixed order. It either returns a
 * binding with every field set or throws a NullPointerException naming the first id not found. The
 * views are only located here; no listeners or values are set on them.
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

public final class ActivityEqualizerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar bassBoost;

  @NonNull
  public final ImageView equalizerButtonBack;

  @NonNull
  public final SwitchCompat equalizerEnabled;

  @NonNull
  public final TextView equalizerPreset;

  @NonNull
  public final TextView equalizerReset;

  @NonNull
  public final LinearLayout equalizerSeekbarsLayout;

  @NonNull
  public final TextView equalizerTextCenter;

  @NonNull
  public final TextView equalizerTextMax;

  @NonNull
  public final TextView equalizerTextMin;

  private ActivityEqualizerBinding(@NonNull LinearLayout rootView, @NonNull SeekBar bassBoost,
      @NonNull ImageView equalizerButtonBack, @NonNull SwitchCompat equalizerEnabled,
      @NonNull TextView equalizerPreset, @NonNull TextView equalizerReset,
      @NonNull LinearLayout equalizerSeekbarsLayout, @NonNull TextView equalizerTextCenter,
      @NonNull TextView equalizerTextMax, @NonNull TextView equalizerTextMin) {
    this.rootView = rootView;
    this.bassBoost = bassBoost;
    this.equalizerButtonBack = equalizerButtonBack;
    this.equalizerEnabled = equalizerEnabled;
    this.equalizerPreset = equalizerPreset;
    this.equalizerReset = equalizerReset;
    this.equalizerSeekbarsLayout = equalizerSeekbarsLayout;
    this.equalizerTextCenter = equalizerTextCenter;
    this.equalizerTextMax = equalizerTextMax;
    this.equalizerTextMin = equalizerTextMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEqualizerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEqualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout instead of parent; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_equalizer, parent, false);
    // This branch needs a non-null parent. The single-argument inflate never reaches it, because
    // it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a tree inflated elsewhere, as long as the tree contains all nine ids below its root
   * and the root is a LinearLayout.
   */
  @NonNull
  public static ActivityEqualizerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so a break leaves it at the id that failed. If
      // bass_boost is present but equalizer_preset is absent, the message names equalizer_preset
      // and the ids after it are not searched.
      id = R.id.bass_boost;
      SeekBar bassBoost = ViewBindings.findChildViewById(rootView, id);
      if (bassBoost == null) {
        break missingId;
      }

      id = R.id.equalizer_button_back;
      ImageView equalizerButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (equalizerButtonBack == null) {
        break missingId;
      }

      id = R.id.equalizer_enabled;
      SwitchCompat equalizerEnabled = ViewBindings.findChildViewById(rootView, id);
      if (equalizerEnabled == null) {
        break missingId;
      }

      id = R.id.equalizer_preset;
      TextView equalizerPreset = ViewBindings.findChildViewById(rootView, id);
      if (equalizerPreset == null) {
        break missingId;
      }

      id = R.id.equalizer_reset;
      TextView equalizerReset = ViewBindings.findChildViewById(rootView, id);
      if (equalizerReset == null) {
        break missingId;
      }

      id = R.id.equalizer_seekbars_layout;
      LinearLayout equalizerSeekbarsLayout = ViewBindings.findChildViewById(rootView, id);
      if (equalizerSeekbarsLayout == null) {
        break missingId;
      }

      id = R.id.equalizer_text_center;
      TextView equalizerTextCenter = ViewBindings.findChildViewById(rootView, id);
      if (equalizerTextCenter == null) {
        break missingId;
      }

      id = R.id.equalizer_text_max;
      TextView equalizerTextMax = ViewBindings.findChildViewById(rootView, id);
      if (equalizerTextMax == null) {
        break missingId;
      }

      id = R.id.equalizer_text_min;
      TextView equalizerTextMin = ViewBindings.findChildViewById(rootView, id);
      if (equalizerTextMin == null) {
        break missingId;
      }

      // Runs only after all nine lookups returned non-null. The cast throws ClassCastException if
      // the root is of another type.
      return new ActivityEqualizerBinding((LinearLayout) rootView, bassBoost, equalizerButtonBack,
          equalizerEnabled, equalizerPreset, equalizerReset, equalizerSeekbarsLayout,
          equalizerTextCenter, equalizerTextMax, equalizerTextMin);
    }
    // getResourceName yields the full package:id/entry name of the failing id, which makes the
    // message readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
