/*
 * Gives every attribute a fixed id and an optional declaring type. Subclasses implement write and
 * read, which fetch and store the object's value through the type's id-keyed accessors, as
 * UuidProperty does with getUuidField and setUuidField.
 */
package unnamed;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.MessageCodec;

import java.io.IOException;

/**
 * The descriptor of an attribute of a type: its name, its id and the type that declares it. The
 * attribute of an object is read and set through the accessors of the object's type, by id; this
 * is how the protocol writes and reads it.
 */
public abstract class ValueAttribute extends NamedPropertyHolder {
    /**
     * The id is the key in TypeRegistry's attribute map and the argument to the type accessors;
     * VALUE in UuidElementRequestType uses -4.
     */
    private final int id;
    private final AbstractPreferences owner;

    /**
     * @param owner the type that declares the attribute, or null for one that several types share
     */
    protected ValueAttribute(final String name, final int id, final Object owner) {
        super(name);
        this.id = id;
        // The owner must be an AbstractPreferences or null, or this cast throws
        // ClassCastException.
        this.owner = (AbstractPreferences) owner;
    }

    public int getId() {
        return id;
    }

    /** @return the type that declares the attribute, or null. */
    public AbstractPreferences getDeclaringType() {
        return owner;
    }

    @Override
    public CoreModuleBase getModule() {
        // A shared attribute has no owner and so belongs to no module.
        return owner == null ? null : owner.getModule();
    }

    /**
     * Marks the attribute with a flag or value under key, such as "not_engine" for an attribute
     * that the audio engine does not hear of.
     */
    public void setAttribute(final String key, final Object value) {
        // This method and the two below all store through setProperty, so they are
        // interchangeable.
        setProperty(key, value);
    }

    public void addProperty(final String key, final Object value) {
        setProperty(key, value);
    }

    public void setOption(final String key, final Object value) {
        setProperty(key, value);
    }

    /**
     * Checks the attribute of an object against the limits of the descriptor.
     *
     * @throws IllegalArgumentException if the value is out of them
     */
    public void check(final AbstractPreferences type, final CoreNode obj) {
    }

    public abstract void write(DataOutput out, AbstractPreferences type, CoreNode obj, MessageCodec codec)
            throws IOException;

    /**
     * read must consume exactly what write produced for the same attribute, or later fields of the
     * message are misread.
     */
    public abstract void read(DataInput in, AbstractPreferences type, CoreNode obj, MessageCodec codec)
            throws IOException, InvalidRequestException;
}
