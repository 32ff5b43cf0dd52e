/*
 * Creates one descriptor object for each attribute and action of a node property, each with a
 * fixed name and a numeric id, and hands them out through getters that always return the same
 * instance. The ids run from 1 to 13 in declaration order, with no two equal. The string
 * attributes are built with Integer.MAX_VALUE as an argument, and the boolean flags with false.
 * The actions use a nested subclass whose write and read do nothing, so encoding or decoding a
 * node puts no data on the protocol for them.
 */
package unnamed;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.protocol.MessageCodec;

/**
 * The type of a kind of node property ({@link AbstractNodeProperty}): the attributes of its value,
 * parent, label and flags, and its actions. It serves its properties as their type set and type
 * map at once.
 */
public class PropertyTypes implements ContextView, ContextModel {
    /**
     * The value and label strings are built with the same arguments and differ only in name and
     * id.
     */
    private final StringProperty value = new StringProperty("value", 1, null, "", null, 0, Integer.MAX_VALUE, 0);
    private final PointerProperty parent = new PointerProperty("parent", 2, null);
    private final StringProperty label = new StringProperty("label", 3, null, "", null, 0, Integer.MAX_VALUE, 0);
    /**
     * Five boolean flags take ids 4 to 8, all built with false and the same trailing arguments.
     */
    private final BooleanProperty active = new BooleanProperty("active", 4, null, false, 0);
    private final BooleanProperty visible = new BooleanProperty("visible", 5, null, false, 0);
    private final BooleanProperty armed = new BooleanProperty("armed", 6, null, false, 0);
    private final BooleanProperty muted = new BooleanProperty("muted", 7, null, false, 0);
    private final BooleanProperty pinned = new BooleanProperty("pinned", 8, null, false, 0);
    /**
     * The actions take ids 9 to 13 after the attributes, and their names are written with
     * underscores.
     */
    private final ActionProperty beforeRemove = new Action("before_remove", 9);
    private final ActionProperty initialize = new Action("initialize", 10);
    private final ActionProperty reset = new Action("reset", 11);
    private final ActionProperty activate = new Action("activate", 12);
    private final ActionProperty addChild = new Action("add_child", 13);

    /**
     * Each getter returns the field itself, so every caller shares one descriptor per attribute
     * for as long as this object lives.
     */
    public StringProperty valueDescriptor() {
        return value;
    }

    public PointerProperty parentDescriptor() {
        return parent;
    }

    public StringProperty labelDescriptor() {
        return label;
    }

    public BooleanProperty activeDescriptor() {
        return active;
    }

    public BooleanProperty visibleDescriptor() {
        return visible;
    }

    public BooleanProperty armedDescriptor() {
        return armed;
    }

    public BooleanProperty mutedDescriptor() {
        return muted;
    }

    public BooleanProperty pinnedDescriptor() {
        return pinned;
    }

    public ActionProperty beforeRemoveDescriptor() {
        return beforeRemove;
    }

    public ActionProperty initializeDescriptor() {
        return initialize;
    }

    public ActionProperty resetDescriptor() {
        return reset;
    }

    public ActionProperty activateDescriptor() {
        return activate;
    }

    public ActionProperty addChildDescriptor() {
        return addChild;
    }

    /** An action of a node property; it carries no value over the protocol. */
    private static final class Action extends ActionProperty {
        Action(final String name, final int id) {
            super(name, id, null);
        }

        /**
         * This writes nothing to the output, and read below consumes nothing, so the two stay
         * matched on the stream.
         */
        @Override
        public void write(final DataOutput out, final AbstractPreferences type, final CoreNode obj,
                          final MessageCodec codec) {
        }

        @Override
        public void read(final DataInput in, final AbstractPreferences type, final CoreNode obj,
                         final MessageCodec codec) {
        }
    }
}
