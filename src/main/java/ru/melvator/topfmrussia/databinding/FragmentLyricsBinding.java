/*
 * Holds typed references to the six required views of the fragment_lyrics layout. inflate builds
 * the tree and hands its root to bind, which resolves each child by id and passes them to the
 * private constructor. bind throws on the first missing child, so an instance always has every
 * field set.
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

public final class FragmentLyricsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind sets it by casting the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lyricsArtist;

  /**
   * lyricsButtonBack and lyricsButtonShare must be ImageView or a subclass; the typed assignment
   * in bind checks this.
   */
  @NonNull
  public final ImageView lyricsButtonBack;

  @NonNull
  public final ImageView lyricsButtonShare;

  @NonNull
  public final TextView lyricsSongTitle;

  @NonNull
  public final TextView lyricsText;

  @NonNull
  public final TextView lyricsTextCentre;

  private FragmentLyricsBinding(@NonNull LinearLayout rootView, @NonNull TextView lyricsArtist,
      @NonNull ImageView lyricsButtonBack, @NonNull ImageView lyricsButtonShare,
      @NonNull TextView lyricsSongTitle, @NonNull TextView lyricsText,
      @NonNull TextView lyricsTextCentre) {
    this.rootView = rootView;
    this.lyricsArtist = lyricsArtist;
    this.lyricsButtonBack = lyricsButtonBack;
    this.lyricsButtonShare = lyricsButtonShare;
    this.lyricsSongTitle = lyricsSongTitle;
    this.lyricsText = lyricsText;
    this.lyricsTextCentre = lyricsTextCentre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params while leaving
    // the attaching to the step below.
    View root = inflater.inflate(R.layout.fragment_lyrics, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLyricsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The six ids are tried in field order; if lyrics_text and lyrics_artist are both missing, the
    // message names lyrics_artist because it is checked first.
    missingId: {
      id = R.id.lyrics_artist;
      TextView lyricsArtist = ViewBindings.findChildViewById(rootView, id);
      if (lyricsArtist == null) {
        break missingId;
      }

      id = R.id.lyrics_button_back;
      ImageView lyricsButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (lyricsButtonBack == null) {
        break missingId;
      }

      id = R.id.lyrics_button_share;
      ImageView lyricsButtonShare = ViewBindings.findChildViewById(rootView, id);
      if (lyricsButtonShare == null) {
        break missingId;
      }

      id = R.id.lyrics_song_title;
      TextView lyricsSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyricsSongTitle == null) {
        break missingId;
      }

      id = R.id.lyrics_text;
      TextView lyricsText = ViewBindings.findChildViewById(rootView, id);
      if (lyricsText == null) {
        break missingId;
      }

      id = R.id.lyrics_text_centre;
      TextView lyricsTextCentre = ViewBindings.findChildViewById(rootView, id);
      if (lyricsTextCentre == null) {
        break missingId;
      }

      // All six lookups have succeeded here; the cast still fails if the root is not a
      // LinearLayout.
      return new FragmentLyricsBinding((LinearLayout) rootView, lyricsArtist, lyricsButtonBack,
          lyricsButtonShare, lyricsSongTitle, lyricsText, lyricsTextCentre);
    }
    // id holds the failing id; its resource name becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
