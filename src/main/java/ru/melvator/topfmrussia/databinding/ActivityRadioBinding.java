/*
 * Binds the activity_radio layout to sixteen typed, final view fields under a LinearLayout root: a
 * ViewPager, two FrameLayouts, three LinearLayouts, five ImageViews, a CheckBox and four
 * TextViews. The inflate overloads build the tree unattached, attach it only on request and hand
 * the root to bind. bind looks up each id in a fixed order. A binding exists only when all sixteen
 * views were found; otherwise bind throws before construction, naming the first missing id.
 */
package ru.melvator.topfmrussia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ru.melvator.topfmrussia.R;

public final class ActivityRadioBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the ViewBinding accessor. bind guarantees it is a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager activityRadioPagerViewPager;

  /**
   * Bound as a plain FrameLayout; this class adds no children to it.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout additionalLineInRadio;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView buttonMenuPopup;

  @NonNull
  public final ImageView buttonNext;

  @NonNull
  public final ImageView buttonPlaystop;

  @NonNull
  public final ImageView buttonPrevious;

  @NonNull
  public final CheckBox checkboxFavoriteRadio;

  @NonNull
  public final TextView currentBitrate;

  @NonNull
  public final FrameLayout frameInRadio;

  @NonNull
  public final LinearLayout mainButtons;

  @NonNull
  public final TextView textAdditionalLineInRadio;

  @NonNull
  public final TextView timerTime;

  @NonNull
  public final LinearLayout titleInRadio;

  @NonNull
  public final TextView titleRadio;

  private ActivityRadioBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager activityRadioPagerViewPager, @NonNull FrameLayout adViewContainer,
      @NonNull LinearLayout additionalLineInRadio, @NonNull ImageView buttonBack,
      @NonNull ImageView buttonMenuPopup, @NonNull ImageView buttonNext,
      @NonNull ImageView buttonPlaystop, @NonNull ImageView buttonPrevious,
      @NonNull CheckBox checkboxFavoriteRadio, @NonNull TextView currentBitrate,
      @NonNull FrameLayout frameInRadio, @NonNull LinearLayout mainButtons,
      @NonNull TextView textAdditionalLineInRadio, @NonNull TextView timerTime,
      @NonNull LinearLayout titleInRadio, @NonNull TextView titleRadio) {
    this.rootView = rootView;
    this.activityRadioPagerViewPager = activityRadioPagerViewPager;
    this.adViewContainer = adViewContainer;
    this.additionalLineInRadio = additionalLineInRadio;
    this.buttonBack = buttonBack;
    this.buttonMenuPopup = buttonMenuPopup;
    this.buttonNext = buttonNext;
    this.buttonPlaystop = buttonPlaystop;
    this.buttonPrevious = buttonPrevious;
    this.checkboxFavoriteRadio = checkboxFavoriteRadio;
    this.currentBitrate = currentBitrate;
    this.frameInRadio = frameInRadio;
    this.mainButtons = mainButtons;
    this.textAdditionalLineInRadio = textAdditionalLineInRadio;
    this.timerTime = timerTime;
    this.titleInRadio = titleInRadio;
    this.titleRadio = titleRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes LayoutInflater return the inflated layout itself rather than parent, which
    // is the view bind needs. parent still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_radio, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere. Each id is searched for among the descendants of
   * rootView through ViewBindings.findChildViewById.
   */
  @NonNull
  public static ActivityRadioBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block, skipping construction and reaching
    // the exception code with id still set.
    missingId: {
      // The lookup order decides which id is reported. If the pager and ad container are found but
      // additional_line_in_radio is not, the exception names additional_line_in_radio and the
      // thirteen later ids are never searched.
      id = R.id.activity_radio_pager_view_pager;
      ViewPager activityRadioPagerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (activityRadioPagerViewPager == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.additional_line_in_radio;
      LinearLayout additionalLineInRadio = ViewBindings.findChildViewById(rootView, id);
      if (additionalLineInRadio == null) {
        break missingId;
      }

      id = R.id.button_back;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_menu_popup;
      ImageView buttonMenuPopup = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenuPopup == null) {
        break missingId;
      }

      id = R.id.button_next;
      ImageView buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_playstop;
      ImageView buttonPlaystop = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlaystop == null) {
        break missingId;
      }

      id = R.id.button_previous;
      ImageView buttonPrevious = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrevious == null) {
        break missingId;
      }

      id = R.id.checkbox_favorite_radio;
      CheckBox checkboxFavoriteRadio = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFavoriteRadio == null) {
        break missingId;
      }

      id = R.id.current_bitrate;
      TextView currentBitrate = ViewBindings.findChildViewById(rootView, id);
      if (currentBitrate == null) {
        break missingId;
      }

      id = R.id.frame_in_radio;
      FrameLayout frameInRadio = ViewBindings.findChildViewById(rootView, id);
      if (frameInRadio == null) {
        break missingId;
      }

      id = R.id.main_buttons;
      LinearLayout mainButtons = ViewBindings.findChildViewById(rootView, id);
      if (mainButtons == null) {
        break missingId;
      }

      id = R.id.text_additional_line_in_radio;
      TextView textAdditionalLineInRadio = ViewBindings.findChildViewById(rootView, id);
      if (textAdditionalLineInRadio == null) {
        break missingId;
      }

      id = R.id.timer_time;
      TextView timerTime = ViewBindings.findChildViewById(rootView, id);
      if (timerTime == null) {
        break missingId;
      }

      id = R.id.title_in_radio;
      LinearLayout titleInRadio = ViewBindings.findChildViewById(rootView, id);
      if (titleInRadio == null) {
        break missingId;
      }

      id = R.id.title_radio;
      TextView titleRadio = ViewBindings.findChildViewById(rootView, id);
      if (titleRadio == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityRadioBinding((LinearLayout) rootView, activityRadioPagerViewPager,
          adViewContainer, additionalLineInRadio, buttonBack, buttonMenuPopup, buttonNext,
          buttonPlaystop, buttonPrevious, checkboxFavoriteRadio, currentBitrate, frameInRadio,
          mainButtons, textAdditionalLineInRadio, timerTime, titleInRadio, titleRadio);
    }
    // Converts the failing numeric id to its full resource name, so the message reads as
    // package:id/entry instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
