/*
 * Reads and writes the app's user settings as typed values in the default SharedPreferences, with
 * one private key constant per setting and each getter supplying the value used before anything is
 * stored. Setters commit through apply(), which updates the in-memory map at once and writes to
 * disk in the background, so a getter called right after its setter already sees the new value.
 * Equalizer band levels are the exception: they go through TinyDB under the EQUALIZER key. The
 * class also holds the action strings the app uses for broadcast Intents, such as the one
 * PresetDialogFragment sends after a preset is picked.
 */
package ru.melvator.topfmrussia;

import android.content.Context;

import androidx.preference.PreferenceManager;

import java.util.ArrayList;

import ru.melvator.topfmrussia.database.TinyDB;

/**
 * Holds no state of its own: every method is static and takes a Context, and apart from the two
 * equalizer-values methods each one fetches the default preferences store from that Context, so a
 * value written through one Context of the app is read back through any other.
 */
public class Preferences {
    /**
     * Action strings for broadcast Intents: a sender builds new Intent(action), and a receiver
     * registered for the same string gets it, as PresetDialogFragment does with
     * FILTER_UPDATE_EQUALIZER_UI; the package-name prefix keeps them apart from actions of other
     * apps.
     */
    static final String ACTION_CREATE_NEW_ADAPTER = "ru.melvator.topfmrussia.NEW_ADAPTER";
    public static final String ACTION_UPDATE_GRID_LIST = "ru.melvator.topfmrussia.GRID_LIST";
    public static final String ACTION_UPDATE_RANDOM_ICON = "ru.melvator.topfmrussia.RANDOM_ICON";
    static final String ACTION_UPDATE_RANDOM_UI = "ru.melvator.topfmrussia.UPDATE_RANDOM_UI";
    static final String ACTION_UPDATE_SETTING_UI = "ru.melvator.topfmrussia.UPDATE_SETTING_UI";
    static final String ACTION_UPDATE_TIMER_ICON = "ru.melvator.topfmrussia.TIMER_ICON";
    static final String FILTER_PLAY_RADIO = "ru.melvator.topfmrussia.PLAY_RADIO";
    static final String FILTER_UPDATE_ALARM_UI = "ru.melvator.topfmrussia.UPDATE_ALARM_UI";
    static final String FILTER_UPDATE_EQUALIZER_UI = "ru.melvator.topfmrussia.UPDATE_EQUALIZER_UI";
    public static final String FILTER_UPDATE_UI = "ru.melvator.topfmrussia.UPDATE_UI";

    /**
     * Keys into the preferences file; each key must be written and read with the same type,
     * because SharedPreferences throws ClassCastException when, for example, getInt finds a value
     * stored by putBoolean.
     */
    private static final String AUTOPLAY = "autoplay";
    private static final String AUTOPLAY_SWIPE = "autoplay_swipe";
    private static final String BASSBOOST = "bassboost";
    private static final String BITRATEID = "ru.melvator.topfmrussia.bitrateid";
    private static final String BUFFERSIZE = "buffersize";

    private static final String DB_VERSION = "ru.melvator.topfmrussia.DB_VERSION";
    private static final String EQUALIZER = "equalizer";
    public static final String FILTER_NO_INTERNET = "ru.melvator.topfmrussia.NO_INTERNET";

    /**
     * Values for getFlagListRadio: 0 all stations, 1 favorites, 2 a genre. The getter defaults to
     * this constant.
     */
    static final int FLAG_LIST_ALL_RADIO = 0;
    private static final String FLAG_LIST_RADIO = "flagListRadio";
    /**
     * Sort clauses in SQLite syntax: index 0 orders by name A to Z ignoring case, index 1 by name
     * Z to A, index 2 by rating; getSorting falls back to index 2 when nothing is stored.
     */
    static final String[] SORT_BY = {"name COLLATE NOCASE;", "name COLLATE NOCASE DESC;", "rating"};
    private static final String GRID_STYLE = "ru.melvator.topfmrussia.grid";
    private static final String GROUPFAVORITES = "ru.melvator.topfmrussia.groupfavorites";
    private static final String HEADPHONESPLUG = "headphonesplug";
    private static final String HEADPHONESUNPLUG = "headphonesunplug";
    private static final String ID_GENRE_FOR_LIST_RADIO = "idGenreForListRadio";
    private static final String IS_ALARM = "isAlarm";
    private static final String IS_EQUALIZER = "isEqualizer";
    private static final String IS_EXTERNAL_EQUALIZER = "ru.melvator.topfmrussia.isexternaleq";
    private static final String IS_RECONNECT = "topfmrussia.isreconnect";
    private static final String PREF_RADIO_PLAY = "stationPlay";
    private static final String PRESET = "presetequalizer";
    private static final String RANDOM_INTERVAL = "randomInterval";
    private static final String RANDOM_STATIONS = "randomStations";
    private static final String RECONNECTSIZE = "reconnectsize";
    private static final String REK = "ru.melvator.topfmrussia.r";
    private static final String SORTING = "ru.melvator.topfmrussia.sortby";
    private static final String STYLE_ID = "ru.melvator.topfmrussia.style_id";
    private static final String STYLE_NAME = "ru.melvator.topfmrussia.style_name";

    private static final String THEME_NAME = "de.topfm.radiodeutschland.theme_name";
    private static final String TIME_LAST_CHECK_SERVER = "TimeLastCheckTechWork";

    static final int FLAG_LIST_GENRES_RADIO = 2;
    static final int FLAG_LIST_FAVORITE_RADIO = 1;

    static boolean getAutoplay(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(AUTOPLAY, false);
    }

    /**
     * Unlike getAutoplay, this defaults to true, so swipe autoplay is on until the user turns it
     * off.
     */
    static boolean getAutoplaySwipe(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(AUTOPLAY_SWIPE, true);
    }

    public static int getBassBoost(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(BASSBOOST, 0);
    }

    /**
     * Returns whatever int setBitrate last stored, or 1 if it has never been called.
     */
    public static int getBitrate(Context context) {
        return PreferenceManager
                .getDefaultSharedPreferences(context)
                .getInt(BITRATEID, 1);
    }

    public static int getBufferSize(Context context) {
        return PreferenceManager
                .getDefaultSharedPreferences(context)
                .getInt(BUFFERSIZE, 4);
    }

    static int getColumnsForRadioList(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(GRID_STYLE, 1);
    }

    /**
     * Returns 44 until setDBVersionInCheck stores a number; that setter is public, unlike most
     * setters here, so code outside this package can update the value.
     */
    static int getDBVersionInCheck(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(DB_VERSION, 44);
    }

    public static boolean getEqualizerEnable(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(IS_EQUALIZER, false);
    }

    public static int getEqualizerType(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(IS_EXTERNAL_EQUALIZER, 0);
    }

    /**
     * Builds a new TinyDB on each call and reads the int list under the EQUALIZER key, which
     * setEqualizerValues writes; this value is not stored through the typed getInt or getBoolean
     * calls used by the other settings.
     */
    public static ArrayList<Integer> getEqualizerValues(Context context) {
        TinyDB tinyDB = new TinyDB(context);
        return tinyDB.getListInt(EQUALIZER);
    }

    /**
     * Returns one of the FLAG_LIST_* values stored by setFlagListRadio; it pairs with
     * getIdGenreForRadioList, whose default of -1 is returned until a genre id has been stored.
     */
    static int getFlagListRadio(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(FLAG_LIST_RADIO, FLAG_LIST_ALL_RADIO);
    }

    public static boolean getHeadphonesPlug(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(HEADPHONESPLUG, false);
    }

    /**
     * Defaults to true while getHeadphonesPlug defaults to false, so on a fresh install only the
     * unplug setting is on.
     */
    public static boolean getHeadphonesUnplug(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(HEADPHONESUNPLUG, true);
    }

    static int getIdGenreForRadioList(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(ID_GENRE_FOR_LIST_RADIO, -1);
    }

    static boolean getIsAlarm(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(IS_ALARM, false);
    }

    public static boolean getIsNeedReconnect(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(IS_RECONNECT, false);
    }

    /**
     * The fallback comes from the preset_flat string resource, read through the Context on each
     * call, so it follows the device language; PresetDialogFragment writes this key with the name
     * the user tapped.
     */
    static String getPresetName(Context context) {
        return PreferenceManager
                .getDefaultSharedPreferences(context)
                .getString(PRESET, context.getString(R.string.preset_flat));
    }

    /**
     * Kept as text rather than a number, and setRandomInterval stores any String as given, so
     * callers have to parse and check the value themselves.
     */
    public static String getRandomInterval(Context context) {
        return PreferenceManager
                .getDefaultSharedPreferences(context)
                .getString(RANDOM_INTERVAL, "");
    }

    static int getRandomStationsID(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(RANDOM_STATIONS, 0);
    }

    public static int getReconnectTimeSize(Context context) {
        return PreferenceManager
                .getDefaultSharedPreferences(context)
                .getInt(RECONNECTSIZE, 5);
    }

    /**
     * setSorting stores any String as given, so the value read back is one of SORT_BY only if
     * callers pass one; with nothing stored, the result is SORT_BY[2], "rating".
     */
    static String getSorting(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(SORTING, SORT_BY[2]);
    }

    public static int getStationPlay(Context context) {
        return PreferenceManager
                .getDefaultSharedPreferences(context)
                .getInt(PREF_RADIO_PLAY, 1);
    }

    static int getStyleIdForRadioListStyleFragment(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(STYLE_ID, 0);
    }

    static String getStyleNameForRadioListStyleFragment(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(STYLE_NAME, "");
    }

    static int getTheme(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(THEME_NAME, 0);
    }

    /**
     * Written with putLong and read with getLong; this returns 0 until setTimeLastCheckServer has
     * run once.
     */
    static long getTimeLastCheckServer(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(TIME_LAST_CHECK_SERVER, 0);
    }

    /**
     * Reads the flag under the REK key, which is false until setAdsBuyed(context, true) is called.
     */
    static boolean isAdsBuyed(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(REK, false);
    }

    static boolean isGroupFavoritesRadioByGenre(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(GROUPFAVORITES, false);
    }

    static void setAdsBuyed(Context context, boolean adsBuyed) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(REK, adsBuyed).apply();
    }

    static void setAutoplay(Context context, boolean autoplay) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(AUTOPLAY, autoplay).apply();
    }

    static void setAutoplaySwipe(Context context, boolean autoplay) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(AUTOPLAY_SWIPE, autoplay).apply();
    }

    static void setBassBoost(Context context, int bassBoostStrength) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(BASSBOOST, bassBoostStrength).apply();
    }

    static void setBitrate(Context context, int bitrateID) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(BITRATEID, bitrateID).apply();
    }

    static void setBufferSize(Context context, int bufferSize) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(BUFFERSIZE, bufferSize).apply();
    }

    static void setColumnsForRadioList(Context context, int columns) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(GRID_STYLE, columns).apply();
    }

    public static void setDBVersionInCheck(Context context, int versionDB) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(DB_VERSION, versionDB).apply();
    }

    static void setEqualizerEnable(Context context, boolean isEqualizerEnable) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(IS_EQUALIZER, isEqualizerEnable).apply();
    }

    static void setEqualizerType(Context context, int isExternalEqualizer) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(IS_EXTERNAL_EQUALIZER, isExternalEqualizer).apply();
    }

    /**
     * Uses a fresh TinyDB instance on each call and writes the list under the EQUALIZER key that
     * getEqualizerValues reads back.
     */
    static void setEqualizerValues(Context context, ArrayList<Integer> equalizerValues) {
        TinyDB tinyDB = new TinyDB(context);
        tinyDB.putListInt(EQUALIZER, equalizerValues);
    }

    static void setFlagListRadio(Context context, int flagListRadio) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(FLAG_LIST_RADIO, flagListRadio).apply();
    }

    static void setGroupFavoritesRadioByGenre(Context context, boolean groupFavoritesRadioByGenre) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(GROUPFAVORITES, groupFavoritesRadioByGenre).apply();
    }

    static void setHeadphonesPlug(Context context, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(HEADPHONESPLUG, value).apply();
    }

    static void setHeadphonesUnplug(Context context, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(HEADPHONESUNPLUG, value).apply();
    }

    static void setIdGenreForListRadio(Context context, int idGenreForListRadio) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(ID_GENRE_FOR_LIST_RADIO, idGenreForListRadio).apply();
    }

    static void setIsAlarm(Context context, boolean isAlarm) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(IS_ALARM, isAlarm).apply();
    }

    public static void setIsNeedReconnect(Context context, boolean isNeedReconnect) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(IS_RECONNECT, isNeedReconnect).apply();
    }

    /**
     * Accepts any String; getPresetName returns it as stored and uses the preset_flat resource
     * only while the key is absent.
     */
    static void setPresetName(Context context, String nameOfPreset) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PRESET, nameOfPreset).apply();
    }

    static void setRandomInterval(Context context, String timerRandomStation) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(RANDOM_INTERVAL, timerRandomStation).apply();
    }

    static void setRandomStationsID(Context context, int randomStationsID) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(RANDOM_STATIONS, randomStationsID).apply();
    }

    static void setReconnectTimeSize(Context context, int reconnectTimeSize) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(RECONNECTSIZE, reconnectTimeSize).apply();
    }

    static void setSorting(Context context, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(SORTING, value).apply();
    }

    public static void setStationPlay(Context context, int stationPlay) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(PREF_RADIO_PLAY, stationPlay).apply();
    }

    static void setStyleIdForRadioListStyleFragment(Context context, int idForStyle) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(STYLE_ID, idForStyle).apply();
    }

    static void setStyleNameForRadioListStyleFragment(Context context, String styleName) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(STYLE_NAME, styleName).apply();
    }

    static void setTheme(Context context, int themeID) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(THEME_NAME, themeID).apply();
    }

    /**
     * Paired with getTimeLastCheckServer; the value must go through this long-typed setter, since
     * reading a key stored with putInt through getLong would throw.
     */
    static void setTimeLastCheckServer(Context context, long time) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(TIME_LAST_CHECK_SERVER, time).apply();
    }
}
