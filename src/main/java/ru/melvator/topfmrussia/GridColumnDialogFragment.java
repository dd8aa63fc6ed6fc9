/*
 * Dialog listing the grid column counts. Choosing one stores it in Preferences and sends
 * ACTION_UPDATE_GRID_LIST so the registered lists re-read the value.
 */
package ru.melvator.topfmrussia;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Picks how many columns the station grid has. The choice is stored and the lists are told by the
 * GRID_LIST broadcast.
 */
public class GridColumnDialogFragment extends DialogFragment {
    /**
     * Item positions map to these values; for example, the third item stores 4.
     */
    private static final int[] COLUMNS = {2, 3, 4, 5};

    public static GridColumnDialogFragment newInstance() {
        return new GridColumnDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CharSequence[] items = new CharSequence[COLUMNS.length];
        // Labels are the numbers themselves.
        for (int i = 0; i < COLUMNS.length; i++) items[i] = String.valueOf(COLUMNS[i]);
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.menu_show_as_grid)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Preferences.setColumnsForRadioList(requireActivity(), COLUMNS[which]);
                        // Sent after storing, so receivers read the new value.
                        requireActivity().sendBroadcast(new Intent(Preferences.ACTION_UPDATE_GRID_LIST));
                    }
                })
                .create();
    }
}
