/*
 * Offers a light or dark theme in a list AlertDialog. Picking an index different from the stored
 * one saves it in Preferences, sets RadioListActivity.isThemeChange, dismisses the dialog and
 * recreates the host activity so the new theme takes effect.
 */
package ru.melvator.topfmrussia;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class ThemeDialogFragment extends DialogFragment {
    private Context mContext;

    public static ThemeDialogFragment newInstance() {
        return new ThemeDialogFragment();
    }

    public ThemeDialogFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // Item order fixes the stored value: index 0 is light and 1 is dark, and that same index
        // is compared with Preferences.getTheme.
        final CharSequence[] arrayTheme = {
                getResources().getString(R.string.theme_light),
                getResources().getString(R.string.theme_dark)
        };

        return builder.setTitle(R.string.theme).setItems(arrayTheme, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Choosing the theme already stored changes nothing; the list dialog still closes
                // after the tap, as AlertDialog list items do.
                if(Preferences.getTheme(mContext) != which) {
                    Preferences.setTheme(mContext, which);
                    RadioListActivity.isThemeChange = true;
                    // Dismissing before recreate keeps the dialog from being restored on the
                    // rebuilt activity.
                    dismiss();

                    requireActivity().recreate();
                }
            }
        }).create();

    }

}
