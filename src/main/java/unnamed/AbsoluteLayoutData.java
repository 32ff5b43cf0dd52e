/*
 * Holds a node's fixed offset from its group's corner. Width and height go to LinearLayoutData, x
 * and y stay here, and all four are fixed at construction.
 */
package unnamed;

/**
 * The place and size, in layout units, of a node of a panel in a group that places its nodes:
 * from the group's top left corner.
 */
public class AbsoluteLayoutData extends LinearLayoutData {
    private final int x;
    private final int y;

    public AbsoluteLayoutData(final int x, final int y, final int width, final int height) {
        super(width, height);
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
