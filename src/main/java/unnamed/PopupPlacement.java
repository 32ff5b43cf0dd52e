package unnamed;

/**
 * Where a popup opens: its corner at the corner of the widget that opens it, moved by an offset.
 * The menus of this build open no popup window yet; the placement is kept for it.
 */
public class PopupPlacement {
    private final Widget owner;
    private final PopupAnchor ownerCorner;
    private final PopupAnchor popupCorner;
    private final long dx;
    private final long dy;

    public PopupPlacement(final Widget owner, final PopupAnchor ownerCorner, final PopupAnchor popupCorner,
            final long dx, final long dy) {
        this.owner = owner;
        this.ownerCorner = ownerCorner;
        this.popupCorner = popupCorner;
        this.dx = dx;
        this.dy = dy;
    }
}
