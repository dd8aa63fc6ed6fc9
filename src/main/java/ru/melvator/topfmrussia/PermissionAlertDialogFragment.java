/*
 * Shows a dialog asking the user to open the system screen where the app can be allowed to
 * schedule exact alarms. The context captured in onAttach is used both to build the dialog and, on
 * the positive button, to launch that settings screen. On releases before Android 12 (API 31) the
 * positive button opens nothing.
 */
package ru.melvator.topfmrussia;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class PermissionAlertDialogFragment extends DialogFragment {

    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateDialog, so it is non-null
     * when the builder and the button listener read it.
     */
    private Context mContext;

    public PermissionAlertDialogFragment() {
    }

    public static PermissionAlertDialogFragment newInstance() {
        return new PermissionAlertDialogFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(R.string.permission_title_no)
                .setMessage(getString(R.string.permission_message_alarm, getText(R.string.app_name)))
                .setPositiveButton(R.string.button_yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        showPermissionForAlarm(mContext);
                    }
                })
                .setNegativeButton(R.string.button_no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        return builder.create();
    }

    /**
     * Does nothing below API 31, because ACTION_REQUEST_SCHEDULE_EXACT_ALARM only exists from that
     * level.
     */
    void showPermissionForAlarm(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            context.startActivity(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM));
        }
    }
}
