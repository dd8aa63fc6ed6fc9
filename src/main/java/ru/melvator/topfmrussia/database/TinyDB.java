package ru.melvator.topfmrussia.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import java.util.ArrayList;

/**
 * Keeps lists in the default SharedPreferences, each as one string of its items joined by ",".
 */
public class TinyDB {
    private static final String DIVIDER = ",";
    private final SharedPreferences mPreferences;

    public TinyDB(Context context) {
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * An empty list when nothing is stored under the key.
     */
    public ArrayList<Integer> getListInt(String key) {
        ArrayList<Integer> list = new ArrayList<>();
        String stored = mPreferences.getString(key, "");
        if (!stored.isEmpty()) {
            for (String item : stored.split(DIVIDER)) {
                list.add(Integer.parseInt(item));
            }
        }
        return list;
    }

    public void putListInt(String key, ArrayList<Integer> list) {
        mPreferences.edit().putString(key, TextUtils.join(DIVIDER, list)).apply();
    }
}
