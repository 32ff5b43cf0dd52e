/*
 * LinesWidget subclass whose static create is a plain constructor call.
 */
package unnamed;

/**
 * The lines widget of a {@link WaveformRenderer}.
 */
public class WaveformLinesWidget extends LinesWidget {
    public static WaveformLinesWidget create() {
        return new WaveformLinesWidget();
    }
}
