/*
 * Overlay container whose only child is rebuilt for the current zone editor mode. The property
 * reads the mode field and writes through showMode, which removes all children, asks the factory
 * for a new widget, stretches it on both axes and relayouts. The factory must be set before the
 * first mode is written.
 */
package unnamed;

import java.util.function.Function;

/**
 * Shows the content that its factory makes for the current mode, made anew when the mode changes.
 */
public class ModeSwitcher extends OverlayLayout {
    private Function<ZoneEditorMode, Widget> contentFactory;
    private ZoneEditorMode mode;
    private final ObservableValue<ZoneEditorMode> modeProperty = new ObservableValue<>(() -> mode, this::showMode);

    public static ModeSwitcher create() {
        final ModeSwitcher switcher = new ModeSwitcher();
        switcher.initWidget();
        return switcher;
    }

    public void setContentFactory(final Function<ZoneEditorMode, Widget> contentFactory) {
        this.contentFactory = contentFactory;
    }

    public ObservableValue<ZoneEditorMode> getModeProperty() {
        return modeProperty;
    }

    private void showMode(final ZoneEditorMode newMode) {
        mode = newMode;
        // The children are copied to an array first, so removing them does not change the list
        // being walked.
        for (final Widget child : getChildren().toArray(new Widget[0])) {
            removeChild(child);
        }
        final Widget content = contentFactory.apply(newMode);
        content.setWidthPolicy(FillSize.instance());
        content.setHeightPolicy(FillSize.instance());
        addChild(content);
        invalidateLayout();
    }
}
