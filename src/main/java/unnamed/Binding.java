/*
 * Port that forwards its state to the source of the connection it is bound to. With no connection
 * or no source, it reports unconnected, unlinked, no junction and level 1.
 */
package unnamed;

/**
 * The port of a focus scope under a key: it stands for the port of that kind of the focused widget.
 */
public class Binding implements Port {
    private final PortKey key;
    /**
     * Null until connect is called; connect(null) unbinds.
     */
    private Connection connection;

    public static Binding forKey(final PortKey key) {
        return new Binding(key);
    }

    protected Binding(final PortKey key) {
        this.key = key;
    }

    public PortKey getKey() {
        return key;
    }

    /** Binds the port to the connection, or to none. */
    public void connect(final Connection connection) {
        this.connection = connection;
    }

    @Override
    public boolean isConnected() {
        // Checks connection and source for null before asking the source, so an unbound port
        // answers false here.
        return connection != null && connection.getSource() != null && connection.getSource().isConnected();
    }

    @Override
    public Object getJunction() {
        return connection == null || connection.getSource() == null ? null : connection.getSource().getJunction();
    }

    @Override
    public int getLevel() {
        return connection == null || connection.getSource() == null ? 1 : connection.getSource().getLevel();
    }

    @Override
    public boolean isLinked() {
        return connection != null && connection.getSource() != null && connection.getSource().isLinked();
    }
}
