package unnamed;

import java.util.Locale;

/**
 * The tempo of a transport in beats a minute.
 */
public class Tempo extends ObservableValue<Double> {
    private final FormattedText displayText = new FormattedText(this,
            (Double bpm) -> String.format(Locale.ENGLISH, "%.2f", bpm));

    public Tempo(final double bpm) {
        super(bpm);
    }

    /** @return the tempo as text, with two decimals. */
    public FormattedText displayText() {
        return displayText;
    }
}
