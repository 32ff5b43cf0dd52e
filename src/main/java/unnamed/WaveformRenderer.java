package unnamed;

/**
 * A renderer of lines that are a waveform; its lines are shown by a {@link WaveformLinesWidget}.
 */
public interface WaveformRenderer extends LineRenderer {
}
