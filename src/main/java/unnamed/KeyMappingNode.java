/*
 * Shows one action's shortcut as a mapping. The source side is a parameter that reads and writes
 * the action's key through the KeyboardHandler; the target side is the action's name as text. The
 * enabled state is a boolean parameter under the action id plus KeyShortcuts.ENABLED. The action
 * id also serves as the node's name and its mapping object.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.MappingDocument;
import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ParameterRef;

/**
 * The mapping of a key to an action of the program: its source is the key, which can be set, and
 * its target the action.
 */
public class KeyMappingNode extends MappingNode {
    private final KeyMappingDocument document;
    private final KeyboardHandler handler;
    private final String action;
    private final SourceTarget sourceTarget;

    public KeyMappingNode(final KeyMappingDocument document, final KeyboardHandler handler, final String action) {
        this.document = document;
        this.handler = handler;
        this.action = action;
        // Must stay after handler and action are assigned, since KeySource reads both in its
        // constructor. It is built once, so every getSourceTarget call returns the same pair.
        sourceTarget = new SourceTarget(new KeySource(), new TextSource(action));
    }

    @Override
    public String getName() {
        return action;
    }

    @Override
    public SourceTarget getSourceTarget() {
        return sourceTarget;
    }

    /** @return what takes the action's key away. */
    @Override
    public Runnable getRemoveAction() {
        // Removal stores the empty string as the key, not null.
        return () -> handler.setKey(action, "");
    }

    /** @return whether the key runs the action, as the mappings keep it beside the key. */
    @Override
    public BooleanParameterRef getEnabledState() {
        // A new EnabledState on each call, each over the handler's current snapshot.
        return new EnabledState();
    }

    /** A key is no object with values of its own. */
    @Override
    public ObjectRef getSourceObject() {
        return null;
    }

    @Override
    public MappingDocument getDocument() {
        return document;
    }

    @Override
    public Object getMappingObject() {
        return action;
    }

    /** A key runs its action; it adjusts nothing relatively. */
    @Override
    public MappedCondition getRelativeCondition() {
        // The condition starts at FALSE and maps each value to itself.
        return new MappedCondition(Boolean.FALSE, (Boolean value) -> value);
    }

    /** The key of the action in the mappings: a key set here is bound by the handler's rule. */
    private final class KeySource extends ParameterRef {
        KeySource() {
            // The property is named after the action id, and the parameter sits on the handler's
            // snapshot.
            super(handler.getSnapshot(), new StringProperty(action, 0, null, "", null, 0, Integer.MAX_VALUE, 0));
        }

        @Override
        public Object getValue() {
            // Reads through the handler on every call, so the value follows changes made anywhere
            // else.
            return handler.getKey(action);
        }

        @Override
        public void setValue(final Object value) {
            // Null is stored as the empty string, the same value that the remove action sets; any
            // other value is stored through toString.
            handler.setKey(action, value == null ? "" : value.toString());
        }
    }

    /** Whether the key of the action runs it, in the mappings: on where they keep nothing. */
    private final class EnabledState extends BooleanParameterRef {
        EnabledState() {
            // The token is the action id with the ENABLED suffix, the same token that
            // KeyShortcuts.rebind checks.
            super(handler.getSnapshot(), new BooleanProperty(action + KeyShortcuts.ENABLED, 0, null, true, 0));
        }

        @Override
        public Object getValue() {
            // Anything but an explicit FALSE counts as on, so a missing value reads as true.
            return !Boolean.FALSE.equals(super.getValue());
        }
    }
}
