/*
 * Shows a dialog of three sort orders; tapping one saves the matching entry of Preferences.SORT_BY
 * and broadcasts an update action. The context kept at attach time sends that broadcast.
 */
package ru.melvator.topfmrussia;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class SortingFragment extends DialogFragment {

    private Context mContext;

    public static SortingFragment newInstance() {
        return new SortingFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the click handler, which runs later and sends the broadcast through it.
        mContext = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
        // The item order must match Preferences.SORT_BY, since the tapped index picks the entry
        // directly: the third item gives which = 2 and stores SORT_BY[2].
        CharSequence[] items = {getResources().getString(R.string.sort_by_name_az),
                getResources().getString(R.string.sort_by_name_za),
                getResources().getString(R.string.sort_by_rating)};
        builder.setTitle(R.string.radio_sorting)
                .setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Preferences.setSorting(getActivity(), Preferences.SORT_BY[which]);
                        // Carries no extras, so only the action itself signals the change.
                        Intent intent = new Intent("ru.melvator.topfmrussia.UPDATE_SETTING_UI");
                        mContext.sendBroadcast(intent);
                    }
                });
        return builder.create();
    }
}
