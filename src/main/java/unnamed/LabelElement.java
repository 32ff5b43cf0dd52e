/*
 * A text label whose create runs init and then completeInit before returning it.
 */
package unnamed;

/**
 * An element of a display that shows a label ({@link LabelSource}).
 */
public class LabelElement extends TextLabel {
    public static LabelElement create() {
        final LabelElement label = new LabelElement();
        label.init();
        label.completeInit();
        return label;
    }

    protected LabelElement() {
    }

    public void setSource(final LabelSource source) {
        // The text is copied once, so later changes to the source do not reach the label.
        setTextValue(source.getText());
    }
}
