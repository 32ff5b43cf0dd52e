/*
 * Source of a displayed button: the text it shows and what a press on it does.
 */
package unnamed;

/**
 * A button that a display of a panel shows: its text, and what a press on it does.
 */
public interface ButtonSource extends DisplaySource {
    String getText();

    void press();
}
