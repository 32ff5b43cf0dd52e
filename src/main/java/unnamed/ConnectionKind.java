/*
 * The single widget type of the connection canvas, made from a name and a number, whose items are
 * connection canvases under the shared root.
 */
package unnamed;

/**
 * The widget type of the connection canvas.
 */
public class ConnectionKind extends BrowserView implements CoreType {
    /**
     * The only instance, since the constructor is private.
     */
    public static final ConnectionKind INSTANCE = new ConnectionKind();

    private ConnectionKind() {
        super("connection_canvas", 2127);
    }

    @Override
    public void initRoot() {
        setRoot(ROOT);
    }

    @Override
    public Class getItemClass() {
        return ConnectionCanvas.class;
    }
}
