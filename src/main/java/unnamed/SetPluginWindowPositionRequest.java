/*
 * Request carrying a device and the window rectangle it wants: x and y for the position, width and
 * height for the size. All four are ints, stored as given and read back through the getters, and
 * the device goes to DeviceWrapper.
 */
package unnamed;

/**
 * The request by which a device asks the plug-in host to move its plug-in's window.
 */
public class SetPluginWindowPositionRequest extends DeviceWrapper {
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    public SetPluginWindowPositionRequest(final DeviceContents device, final int x, final int y,
                                          final int width, final int height) {
        super(device);
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
