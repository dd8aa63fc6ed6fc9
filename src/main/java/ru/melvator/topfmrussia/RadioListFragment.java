/*
 * Shows RadioLab's stations in a RecyclerView laid out by a GridLayoutManager with the stored
 * column count; subclasses override getRadios and getFlagListRadio to show another list. The
 * receiver is registered only from onStart to onStop. onStart also refreshes, so changes made
 * while stopped show on return. Each refresh replaces the adapter with one built from current
 * data, while the layout manager's state is saved and restored around it.
 */
package ru.melvator.topfmrussia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The "All" tab: every station, as a list or a grid. It refreshes on UPDATE_UI and rebuilds its
 * layout on GRID_LIST, keeping the scroll position.
 */
public class RadioListFragment extends Fragment {

    /**
     * Set in onAttach and used by the receiver, the adapters and the preference reads; it is null
     * before the fragment is attached.
     */
    protected Context mContext;
    protected View mView;
    private RecyclerView mRadioRecyclerView;
    /**
     * Kept so setLayoutManager can remove the previous spacing before adding new; otherwise the
     * offsets would stack with each layout change.
     */
    private RecyclerView.ItemDecoration mItemDecoration;

    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only GRID_LIST rebuilds the layout, but both actions refresh, because the adapter
            // picks list or grid item layouts only when it is built.
            if (Preferences.ACTION_UPDATE_GRID_LIST.equals(intent.getAction())) {
                setLayoutManager();
            }
            updateUI();
        }
    };

    /** The stations this tab shows. */
    protected List<Radio> getRadios() {
        return RadioLab.get(mContext).getRadios();
    }

    /** Which list the stations come from, for the station screen (Preferences.FLAG_LIST_*). */
    protected int getFlagListRadio() {
        return Preferences.FLAG_LIST_ALL_RADIO;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_radio_list, container, false);
        mRadioRecyclerView = mView.findViewById(R.id.radio_list_recycler_view);
        // Must run before onStart's updateUI, which reads the layout manager set here.
        setLayoutManager();
        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter(Preferences.FILTER_UPDATE_UI);
        filter.addAction(Preferences.ACTION_UPDATE_GRID_LIST);
        mContext.registerReceiver(mMessageReceiver, filter);
        updateUI();
    }

    @Override
    public void onStop() {
        super.onStop();
        mContext.unregisterReceiver(mMessageReceiver);
    }

    protected void updateUI() {
        RecyclerView.LayoutManager layoutManager = mRadioRecyclerView.getLayoutManager();
        // The scroll position is saved before the new adapter resets it and restored afterwards,
        // so the user stays at the same station.
        Parcelable state = layoutManager.onSaveInstanceState();
        // Style id 0: these tabs are not a style's list.
        mRadioRecyclerView.setAdapter(new RadioListAdapter(mContext, getRadios(), getFlagListRadio(), 0));
        layoutManager.onRestoreInstanceState(state);
    }

    /**
     * One column is a list on colorPrimary; more columns are a spaced grid on
     * backgroundColorForGrid, the gap shrinking as the columns grow.
     */
    private void setLayoutManager() {
        if (mItemDecoration != null) {
            mRadioRecyclerView.removeItemDecoration(mItemDecoration);
            mItemDecoration = null;
        }
        int count = Preferences.getColumnsForRadioList(mContext);
        TypedValue value = new TypedValue();
        mContext.getTheme().resolveAttribute(count > 1 ? R.attr.backgroundColorForGrid : R.attr.colorPrimary, value, true);
        mView.setBackgroundColor(value.data);
        // A fresh GridLayoutManager is built even for one column, where it lays rows out like a
        // vertical list.
        mRadioRecyclerView.setLayoutManager(new GridLayoutManager(mContext, count));
        if (count > 1) {
            // The gap is (8 - count) dp converted to pixels and truncated by the cast. For
            // example, 2 columns at density 2.0 give 6 × 2 = 12 px, and 4 columns give 4 × 2 = 8
            // px.
            mItemDecoration = new SpaceGridItemDecoration((int) ((8 - count) * getResources().getDisplayMetrics().density), true);
            mRadioRecyclerView.addItemDecoration(mItemDecoration);
        }
    }
}
