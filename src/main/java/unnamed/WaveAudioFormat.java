/*
 * A singleton describing wave audio files: extensions wav, rf64 and bwf, MIME type audio/wav,
 * display name "Wave Audio", plus "wave" appended after the inherited names.
 */
package unnamed;

import java.util.List;

public class WaveAudioFormat extends AudioFileFormat {
    private static final String[] EXTENSIONS = new String[]{
            "wav", "rf64", "bwf"
    };

    private static final String[] MIME_TYPES = new String[]{
            "audio/wav"
    };

    private static final WaveAudioFormat INSTANCE = new WaveAudioFormat();

    public static WaveAudioFormat getInstance() {
        return INSTANCE;
    }

    private WaveAudioFormat() {
    }

    @Override
    public String[] getExtensions() {
        // Returns the shared array itself, so a change made by one caller would be seen by every
        // later caller.
        return EXTENSIONS;
    }

    @Override
    public String[] getMimeTypes() {
        return MIME_TYPES;
    }

    @Override
    public String getName() {
        return "Wave Audio";
    }

    @Override
    protected void addNames(List array) {
        super.addNames(array);

        array.add("wave");
    }
}
