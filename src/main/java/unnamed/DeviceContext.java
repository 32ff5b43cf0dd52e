/*
 * Holds, unchanged after construction, the two nodes, two colours and edit flag that a device view
 * is drawn from; every field is final and only read through its getter.
 */
package unnamed;

/**
 * What a device's view shows: the device's node, a second node beside it (a lane, or null), the
 * colours it draws in and whether the user may edit it.
 */
public class DeviceContext {
    private final DeviceNode2 node;
    private final DeviceNode2 secondaryNode;
    private final Color normalColor;
    private final Color highlightColor;
    private final boolean editable;

    /**
     * Nothing is checked: secondaryNode may be null, and each getter returns exactly what was
     * passed in.
     */
    public DeviceContext(final DeviceNode2 node, final DeviceNode2 secondaryNode, final Color normalColor,
            final Color highlightColor, final boolean editable) {
        this.node = node;
        this.secondaryNode = secondaryNode;
        this.normalColor = normalColor;
        this.highlightColor = highlightColor;
        this.editable = editable;
    }

    public DeviceNode2 getNode() {
        return node;
    }

    public DeviceNode2 getSecondaryNode() {
        return secondaryNode;
    }

    public Color getNormalColor() {
        return normalColor;
    }

    public Color getHighlightColor() {
        return highlightColor;
    }

    public boolean isEditable() {
        return editable;
    }
}
