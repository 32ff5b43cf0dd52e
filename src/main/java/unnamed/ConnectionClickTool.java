/*
 * Interaction result for one clicked connection: building its menu flips the connection's flag and
 * repaints the canvas, so the check box drawn beside the label shows the new state.
 */
package unnamed;

class ConnectionClickTool extends HitResult {
    final Connection connection;
    final ConnectionCanvas canvas;

    ConnectionClickTool(ConnectionCanvas canvas, Connection connection) {
        this.canvas = canvas;
        this.connection = connection;
    }

    @Override
    public void buildMenu(MenuBuilder builder) {
        super.buildMenu(builder);
        this.connection.getFlag().setBoolValue(this.connection.getFlag().getBoolValue() == false);
        this.canvas.repaint();
    }

    @Override
    public com.drarovan.windowing_system.Cursor getCursor(double x, double y, MouseEvent event) {
        return Localization.CLICK_CURSOR;
    }
}
