/*
 * Edits hex colour text from the keyboard. Key presses change the text held by a child label, and
 * Enter sends that text as a ParamEvent to a copy of the listener list. getColourRef wraps the
 * same text as a settable, observable DataSource whose listeners become value listeners, so a
 * binding hears only text committed with Enter. Hit testing never reaches the label, so presses,
 * focus and keys stay with the field.
 */
package unnamed;

import com.drarovan.base.geom.Size;

import java.util.ArrayList;
import java.util.List;

/**
 * A field for a colour as hex text, shown by a label. Typed hex digits and '#' are added to the text, backspace
 * takes the last one off, and Enter hands the text to the value listeners as a
 * {@link ParamEvent}.
 */
public class HexField extends Widget {
    private static final int BACKSPACE = 8;
    private static final int ENTER = 10;
    private static final int NUMBER_SIGN = 35;

    private final List<ValueListener> valueListeners = new ArrayList<>();
    private final TextLabel label = TextLabel.create();

    public static HexField create() {
        final HexField field = new HexField();
        field.initialize();
        field.addChild(field.label);
        return field;
    }

    protected HexField() {
    }

    public String getText() {
        return label.getText();
    }

    public void setText(final String text) {
        label.setTextValue(text);
    }

    @Override
    protected Size getPreferredLength() {
        // A fixed width of 80 with the control height from UiMetrics, whatever the length of the
        // text.
        return new Size(80, UiMetrics.controlSize());
    }

    @Override
    protected void layoutChildren() {
        // Insets the label by 2 on each side. Math.max keeps the width from going negative: a
        // field 3 wide gives the label width 0.
        label.setBounds(2, 0, Math.max(0, getWidth() - 4), getHeight());
    }

    /** Hears of the text when Enter is pressed. */
    @Override
    public void addValueListener(final ValueListener listener) {
        valueListeners.add(listener);
    }

    @Override
    public void removeValueListener(final ValueListener listener) {
        valueListeners.remove(listener);
    }

    @SuppressWarnings("unchecked")
    private void commit() {
        final ParamEvent event = new ParamEvent(getText());
        // Iterates a copy, so a listener can add or remove listeners during the event without a
        // ConcurrentModificationException.
        for (final ValueListener listener : new ArrayList<>(valueListeners)) {
            listener.eventOccurred(event);
        }
    }

    /** The label shows the text: the pointer goes to the field itself. */
    @Override
    public int findWidgetAt(final double x, final double y, final int startIndex) {
        // Returns -1 whatever the point or startIndex, so no child is reported under the pointer.
        return -1;
    }

    @Override
    public boolean isInteractive() {
        return true;
    }

    @Override
    protected boolean acceptsFocusByDefault() {
        return true;
    }

    @Override
    protected boolean onKeyPressed(final int keyCode, final int modifiers) {
        // A null text counts as empty, so backspace then does nothing and typing starts from an
        // empty string.
        final String text = getText() == null ? "" : getText();
        if (keyCode == ENTER) {
            commit();
        } else if (keyCode == BACKSPACE) {
            if (!text.isEmpty()) {
                setText(text.substring(0, text.length() - 1));
            }
        } else if (keyCode == NUMBER_SIGN || Character.digit(keyCode, 16) >= 0) {
            setText(text + Character.toUpperCase((char) keyCode));
        } else {
            // Any other key is reported as not handled, and the text is left as it was.
            return false;
        }
        return true;
    }

    /** @return the text, as a value to bind to: a bound value hears of it when Enter is pressed. */
    public DataSource getColourRef() {
        return new DataSource() {
            @Override
            public Object getValue() {
                return getText();
            }

            @Override
            public boolean isObservable() {
                return true;
            }

            @Override
            public boolean isSettable() {
                return true;
            }

            @Override
            public void setValue(final Object text) {
                // Accepts only a String, since any other type throws ClassCastException. Setting
                // does not commit, so listeners hear nothing until Enter.
                setText((String) text);
            }

            @Override
            public void addListener(final ParamListener listener) {
                // Each call wraps the listener in a new lambda registered as a value listener; no
                // matching removal exists here, so the wrapper stays on the field.
                addValueListener(event -> listener.eventOccurred(event));
            }
        };
    }
}
