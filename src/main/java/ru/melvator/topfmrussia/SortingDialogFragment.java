/*
 * Offers a list of sort orders, saves the one tapped to Preferences, and then broadcasts
 * UPDATE_SETTING_UI so the settings screen refreshes its sorting label.
 */
package ru.melvator.topfmrussia;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class SortingDialogFragment extends DialogFragment {

    /**
     * Captured in onAttach and used for the builder and the broadcast, so onCreateDialog depends
     * on attachment happening first.
     */
    private Context mContext;


    public static SortingDialogFragment newInstance(){
        return new SortingDialogFragment();
    }

    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState){

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // Item order must match Preferences.SORT_BY, because the tapped index i is used directly
        // as an index into it; for example, tapping the third item stores SORT_BY[2].
        String[] sortBy = new String[] {
                getResources().getString(R.string.sort_by_name_az),
                getResources().getString(R.string.sort_by_name_za),
                getResources().getString(R.string.sort_by_rating)
        };

        builder.setTitle(R.string.radio_sorting).
                setItems(sortBy, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Preferences.setSorting(requireActivity(), Preferences.SORT_BY[i]);
                        Intent intentSetting = new Intent("ru.melvator.topfmrussia.UPDATE_SETTING_UI");
                        mContext.sendBroadcast(intentSetting);
                    }
                });
        return builder.create();
    }

}
