/*
 * Draws a list of connections and turns clicks on them into tool interactions. The canvas watches
 * an ItemListModel given through setConnections and repaints on list changes via
 * ConnectionListListener; paint and createInteraction both walk that list, skip hidden connections
 * and hand drawing and hit testing to one ConnectionRenderer. Instances come from create, which
 * runs initialize before finishConstruction.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class ConnectionCanvas extends ConnectionCanvasBase {
    private ConnectionRenderer renderer;
    ItemListModel connections;
    /**
     * One listener instance is kept so the same object that was added to a model can later be
     * removed from it.
     */
    private Observer connectionsListener = new ConnectionListListener(this);

    /**
     * Construction runs in two phases, and the assert checks, when assertions are on, that
     * finishConstruction left the canvas constructed.
     */
    public static ConnectionCanvas create() {
        ConnectionCanvas canvas = new ConnectionCanvas();
        canvas.initialize();
        canvas.finishConstruction();

        assert Assertions.checkState(canvas.isConstructed());

        return canvas;
    }

    protected ConnectionCanvas() {
    }

    protected final void initialize() {
        this.initWidget();
        this.initHandle();
        this.renderer = new ConnectionRenderer();
    }

    @Override
    public com.drarovan.base.geom.Size getPreferredSize() {
        return com.drarovan.base.geom.Size.unspecified();
    }

    @Override
    public com.drarovan.base.geom.Size getMinimumSize() {
        return com.drarovan.base.geom.Size.zero();
    }

    @Override
    public com.drarovan.base.geom.Size getMaximumSize() {
        // The maximum size is fixed at 800 by 600 whatever the content.
        return new com.drarovan.base.geom.Size(800L, 600L);
    }

    @Override
    protected void paint(com.drarovan.graphics.GraphicsOutput graphics) {
        super.paint(graphics);
        // Assumes setConnections has supplied a model; hidden connections are skipped and the rest
        // are drawn in list order.
        Iterator iterator = ((List) this.connections.getValue()).iterator();

        while(iterator.hasNext()) {
            Connection connection = (Connection)iterator.next();
            if (connection.isVisible()) {
                this.renderer.drawConnection(graphics, connection);
            }
        }

    }

    public HitResult createInteraction(ToolMode mode, double x, double y, MouseEvent event) {
        Iterator iterator = ((List) this.connections.getValue()).iterator();

        Connection connection;
        // Returns a tool for the first visible connection, in list order, whose curve contains the
        // point, or null when none does.
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            connection = (Connection)iterator.next();
        } while(!connection.isVisible() || !this.renderer.hitTest(connection, x, y));

        return new ConnectionClickTool(this, connection);
    }

    public void setConnections(ItemListModel connections) {
        // Detach from the old model first so it stops repainting this canvas; passing null just
        // detaches.
        if (this.connections != null) {
            this.connections.removeListener(this.connectionsListener);
        }

        this.connections = connections;
        if (this.connections != null) {
            this.connections.addListener(this.connectionsListener);
        }

    }

    @Override
    public void dispose() {
        if (this.connections != null) {
            this.connections.removeListener(this.connectionsListener);
        }

        super.dispose();
    }

}
