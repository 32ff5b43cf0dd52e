/*
 * Describes a callable action rather than a stored value. The protocol's write and read therefore
 * do nothing, and no bytes for an action ever go through the stream.
 */
package unnamed;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.protocol.MessageCodec;

/**
 * The descriptor of an action of a type, which the protocol calls on an object. An action holds
 * no value: there is nothing of it to write or read.
 */
public class ActionProperty extends ValueAttribute {
    protected ActionProperty(final String name, final int id, final Object owner) {
        super(name, id, owner);
    }

    /**
     * @param resultType the type of the action's result; not read here
     * @param arguments  the arguments, in the order in which a call gives them; not read here
     * @param flags      the generator's flag; not read here
     */
    public ActionProperty(final String name, final int id, final Object owner, final Object resultType,
                          final ActionArgument[] arguments, final boolean flags) {
        // resultType, arguments and flags are dropped here; only the name, id and owner reach the
        // superclass.
        this(name, id, owner);
    }

    /**
     * Does nothing, so an action attribute writes nothing to the message.
     */
    @Override
    public void write(final DataOutput out, final AbstractPreferences type, final CoreNode obj,
                      final MessageCodec codec) {
    }

    /**
     * Reads nothing, which matches write, so the stream stays aligned for the attributes that
     * follow.
     */
    @Override
    public void read(final DataInput in, final AbstractPreferences type, final CoreNode obj,
                     final MessageCodec codec) {
    }
}
