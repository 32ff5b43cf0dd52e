/*
 * Immutable width and height of a node in layout units, which a linear group uses as that node's
 * size.
 */
package unnamed;

/**
 * The size, in layout units, of a node of a panel in a row or column of its group.
 */
public class LinearLayoutData {
    private final int width;
    private final int height;

    public LinearLayoutData(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
