package ru.melvator.topfmrussia;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ru.melvator.topfmrussia.database.RadioBaseHelper;

/**
 * The stations of topfm.db. The radios table is filled from ListRadios when it is empty, on the
 * first start and after RadioBaseHelper.onUpgrade rebuilt it. Every list follows the sort order
 * stored in Preferences.
 */
public class RadioLab {
    private static final String TABLE = "radios";
    /**
     * Station ids that were favourites before an upgrade rebuilt the table; they are marked again
     * when the table is refilled.
     */
    public static ArrayList<Integer> saveFavoriteList = new ArrayList<>();
    private static RadioLab sRadioLab;

    private final Context mContext;
    private final SQLiteDatabase mDatabase;

    public static RadioLab get(Context context) {
        if (sRadioLab == null) {
            sRadioLab = new RadioLab(context.getApplicationContext());
        }
        return sRadioLab;
    }

    private RadioLab(Context context) {
        mContext = context;
        mDatabase = new RadioBaseHelper(context).getWritableDatabase();
        if (DatabaseUtils.queryNumEntries(mDatabase, TABLE) == 0) {
            fillRadios();
        }
    }

    /**
     * Stream addresses are stored coded, as the Radio setters decode what they are given.
     */
    private void fillRadios() {
        mDatabase.beginTransaction();
        try {
            for (String[] row : new ListRadios().getRadioList()) {
                ContentValues values = new ContentValues();
                values.put("id", row[0]);
                values.put("name", row[1]);
                values.put("search", row[2]);
                values.put("deck", PlayerTools.coding(row[3]));
                values.put("ldeck", PlayerTools.coding(row[4]));
                values.put("hdeck", PlayerTools.coding(row[5]));
                values.put("image_name", row[6]);
                values.put("image", mContext.getResources().getIdentifier(row[6], "drawable", mContext.getPackageName()));
                values.put("rating", Integer.parseInt(row[7]));
                values.put("description", row[8]);
                values.put("style", row[9]);
                values.put("favorite", 0);
                mDatabase.insert(TABLE, null, values);
            }
            for (int id : saveFavoriteList) {
                ContentValues values = new ContentValues();
                values.put("favorite", 1);
                mDatabase.update(TABLE, values, "id = ?", new String[]{String.valueOf(id)});
            }
            saveFavoriteList.clear();
            mDatabase.setTransactionSuccessful();
        } finally {
            mDatabase.endTransaction();
        }
    }

    private List<Radio> queryRadios(String where, String[] args) {
        return queryRadios(where, args, null);
    }

    /**
     * With searchText (lower case), only the rows whose name or search aliases contain it.
     */
    private List<Radio> queryRadios(String where, String[] args, String searchText) {
        List<Radio> radios = new ArrayList<>();
        try (Cursor cursor = mDatabase.query(TABLE, null, where, args, null, null, Preferences.getSorting(mContext))) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                if (searchText != null && !(name + " " + cursor.getString(cursor.getColumnIndexOrThrow("search")))
                        .toLowerCase(Locale.ROOT).contains(searchText)) {
                    continue;
                }
                Radio radio = new Radio(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                radio.setName(name);
                radio.setURL(cursor.getString(cursor.getColumnIndexOrThrow("deck")));
                radio.setmURL_low(cursor.getString(cursor.getColumnIndexOrThrow("ldeck")));
                radio.setmURL_high(cursor.getString(cursor.getColumnIndexOrThrow("hdeck")));
                radio.setImageName(cursor.getString(cursor.getColumnIndexOrThrow("image_name")));
                radio.setImageResourceId(cursor.getInt(cursor.getColumnIndexOrThrow("image")));
                radio.setRating(cursor.getInt(cursor.getColumnIndexOrThrow("rating")));
                radio.setStyle(cursor.getString(cursor.getColumnIndexOrThrow("style")));
                radio.setFavoriteRadio(cursor.getInt(cursor.getColumnIndexOrThrow("favorite")) == 1);
                radios.add(radio);
            }
        }
        return radios;
    }

    /**
     * Null when no station has this id.
     */
    public Radio getRadio(int id) {
        List<Radio> radios = queryRadios("id = ?", new String[]{String.valueOf(id)});
        return radios.isEmpty() ? null : radios.get(0);
    }

    public List<Radio> getRadios() {
        return queryRadios(null, null);
    }

    public List<Radio> getRadiosFavorite() {
        return queryRadios("favorite = 1", null);
    }

    /**
     * A station belongs to every code of its comma-separated style list; spaces and empty entries
     * are ignored.
     */
    public List<Radio> getRadiosOfStyle(int styleId) {
        return queryRadios("',' || replace(style, ' ', '') || ',' LIKE ?", new String[]{"%," + styleId + ",%"});
    }

    /**
     * Matches the text anywhere in the name or the search aliases, in any case. SQLite folds only
     * ASCII letters, so Cyrillic is compared here.
     */
    public List<Radio> getRadiosBySearch(String text) {
        return queryRadios(null, null, text.toLowerCase(Locale.ROOT));
    }

    public List<Style> getStyles() {
        String[] names = mContext.getResources().getStringArray(R.array.array_styles);
        List<Style> styles = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            styles.add(new Style(101 + i, names[i]));
        }
        return styles;
    }

    public void updateFavoriteRadio(Radio radio) {
        ContentValues values = new ContentValues();
        values.put("favorite", radio.isFavoriteRadio() ? 1 : 0);
        mDatabase.update(TABLE, values, "id = ?", new String[]{String.valueOf(radio.getId())});
    }

    /**
     * True only when a station was deleted.
     */
    public boolean deleteRadio(String id) {
        return mDatabase.delete(TABLE, "id = ?", new String[]{id}) > 0;
    }

    /**
     * Stores the new stream address in the coded form the deck column holds. True only when a
     * station was changed.
     */
    public boolean updateURLRadio(String newDeck, String id) {
        ContentValues values = new ContentValues();
        values.put("deck", newDeck);
        return mDatabase.update(TABLE, values, "id = ?", new String[]{id}) > 0;
    }

    /**
     * The station set chosen for random play (Preferences.getRandomStationsID): 1 the favourites,
     * otherwise all stations. The list may be shuffled by the caller.
     */
    public List<Integer> getRadiosIdForRandomPlay() {
        List<Radio> radios = Preferences.getRandomStationsID(mContext) == 1 ? getRadiosFavorite() : getRadios();
        List<Integer> ids = new ArrayList<>();
        for (Radio radio : radios) {
            ids.add(radio.getId());
        }
        return ids;
    }
}
