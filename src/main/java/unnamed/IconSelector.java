/*
 * Builds a row of toggle buttons, one for each option, and keeps the pressed button in step with
 * an observable selection. Setters only mark the buttons stale. The buttons are rebuilt lazily the
 * next time the widget is attached, laid out or measured, so several setter calls cost one
 * rebuild. A click writes its option into the selection, and the selection's listener then presses
 * the matching button and releases the others.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

import java.util.List;
import java.util.Objects;

/**
 * A row of buttons, one for each option, of which the one of the selection is down; a click
 * selects its option. The buttons show the option's icon and label.
 */
public class IconSelector extends LinearLayout {
    /**
     * Starts as null, so no button is down until a click or an outside set.
     */
    private final ObservableValue<Object> selection = new ObservableValue<>((Object) null);
    private List<?> options;
    private DisplayMode displayMode = DisplayMode.ICONS_AND_TEXT;
    private Size itemSize;
    private IconNameResolver iconProvider;
    private ItemLabelProvider labelProvider = new DefaultItemLabelProvider();
    /** The buttons are still to be made, or a setter changed how they look: they are made (anew) before they are measured, laid out or shown. */
    private boolean buttonsStale;

    /**
     * No buttons are made here; the selector is only marked stale. The options list is held as
     * given and first read at the first rebuild.
     */
    public static IconSelector create(final List<?> options) {
        final IconSelector selector = new IconSelector();
        selector.initOrientation(Orientation.HORIZONTAL);
        selector.initializeLayout();
        selector.options = options;
        // Any change of selection, including one made through selectionProperty, presses the
        // buttons again.
        selector.selection.addListener((ValueListener) event -> selector.showSelection());
        selector.markStale();
        return selector;
    }

    protected IconSelector() {
    }

    public ObservableValue<Object> selectionProperty() {
        return selection;
    }

    public void setDisplayMode(final DisplayMode displayMode) {
        this.displayMode = displayMode;
        markStale();
    }

    /** Each button is this high and at least this wide. */
    public void setItemSize(final Size itemSize) {
        this.itemSize = itemSize;
        markStale();
    }

    public void setIconProvider(final IconNameResolver iconProvider) {
        this.iconProvider = iconProvider;
        markStale();
    }

    public void setLabelProvider(final ItemLabelProvider labelProvider) {
        this.labelProvider = labelProvider;
        markStale();
    }

    private void markStale() {
        buttonsStale = true;
        // Invalidating the size makes the layout ask for lengths again, and every length getter
        // below rebuilds first.
        invalidateSize();
    }

    private void rebuildIfStale() {
        if (buttonsStale) {
            rebuild();
        }
    }

    @Override
    protected void onAttached() {
        super.onAttached();
        rebuildIfStale();
    }

    @Override
    protected void layoutChildren() {
        rebuildIfStale();
        super.layoutChildren();
    }

    /**
     * Each length query rebuilds first, so a stale selector is never measured with its old
     * buttons.
     */
    @Override
    protected com.drarovan.base.geom.Size getPreferredLength() {
        rebuildIfStale();
        return super.getPreferredLength();
    }

    @Override
    protected com.drarovan.base.geom.Size getMinimumLength() {
        rebuildIfStale();
        return super.getMinimumLength();
    }

    @Override
    protected com.drarovan.base.geom.Size getMaximumLength() {
        rebuildIfStale();
        return super.getMaximumLength();
    }

    @Override
    protected com.drarovan.base.geom.Size getUsefulMaximumLength() {
        rebuildIfStale();
        return super.getUsefulMaximumLength();
    }

    private void rebuild() {
        // The flag is cleared before the loop so that the showSelection call at the end does not
        // return early.
        buttonsStale = false;
        // Dropping every old child keeps the children matched one to one, in order, with the
        // options, which showSelection depends on.
        removeAllChildren();
        for (final Object option : options) {
            final ToggleButton button = ToggleButton.create();
            final Object icon = iconProvider == null ? null : iconProvider.getIconName(option).getValue();
            // A missing provider, a null value or an empty or non-String value all leave the
            // button without an icon.
            if (icon instanceof String name && !name.isEmpty()) {
                button.setIcon(name);
            }
            // In any other display mode the button gets no text.
            if (displayMode == DisplayMode.ICONS_AND_TEXT) {
                // String.valueOf turns a null label value into the text "null".
                button.setText(String.valueOf(labelProvider.getLabel(option).getValue()));
            }
            if (itemSize != null) {
                // Only the height is set from itemSize here.
                button.setHeight(itemSize);
            }
            // The listener captures the option itself, not its position.
            button.setClickListener(clicked -> selection.set(option));
            addChild(button);
        }
        // The selection may have changed while the buttons were stale, when the listener did
        // nothing, so it is applied here.
        showSelection();
    }

    private void showSelection() {
        // While stale, the children may not match the options, and before the first rebuild there
        // are none at all.
        if (buttonsStale) {
            return; // the rebuild shows it
        }
        // Equality is tested with Objects.equals, so every option equal to the selection is
        // pressed. A null selection presses only a null option.
        for (int i = 0; i < options.size(); i++) {
            ((ToggleButton) getChild(i)).selectedProperty().set(Objects.equals(options.get(i), selection.get()));
        }
    }
}
