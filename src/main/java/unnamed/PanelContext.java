/*
 * Builds one PanelSession around the model when constructed and returns that same session on every
 * call, so a window's panels share it.
 */
package unnamed;

/**
 * What the panels of a window share: the session of the model that they show.
 */
public class PanelContext {
    private final PanelSession session;

    public PanelContext(final PanelModel model) {
        session = new PanelSession(model);
    }

    public PanelSession getSession() {
        return session;
    }

    /**
     * The session of a window's panels: the model that they show.
     */
    public static final class PanelSession {
        private final PanelModel model;

        /**
         * Package-private, so sessions are made only by code in this package, such as
         * PanelContext.
         */
        PanelSession(final PanelModel model) {
            this.model = model;
        }

        public PanelModel getModel() {
            return model;
        }
    }
}
