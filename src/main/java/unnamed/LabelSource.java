/*
 * A display source that supplies its label's text as a string.
 */
package unnamed;

/**
 * A label that a display of a panel shows.
 */
public interface LabelSource extends DisplaySource {
    String getText();
}
