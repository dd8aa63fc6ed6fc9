/*
 * Gives Robolectric's Equalizer answers for level range, bands, frequencies and presets:
 * getDefaultParameter reads the parameter code and an optional index from the request buffer and
 * returns native-order shorts or ints, while native_setParameter notes the preset in use so later
 * band-level defaults come from that preset's row.
 */
package ru.melvator.topfmrussia.host;

import android.media.audiofx.Equalizer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;

/**
 * Robolectric's Equalizer has bands but no level range, frequencies or presets. This one answers
 * as a device's does: five bands from -15 to +15 dB and two presets whose band levels apply when
 * a preset is used. Levels set band by band are kept by Robolectric's own effect.
 */
@Implements(Equalizer.class)
public class DeviceShadowEqualizer extends ShadowEqualizer {
    private static final int[] CENTERS = {60000, 230000, 910000, 3600000, 14000000}; // milliHertz
    private static final String[] NAMES = {"Normal", "Rock"};
    /**
     * Levels are in hundredths of a dB, inside the -1500..1500 range; mPreset starts at 0, so
     * defaults follow the first row until a preset is set.
     */
    private static final short[][] PRESETS = {{300, 0, 0, 0, 300}, {500, 300, -100, 300, 500}};
    private short mPreset;

    @Implementation
    @Override
    protected int native_setParameter(int psize, byte[] param, int vsize, byte[] value) {
        // The first int of the parameter buffer is the parameter code; the call is passed on to
        // Robolectric in every case so its own effect keeps the value too.
        if (ByteBuffer.wrap(param).order(ByteOrder.nativeOrder()).getInt(0) == Equalizer.PARAM_CURRENT_PRESET) {
            mPreset = ByteBuffer.wrap(value).order(ByteOrder.nativeOrder()).getShort(0);
        }
        return super.native_setParameter(psize, param, vsize, value);
    }

    @Override
    protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
        ByteBuffer param = parameter.duplicate().order(ByteOrder.nativeOrder());
        // Indexed queries carry a band or preset number as a second int; a shorter buffer uses
        // index 0.
        int index = param.capacity() >= 8 ? param.getInt(4) : 0;
        switch (param.getInt(0)) {
            case Equalizer.PARAM_NUM_BANDS: return shorts((short) CENTERS.length);
            case Equalizer.PARAM_LEVEL_RANGE: return shorts((short) -1500, (short) 1500);
            case Equalizer.PARAM_BAND_LEVEL: return shorts(PRESETS[mPreset][index]);
            case Equalizer.PARAM_CENTER_FREQ: return ints(CENTERS[index]);
            // For band 2 the center is 910000 mHz and the range is 455000 to 1820000, half and
            // double the center.
            case Equalizer.PARAM_BAND_FREQ_RANGE: return ints(CENTERS[index] / 2, CENTERS[index] * 2);
            case Equalizer.PARAM_CURRENT_PRESET: return shorts(mPreset);
            case Equalizer.PARAM_GET_NUM_OF_PRESETS: return shorts((short) NAMES.length);
            case Equalizer.PARAM_GET_PRESET_NAME:
                // Preset names are returned as ISO-8859-1 bytes ending in a zero byte.
                return Optional.of(ByteBuffer.wrap((NAMES[index] + "\0").getBytes(StandardCharsets.ISO_8859_1)));
            default: return super.getDefaultParameter(parameter);
        }
    }

    private static Optional<ByteBuffer> shorts(short... values) {
        ByteBuffer buffer = ByteBuffer.allocate(2 * values.length).order(ByteOrder.nativeOrder());
        for (short value : values) buffer.putShort(value);
        // Rewinding puts the position back at 0 so the reader sees every value written.
        return Optional.of((ByteBuffer) buffer.rewind());
    }

    private static Optional<ByteBuffer> ints(int... values) {
        ByteBuffer buffer = ByteBuffer.allocate(4 * values.length).order(ByteOrder.nativeOrder());
        for (int value : values) buffer.putInt(value);
        return Optional.of((ByteBuffer) buffer.rewind());
    }
}
