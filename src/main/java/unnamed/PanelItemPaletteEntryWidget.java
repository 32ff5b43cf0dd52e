package unnamed;

/**
 * The entry of one item of a panel in the palette of panel items.
 */
public class PanelItemPaletteEntryWidget extends CellDescriptor {
    protected ChangeEvent3 panelItem;

    public static PanelItemPaletteEntryWidget create(final ChangeEvent3 item) {
        final PanelItemPaletteEntryWidget widget = new PanelItemPaletteEntryWidget();
        widget.initDescriptor();
        widget.panelItem = item;
        return widget;
    }
}
