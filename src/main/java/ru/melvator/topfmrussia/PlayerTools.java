/*
 * Static helpers for the player: a reversible string encoding, a network check, and next and
 * previous station selection. The encoding XORs bytes with a fixed repeating key and wraps the
 * result in Base64. The station helpers read the list mode and current station id from Preferences
 * and look the station up in the matching RadioLab list. They then write the neighbouring
 * station's id back, falling back to the full list when the current station is missing from the
 * filtered one.
 */
package ru.melvator.topfmrussia;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

import java.util.List;

public class PlayerTools {

    private static final String keyHead = "0eAbD4Sa4sdg6hz3zZda7s0ip2GJvxcg1cbfa";
    private static final String keyTail = "p8Ty55obz4dfipGlJvx99jmm0fdo2cg3a0q5v";

    /**
     * coding and decodig are inverses: XOR with the same key undoes itself, so decodig(coding(s))
     * returns s when both sides use the same default charset.
     */
    static String coding(String text)
    {
        byte[] code = text.getBytes();
        return (BASE64code(xor(code)));
    }

    static String decodig(String code)
    {
        byte[] decode = BASE64decod(code);
        return (new String(xor(decode)));
    }

    private static byte[] xor(byte[] code)
    {
        int index;
        String key = keyHead + keyTail;
        byte[] encode = new byte[code.length];

        for (int i = 0; i < code.length; i++)
        {
            // The key repeats: with 74 key characters, input byte 74 is combined with the key's
            // first byte again.
            index = i%key.length();
            encode[i] = (byte) (code[i]^key.getBytes()[index]);
        }
        return encode;
    }

    private static String BASE64code(byte[] code)
    {
        // Base64.DEFAULT inserts line breaks into long output, and decoding with the same flag
        // accepts them.
        return Base64.encodeToString(code, Base64.DEFAULT);
    }

    private static byte[] BASE64decod(String code)
    {
        return Base64.decode(code, Base64.DEFAULT);
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null)
            return false;
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A network that is still connecting counts as online; no active network, or no
        // ConnectivityManager, gives false.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    public static void nextRadio(Context context) {
        List<Radio> radios;
        int flagSort = Preferences.getFlagListRadio(context);
        int idRadioCurrent = Preferences.getStationPlay(context);
        if (flagSort == Preferences.FLAG_LIST_FAVORITE_RADIO) {
            radios = RadioLab.get(context).getRadiosFavorite();
        } else if (flagSort == Preferences.FLAG_LIST_GENRES_RADIO) {
            radios = RadioLab.get(context).getRadiosOfStyle(Preferences.getIdGenreForRadioList(context));
        } else {
            radios = RadioLab.get(context).getRadios();
        }
        // Wraps around: in a list with ids 5, 8, 2 and current id 2, the next station is 5.
        for (int i = 0; i < radios.size(); i++) {
            if (radios.get(i).getId() == idRadioCurrent) {
                if (i < radios.size() - 1) {
                    Preferences.setStationPlay(context, radios.get(i + 1).getId());
                } else {
                    Preferences.setStationPlay(context, radios.get(0).getId());
                }
                return;
            }
        }

        // Reached when the current station is missing from the filtered list, for example after it
        // leaves favorites. The full list is searched and the list mode reset to all stations; if
        // the id is absent there too, nothing changes.
        radios = RadioLab.get(context).getRadios();
        for (int i = 0; i < radios.size(); i++) {
            if (radios.get(i).getId() == idRadioCurrent) {
                Preferences.setFlagListRadio(context, Preferences.FLAG_LIST_ALL_RADIO);
                if (i < radios.size() - 1) {
                    Preferences.setStationPlay(context, radios.get(i + 1).getId());
                } else {
                    Preferences.setStationPlay(context, radios.get(0).getId());
                }
            }
        }
    }

    public static void previousRadio(Context context) {

        List<Radio> radios;
        int flagSort = Preferences.getFlagListRadio(context);
        int idRadioCurrent = Preferences.getStationPlay(context);
        if (flagSort == Preferences.FLAG_LIST_FAVORITE_RADIO) {
            radios = RadioLab.get(context).getRadiosFavorite();
        } else if (flagSort == Preferences.FLAG_LIST_GENRES_RADIO) {
            radios = RadioLab.get(context).getRadiosOfStyle(Preferences.getIdGenreForRadioList(context));
        } else {
            radios = RadioLab.get(context).getRadios();
        }
        // Mirror of nextRadio: with ids 5, 8, 2 and current id 5, the previous station wraps to 2.
        for (int i = 0; i < radios.size(); i++) {
            if (radios.get(i).getId() == idRadioCurrent) {
                if (i != 0) {
                    Preferences.setStationPlay(context, radios.get(i-1).getId());
                } else {
                    Preferences.setStationPlay(context, radios.get(radios.size()-1).getId());
                }
                return;
            }
        }

        // Same fallback as in nextRadio: the full list is searched and the mode reset to all
        // stations.
        radios = RadioLab.get(context).getRadios();
        for (int i = 0; i < radios.size(); i++) {
            if (radios.get(i).getId() == idRadioCurrent) {
                Preferences.setFlagListRadio(context, Preferences.FLAG_LIST_ALL_RADIO);
                if (i != 0) {
                    Preferences.setStationPlay(context, radios.get(i - 1).getId());
                } else {
                    Preferences.setStationPlay(context, radios.get(radios.size() - 1).getId());
                }
            }
        }
    }

}
