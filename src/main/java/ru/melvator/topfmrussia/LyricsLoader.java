/*
 * Wraps a Retrofit 1 REST client for the lyrics endpoint. The one shared instance builds the
 * service interface on first use with a converter that hands back the body as text. getLyrics only
 * forwards the artist, title and callback; Retrofit runs the request off the main thread and calls
 * back with the string or a RetrofitError.
 */
package ru.melvator.topfmrussia;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.http.GET;
import retrofit.http.Query;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;
import retrofit.mime.TypedString;

/**
 * Fetches the lyrics of a song from the lyrics server as plain text. Callbacks run on the main
 * thread.
 */
public class LyricsLoader {
    static final String ENDPOINT = "https://lyrics-server.example";
    private static LyricsLoader sLyricsLoader;
    private final LyricsService mService;

    interface LyricsService {
        /**
         * Sends GET /lyrics with artist and title as query parameters; the void return with a
         * Callback makes the call asynchronous.
         */
        @GET("/lyrics")
        void getLyrics(@Query("artist") String artist, @Query("title") String title, Callback<String> callback);
    }

    /**
     * Hands the response body over as it is, as a String.
     */
    private static class StringConverter implements Converter {
        @Override
        public Object fromBody(TypedInput body, Type type) throws ConversionException {
            try (InputStream in = body.in()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Reads 4 KB chunks until read returns -1, then decodes all bytes as UTF-8
                // whatever charset the response declares.
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                return out.toString(StandardCharsets.UTF_8.name());
            } catch (IOException e) {
                // Wrapped so Retrofit reports a read failure to the callback as a conversion
                // error.
                throw new ConversionException(e);
            }
        }

        @Override
        public TypedOutput toBody(Object object) {
            // Used only for request bodies, which this GET never sends.
            return new TypedString(String.valueOf(object));
        }
    }

    public static LyricsLoader getInstance(Context context) {
        if (sLyricsLoader == null) {
            sLyricsLoader = new LyricsLoader();
        }
        return sLyricsLoader;
    }

    private LyricsLoader() {
        // Built once per instance; the adapter joins the endpoint and the interface paths.
        mService = new RestAdapter.Builder()
                .setEndpoint(ENDPOINT)
                .setConverter(new StringConverter())
                .build()
                .create(LyricsService.class);
    }

    public void getLyrics(String artist, String title, Callback<String> callback) {
        mService.getLyrics(artist, title, callback);
    }
}
