/*
 * Holds the single dial type, named circular_dial, and its two shared pointer attributes, graphics
 * and appearance, numbered 0 and 1. Callers fetch these attributes to reach a dial's colours and
 * measures.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The type of the dials ({@link CircularDial}): it knows the attributes under which a dial holds
 * its colours and its measures. Both are styles of the theme, which the dials share and do not own.
 */
public class DialRegistry extends BrowserView implements Core, ControllerContext, Model, State {
    public static final DialRegistry INSTANCE = new DialRegistry();

    private final PointerProperty graphicsRefs = new PointerProperty("graphics", 0, this, ReferenceStrength.SHARED);
    private final PointerProperty appearanceRefs = new PointerProperty("appearance", 1, this, ReferenceStrength.SHARED);

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private DialRegistry() {
        super("circular_dial", 2116);
    }

    @Override
    public void initRoot() {
        setRoot(ROOT);
    }

    /** @return the node, which must be a dial. */
    public CoreNode find(final CoreNode node) {
        // Hands the node to wrap unchanged; this method checks nothing itself.
        return wrap(node);
    }

    /** @return the attribute of a dial's colours ({@link Graphics}). */
    public PointerProperty getGraphicsRefs() {
        return graphicsRefs;
    }

    /** @return the attribute of a dial's measures ({@link Appearance}). */
    public PointerProperty getAppearanceRefs() {
        return appearanceRefs;
    }

    /** @return null: a dial lies in its widget tree, on no timeline. */
    @Override
    public CoordinateSpace getCoordinateSpace() {
        return null;
    }
}
