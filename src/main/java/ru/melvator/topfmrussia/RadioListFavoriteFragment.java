/*
 * Reuses the All tab's lifecycle and refresh, supplying RadioLab's favourite stations and the
 * favourite list flag; after each refresh it shows the empty view when the new adapter has no
 * rows.
 */
package ru.melvator.topfmrussia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The "Favourites" tab; it says so when there are none yet.
 */
public class RadioListFavoriteFragment extends RadioListFragment {

    @Override
    protected List<Radio> getRadios() {
        return RadioLab.get(mContext).getRadiosFavorite();
    }

    @Override
    protected int getFlagListRadio() {
        return Preferences.FLAG_LIST_FAVORITE_RADIO;
    }

    @Override
    protected void updateUI() {
        super.updateUI();
        RecyclerView list = mView.findViewById(R.id.radio_list_recycler_view);
        // super.updateUI has just set a fresh adapter, so the count reflects the current
        // favourites.
        boolean isEmpty = list.getAdapter().getItemCount() == 0;
        mView.findViewById(R.id.empty_view).setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }
}
