package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class WaveAudioFormatTest {

    @Test
    void theWaveFormatAnswersToItsExtensionsAndToWave() {
        final WaveAudioFormat format = WaveAudioFormat.getInstance();
        final List<String> names = new ArrayList<>();

        format.addNames(names);

        assertEquals(List.of("wav", "rf64", "bwf", "wave"), names);
        assertEquals("Wave Audio", format.getName());
        assertSame(format, WaveAudioFormat.getInstance());
    }
}
