/*
 * Shows a list dialog of equalizer preset names; tapping one saves its name through
 * Preferences.setPresetName and broadcasts FILTER_UPDATE_EQUALIZER_UI with the tapped index in the
 * extra "ru.melvator.topfmrussia.preset". The names arrive as a fragment argument set by
 * newInstance.
 */
package ru.melvator.topfmrussia;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

public class PresetDialogFragment extends DialogFragment {

    private static final String PRESETS = "presetsequalizer";

    private Context mContext;

    /**
     * Keeping the list in the arguments Bundle rather than a field lets it survive the fragment
     * being recreated; onCreateDialog reads it back and would throw if the fragment were created
     * without this factory.
     */
    public static PresetDialogFragment newInstance(ArrayList<String> presets) {
        Bundle args = new Bundle();
        args.putStringArrayList(PRESETS, presets);
        PresetDialogFragment fragment = new PresetDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ArrayList<String> stringArrayList = getArguments().getStringArrayList(PRESETS);

        final CharSequence[] items = new CharSequence[stringArrayList.size()];
        for (int i = 0; i < stringArrayList.size(); i++) items[i] = stringArrayList.get(i);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(R.string.equalizer_preset)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The index sent with the broadcast is the position in the list given to
                        // newInstance, so tapping its third name sends 2.
                        String data = (String) items[i];
                        Preferences.setPresetName(mContext, data);
                        Intent intent = new Intent(Preferences.FILTER_UPDATE_EQUALIZER_UI);
                        intent.putExtra("ru.melvator.topfmrussia.preset", i);
                        mContext.sendBroadcast(intent);
                    }
                });
        return builder.create();
    }
}
