/*
 * Builds an 18 by 18 check box from a toggle button and a centred check-mark label that starts
 * hidden. A selection listener keeps the mark visible exactly while the button is selected. The
 * selected state also serves as the enabled property, and setListener routes clicks to the click
 * listener.
 */
package unnamed;

/**
 * A check box: its check is the enabled state that it shows and sets, a check mark while it is on.
 * A click goes to its listener.
 */
public class CheckWidget extends ToggleButton {
    public static CheckWidget create() {
        final CheckWidget check = new CheckWidget();
        check.setUp();
        final TextLabel mark = TextLabel.createWithText("\u2713");
        mark.setAlignment(com.drarovan.base.geom.Alignment.CENTER);
        mark.setVisible(false);
        check.addChild((Widget) mark);
        check.setSizing(new com.drarovan.base.geom.Size(18, 18));
        // The listener reacts only to later changes, so a box that is never selected keeps the
        // mark hidden from its creation.
        check.selectedProperty().addListener((ValueListener) event -> mark.setVisible(check.isSelected()));
        return check;
    }

    protected CheckWidget() {
    }

    /** @return the check. */
    @Override
    public ObservableValue<Boolean> enabledProperty() {
        return selectedProperty();
    }

    public void setListener(final ClickListener listener) {
        setClickListener(listener);
    }
}
