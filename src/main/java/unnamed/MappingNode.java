/*
 * Each mapping owns its enabled state, a boolean parameter named enabled that starts true, and
 * getModel makes the mapping its own row model. Everything else that a row needs, from the source
 * and target it shows to the remove action, comes from subclasses.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.MappingDocument;
import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.ObjectRef;

/**
 * One mapping of a mapping browser: its name, the source that it maps and its target, and whether
 * it is enabled. It is the model of its row.
 */
public abstract class MappingNode extends ObjectRef {
    private final BooleanParameterRef enabled = BooleanParameterRef.of(this, "enabled", true);

    public abstract String getName();

    public abstract SourceTarget getSourceTarget();

    /** @return what the row's remove button runs: the mapping is taken away. */
    public abstract Runnable getRemoveAction();

    /** @return the object whose values the mapping can take, or null. */
    public abstract ObjectRef getSourceObject();

    public abstract MappingDocument getDocument();

    public abstract Object getMappingObject();

    /** @return whether the mapping adjusts its target relatively. */
    public abstract MappedCondition getRelativeCondition();

    /**
     * The same parameter object comes back on every call, so a row and a MappingToggleListener
     * work on one shared state.
     */
    public BooleanParameterRef getEnabledState() {
        return enabled;
    }

    public ObjectRef getModel() {
        return this;
    }

    /** The source of a mapping and its target, as values to show. */
    public static final class SourceTarget {
        private final DataSource source;
        private final DataSource target;

        public SourceTarget(final DataSource source, final DataSource target) {
            this.source = source;
            this.target = target;
        }

        public DataSource getSource() {
            return source;
        }

        public DataSource getTarget() {
            return target;
        }
    }
}
