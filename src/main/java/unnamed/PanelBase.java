/*
 * Owns one PanelSlot, which becomes a child in initPanel, and a model that subclasses set. update
 * binds the slot to the current model again through bind, which subclasses override to fill the
 * slot.
 */
package unnamed;

/**
 * A panel bound to a model: it shows the model in its slot.
 */
public abstract class PanelBase extends Panel {
    private final PanelSlot slot = new PanelSlot();
    private PanelModel model;

    @Override
    protected void initPanel() {
        super.initPanel();
        // The slot is added only after super has set up the base panel.
        addChild(slot);
    }

    protected void setModel(final PanelModel model) {
        this.model = model;
    }

    /** Whether the panel is set up: it has its model. */
    public boolean isComplete() {
        return model != null;
    }

    /** Binds the slot to the model again. */
    public void update() {
        // The model may still be null here. isComplete tells whether setModel has run.
        bind(slot, model);
    }

    /** Shows the model in the slot; a plain panel shows nothing. */
    public void bind(final PanelSlot owner, final PanelModel model) {
        owner.clear();
    }

    /** The panel is to be laid out again before the next paint. */
    public void relayout() {
        invalidateLayout();
    }
}
