package unnamed;

/**
 * A pad of a drum machine, as the widget that shows it holds it.
 */
public interface DrumPad {
}
