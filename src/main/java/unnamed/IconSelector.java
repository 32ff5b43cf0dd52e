package unnamed;

import com.drarovan.base.geom.Orientation;

import java.util.List;
import java.util.Objects;

/**
 * A row of buttons, one for each option, of which the one of the selection is down; a click
 * selects its option. The buttons show the option's icon and label.
 */
public class IconSelector extends LinearLayout {
    private final ObservableValue<Object> selection = new ObservableValue<>((Object) null);
    private List<?> options;
    private DisplayMode displayMode = DisplayMode.ICONS_AND_TEXT;
    private Size itemSize;
    private IconNameResolver iconProvider;
    private ItemLabelProvider labelProvider = new DefaultItemLabelProvider();

    public static IconSelector create(final List<?> options) {
        final IconSelector selector = new IconSelector();
        selector.initOrientation(Orientation.HORIZONTAL);
        selector.initializeLayout();
        selector.options = options;
        selector.selection.addListener((ValueListener) event -> selector.showSelection());
        selector.rebuild();
        return selector;
    }

    protected IconSelector() {
    }

    public ObservableValue<Object> selectionProperty() {
        return selection;
    }

    public void setDisplayMode(final DisplayMode displayMode) {
        this.displayMode = displayMode;
        rebuild();
    }

    /** Each button is this high and at least this wide. */
    public void setItemSize(final Size itemSize) {
        this.itemSize = itemSize;
        rebuild();
    }

    public void setIconProvider(final IconNameResolver iconProvider) {
        this.iconProvider = iconProvider;
        rebuild();
    }

    public void setLabelProvider(final ItemLabelProvider labelProvider) {
        this.labelProvider = labelProvider;
        rebuild();
    }

    private void rebuild() {
        removeAllChildren();
        for (final Object option : options) {
            final ToggleButton button = ToggleButton.create();
            final Object icon = iconProvider == null ? null : iconProvider.getIconName(option).getValue();
            if (icon instanceof String name && !name.isEmpty()) {
                button.setIcon(name);
            }
            if (displayMode == DisplayMode.ICONS_AND_TEXT) {
                button.setText(String.valueOf(labelProvider.getLabel(option).getValue()));
            }
            if (itemSize != null) {
                button.setHeight(itemSize);
            }
            button.setClickListener(clicked -> selection.set(option));
            addChild(button);
        }
        showSelection();
    }

    private void showSelection() {
        for (int i = 0; i < options.size(); i++) {
            ((ToggleButton) getChild(i)).selectedProperty().set(Objects.equals(options.get(i), selection.get()));
        }
    }
}
