/*
 * Shows the radios of one style in a RecyclerView that the user can sort or switch between a
 * one-column list and a grid through a popup menu. While the fragment lives, it hides the
 * activity's coordinator view, or its tab-and-pager view if there is no coordinator, and shows the
 * styles header and frame; onDestroy reverses this. Menu choices first write the setting to
 * Preferences and then broadcast UPDATE_UI or GRID_LIST. The fragment's own receiver, registered
 * in onStart, hears these broadcasts and rebuilds the adapter, after re-applying the layout
 * manager in the GRID_LIST case. The style shown is always read from Preferences, never from the
 * fragment arguments.
 */
package ru.melvator.topfmrussia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RadioListStyleFragment extends Fragment {

    private Context mContext;
    /**
     * Scroll state of the layout manager, captured before each adapter swap and restored after it
     * so a reload does not jump back to the top.
     */
    private Parcelable recyclerViewState;
    private RecyclerView mRadioRecyclerView;
    /**
     * Spacing decoration that exists only in grid mode; it is kept so setLayoutManager can remove
     * it before adding a new one, which stops spacing from stacking on repeated grid switches.
     */
    private RecyclerView.ItemDecoration mItemDecoration;
    private View mView;
    /**
     * Kept so onDestroy can dismiss a popup that is still open when the fragment goes away.
     */
    private PopupMenu mPopupMenu;

    /**
     * GRID_LIST means the column count changed, so the layout manager is rebuilt before the data
     * is reloaded; UPDATE_UI, sent for example after a sort change, only reloads the data.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                switch (action) {
                    case ("ru.melvator.topfmrussia.UPDATE_UI"):
                        updateUI();
                        break;
                    case ("ru.melvator.topfmrussia.GRID_LIST"):
                        setLayoutManager();
                        updateUI();
                        break;
                }
            }
        }
    };

    /**
     * The arguments bundle stays empty because updateUI reads the style id from Preferences.
     */
    public static RadioListStyleFragment newInstance() {

        Bundle args = new Bundle();

        RadioListStyleFragment fragment = new RadioListStyleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_radio_list, container, false);
        // Only one main container is hidden: the coordinator if the activity layout has one,
        // otherwise tab_and_pager.
        if (requireActivity().findViewById(R.id.coordinator) != null) {
            requireActivity().findViewById(R.id.coordinator).setVisibility(View.GONE);
        } else if (requireActivity().findViewById(R.id.tab_and_pager) != null) {
            requireActivity().findViewById(R.id.tab_and_pager).setVisibility(View.GONE);
        }
        requireActivity().findViewById(R.id.top_of_styles).setVisibility(View.VISIBLE);
        requireActivity().findViewById(R.id.frame_in_list).setVisibility(View.VISIBLE);
        mRadioRecyclerView = mView.findViewById(R.id.radio_list_recycler_view);
        // Must come after mView and mRadioRecyclerView are set, because setLayoutManager uses both
        // of them.
        setLayoutManager();
        TextView title = requireActivity().findViewById(R.id.styles_title);
        title.setText(Preferences.getStyleNameForRadioListStyleFragment(mContext));
        ImageView mButtonBack = requireActivity().findViewById(R.id.styles_button_back);
        mButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().onBackPressed();
            }
        });
        final ImageView mButtonMenuPopup = requireActivity().findViewById(R.id.button_menu_popup_in_style_list);
        mButtonMenuPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is built on each click and replaces the earlier reference, so only
                // the newest popup is dismissed in onDestroy.
                mPopupMenu = new PopupMenu(mContext, mButtonMenuPopup);
                mPopupMenu.getMenuInflater().inflate(R.menu.menu_for_styles, mPopupMenu.getMenu());
                mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        switch (menuItem.getItemId()) {
                            case R.id.menu_item_sort_by_name_az:
                                // The three sort items store SORT_BY entries 0, 1 and 2 and
                                // broadcast UPDATE_UI, so this list and any other UPDATE_UI
                                // receiver redraw in the new order.
                                Preferences.setSorting(mContext, Preferences.SORT_BY[0]);
                                mContext.sendBroadcast(new Intent("ru.melvator.topfmrussia.UPDATE_UI"));
                                break;
                            case R.id.menu_item_sort_by_name_za:
                                Preferences.setSorting(mContext, Preferences.SORT_BY[1]);
                                mContext.sendBroadcast(new Intent("ru.melvator.topfmrussia.UPDATE_UI"));
                                break;
                            case R.id.menu_item_sort_by_rating:
                                Preferences.setSorting(mContext, Preferences.SORT_BY[2]);
                                mContext.sendBroadcast(new Intent("ru.melvator.topfmrussia.UPDATE_UI"));
                                break;
                            case R.id.menu_item_show_as_list:
                                // List mode stores one column and lets the GRID_LIST receiver swap
                                // the layout manager; grid mode instead opens a dialog that picks
                                // the column count.
                                Preferences.setColumnsForRadioList(mContext, 1);
                                mContext.sendBroadcast(new Intent("ru.melvator.topfmrussia.GRID_LIST"));
                                break;
                            case R.id.menu_item_show_as_grid:
                                FragmentManager manager = requireActivity().getSupportFragmentManager();
                                GridColumnDialogFragment gridColumnDialog = GridColumnDialogFragment.newInstance();
                                gridColumnDialog.show(manager, "topfmrussia.dialog_grid");
                                break;
                    }
                // Returns true for every item, so the click counts as handled even for ids that
                // match no case.
                return true;
                    }
                });
                mPopupMenu.show();
            }
        });
        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both actions are routed to the same receiver. updateUI then fills the list at once
        // instead of waiting for the first broadcast.
        mContext.registerReceiver(mMessageReceiver, new IntentFilter("ru.melvator.topfmrussia.UPDATE_UI"));
        mContext.registerReceiver(mMessageReceiver, new IntentFilter("ru.melvator.topfmrussia.GRID_LIST"));
        updateUI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the activity views hidden in onCreateView, using the same coordinator-first
        // order.
        mContext.unregisterReceiver(mMessageReceiver);
        if (requireActivity().findViewById(R.id.coordinator) != null) {
            requireActivity().findViewById(R.id.coordinator).setVisibility(View.VISIBLE);
        } else if (requireActivity().findViewById(R.id.tab_and_pager) != null) {
            requireActivity().findViewById(R.id.tab_and_pager).setVisibility(View.VISIBLE);
        }
        requireActivity().findViewById(R.id.top_of_styles).setVisibility(View.GONE);
        requireActivity().findViewById(R.id.frame_in_list).setVisibility(View.GONE);
        if (mPopupMenu != null) mPopupMenu.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the scroll position; updateUI captures it again before every reload, so this value
        // is overwritten on the next refresh.
        recyclerViewState = mRadioRecyclerView.getLayoutManager().onSaveInstanceState();
    }

    /**
     * Recreates the adapter on each call with the radios of the current style. The layout manager
     * state is taken before setAdapter and restored after it, so the scroll position survives the
     * swap.
     */
    private void updateUI() {

        int styleId = Preferences.getStyleIdForRadioListStyleFragment(mContext);
        List<Radio> radios = RadioLab.get(mContext).getRadiosOfStyle(styleId);

        recyclerViewState = mRadioRecyclerView.getLayoutManager().onSaveInstanceState();

        RadioListAdapter adapter = new RadioListAdapter(mContext, radios, Preferences.FLAG_LIST_GENRES_RADIO, styleId);
        mRadioRecyclerView.setAdapter(adapter);

        if (recyclerViewState != null) {
            mRadioRecyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
        }
    }

    /**
     * Grid spacing shrinks as the column count grows: 8 - count dp, then scaled by screen density.
     * For example, 3 columns on a density of 2.0 gives (8 - 3) * 2 = 10 px. Grid mode uses the
     * theme's grid background, and list mode uses the primary color.
     */
    private void setLayoutManager() {
        if (mItemDecoration != null) {
            mRadioRecyclerView.removeItemDecoration(mItemDecoration);
        }
        int count = Preferences.getColumnsForRadioList(mContext);
        TypedValue value = new TypedValue();
        if (count > 1) {
            // resolveAttribute with resolveRefs true follows references, so value.data holds the
            // final color value.
            mContext.getTheme().resolveAttribute(R.attr.backgroundColorForGrid, value, true);
            mView.setBackgroundColor(value.data);
            mRadioRecyclerView.setLayoutManager(new GridLayoutManager(mContext, count));
            int spacing = 8 - count;
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            spacing = (int) (spacing * displayMetrics.density);
            mItemDecoration = new SpaceGridItemDecoration(spacing, true);
            mRadioRecyclerView.addItemDecoration(mItemDecoration);
        } else {
            mContext.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
            mView.setBackgroundColor(value.data);
            mRadioRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        }
    }
}
