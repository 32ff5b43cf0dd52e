/*
 * Describes containers with one shared set of attributes: a child list held with STRONG
 * references, a value pointer with SHARED strength, and the three actions a container records as
 * it is activated, deactivated and updated. INSTANCE is the only object, so every container uses
 * the same attribute instances. Every attribute here is created with id 0 and this type as its
 * owner.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The type of the containers ({@link AbstractContainer}): the attributes of their list of
 * children and of their value, and those under which they record the three steps of their life.
 * All containers share it.
 */
public class ProjectContext extends AbstractPreferences implements ContextSource, ViewSource {
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final ProjectContext INSTANCE = new ProjectContext();

    private final ListProperty children = new ListProperty("children", 0, this, null, ReferenceStrength.STRONG,
            "child", 0, null, 0);
    private final PointerProperty value = new PointerProperty("value", 0, this, ReferenceStrength.SHARED);
    private final ActionProperty preEvent = new ActionProperty("pre_event", 0, this);
    private final ActionProperty postEvent = new ActionProperty("post_event", 0, this);
    private final ActionProperty finishEvent = new ActionProperty("finish_event", 0, this);

    private ProjectContext() {
        // Registers the type under the name "container" with id 0.
        super("container", 0);
    }

    @Override
    public Class getValueClass() {
        // Objects described by this type are AbstractContainer instances.
        return AbstractContainer.class;
    }

    /**
     * @return the container as the type hands it out: the node, which must be a container.
     */
    public CoreNode portOf(final CoreNode node) {
        // Delegates to the inherited wrap; nothing here checks that the node is a container.
        return wrap(node);
    }

    public ListProperty getChildRefType() {
        return children;
    }

    public PointerProperty getValueChangeType() {
        return value;
    }

    /** @return the action that a container records as it is activated. */
    public ActionProperty getPreEventType() {
        return preEvent;
    }

    /** @return the action that a container records as it is deactivated. */
    public ActionProperty getPostEventType() {
        return postEvent;
    }

    /** @return the action that a container records as it is updated. */
    public ActionProperty getFinishEventType() {
        return finishEvent;
    }
}
