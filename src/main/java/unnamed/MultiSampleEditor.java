/*
 * Two commands on a sample: convert it into a multisample, or clear it.
 */
package unnamed;

/**
 * Turns a sample into a multi-sample, or clears it, as an element hands out its editor.
 */
public interface MultiSampleEditor {
    void convert();

    void clear();
}
