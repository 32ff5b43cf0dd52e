/*
 * Controls a text label that can show one of two strings: the plain text or the font text.
 * `create` builds a controller by running `init` and then `finish`. `createWithSource` does the
 * same and then binds the controller's value source to the given source. Any change to the
 * wrapping flag, the text or the font text re-runs `updateDisplayText`, which picks which string
 * to show.
 */
package unnamed;

public class TextLabelController extends TextLabelControllerBase implements Refreshable {

    static final boolean assertionsDisabled = !TextLabelController.class.desiredAssertionStatus();

    /**
     * When assertions are enabled, the finished controller's widget must pass `Assertions6.check`,
     * or an `AssertionError` is thrown.
     */
    public static TextLabelController create(final Host host) {
        final TextLabelController controller = new TextLabelController();
        controller.init(host);
        controller.finish();
        if (!assertionsDisabled && !Assertions6.check(controller.getWidget())) {
            throw new AssertionError();
        }
        return controller;
    }

    public static TextLabelController createWithSource(final Host host, final ValueSource source) {
        final TextLabelController controller = create(host);
        bindValue(controller.getValueSource(), source);
        return controller;
    }

    protected TextLabelController() {
    }

    protected final void init(final Host host) {
        super.initialize(host);
        // Passes two empty strings to `setValues` before the first `updateDisplayText`, so that
        // call shows nothing new unless both texts are already non-empty.
        setValues("", "");
        updateDisplayText();
    }

    @Override
    public void refresh() {
        // With no source reference, every refresh re-applies the current wrapping before the parent
        // refresh runs.
        if (getSourceRef() == null) {
            setWrappingInternal(wrapping);
        }
        super.refresh();
    }

    @Override
    protected void setWrapping(final boolean enabled) {
        super.setWrapping(enabled);
        updateDisplayText();
    }

    @Override
    protected void setText(final String s) {
        super.setText(s);
        updateDisplayText();
    }

    @Override
    protected void setFontText(final String s) {
        super.setFontText(s);
        updateDisplayText();
    }

    // Only once both texts are non-empty: shows the font text while wrapping, the plain text otherwise.
    private void updateDisplayText() {
        // For example, with font text "Ab", text "Cd" and wrapping on, "Ab" is shown. If either
        // text is null or empty, the call leaves the last shown string in place.
        if (fontText != null && text != null && !fontText.isEmpty() && !text.isEmpty()) {
            if (wrapping) {
                showText(fontText);
            } else {
                showText(text);
            }
        }
    }

    @Override
    public ValueSource getTextValue() {
        return super.getValueSource();
    }

}
