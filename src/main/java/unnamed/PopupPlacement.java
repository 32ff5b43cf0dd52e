/*
 * Computes a popup's top-left corner from the owner's absolute position, the two anchors and a
 * fixed offset. The popup's height is passed in because a bottom anchor on the popup lifts it by
 * that height.
 */
package unnamed;

import com.drarovan.base.geom.LongPoint;

/**
 * Where a popup opens: its corner at the corner of the widget that opens it, moved by an offset.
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

    public Widget getOwner() {
        return owner;
    }

    /** @return the top-left corner, in the space of the owner's root, of a popup of the height */
    public LongPoint locate(final long popupHeight) {
        final LongPoint origin = owner.getAbsolutePosition();
        // E.g. owner at y 100 and 20 high, both anchors BOTTOM_LEFT, popup 50 high, dy 4: 100 + 20
        // − 50 + 4 = 74.
        final long y = origin.getY() + (ownerCorner == PopupAnchor.BOTTOM_LEFT ? owner.getHeight() : 0)
                - (popupCorner == PopupAnchor.BOTTOM_LEFT ? popupHeight : 0);
        return new LongPoint(origin.getX() + dx, y + dy);
    }
}
