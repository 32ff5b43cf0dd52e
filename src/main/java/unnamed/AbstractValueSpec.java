/*
 * Describes a colour-valued attribute by its name and id, and works on two sides. The abstract
 * members let subclasses get, set, update, copy, serialize, observe and view the value on a
 * document object. check, write and read handle the protocol side by asking the owning preferences
 * type for the value under getId(). write casts the stored value to ColorAccess without testing
 * it, so a value that fails check makes write throw ClassCastException. read always decodes with
 * the screen sRGB colour space, whatever space the value was written in.
 */
package unnamed;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.DeserializationStream;
import com.drarovan.base.serial.DeserializerRegistry;
import com.drarovan.base.serial.SerializationStream;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.ramona.core.CopyMappings;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ReferenceResolver;
import com.drarovan.ramona.core.ValueView;
import com.drarovan.ramona.core.ViewHandle;
import com.drarovan.ramona.core.ViewNode;
import com.drarovan.ramona.protocol.MessageCodec;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.ReferenceTracker;
import com.drarovan.ramona.serial.SerializationContext;
import com.drarovan.ramona.serial.ValueFormatter;
import com.drarovan.ramona.undo.AbstractAttributeChange;

import java.io.IOException;

/**
 * The descriptor of a colour attribute: of an object of a document, where the attribute is read
 * and set under its key ({@link #getFieldKey()}), and of a protocol message, where its type reads
 * and sets it by id.
 */
public abstract class AbstractValueSpec extends ValueAttribute {
    /**
     * Kept here as well as in the superclass so that getOwnerType can test it for null directly.
     */
    private final ValueKind owner;

    /**
     * @param defaultValue not used here
     * @param flags        the generator's flags; none is read here
     */
    protected AbstractValueSpec(final String name, final int id, final ValueKind owner, final Object defaultValue,
                                final int flags) {
        // defaultValue and flags stop here and are never stored, so nothing in this class can ever
        // see them.
        super(name, id, owner);
        this.owner = owner;
    }

    /**
     * @return the key under which objects hold the attribute.
     */
    public Object getFieldKey() {
        // The field key is the attribute name itself, so two specs with the same name share one
        // key on an object.
        return getName();
    }

    /**
     * @return whether a type declares the attribute.
     */
    public boolean getOwnerType() {
        // Is true whenever an owner kind was passed to the constructor; a null owner is the only
        // way to get false.
        return owner != null;
    }

    public boolean getOwnerContext() {
        // Only an alias: it gives the same answer as getOwnerType.
        return getOwnerType();
    }

    public abstract ValueFlags getFlags();

    public abstract ProtocolKind getKind();

    public abstract Object getValueRaw(ObjectRef context);

    public abstract void assignValueRaw(ObjectRef context, Object value);

    public abstract void updateValueRaw(ObjectRef context, Object value);

    protected abstract void copyValue(ObjectRef targetContext, ObjectRef srcContext, ReferenceResolver resolver,
                                      CopyMappings mappings, ObjectRef targetNode);

    protected abstract void readValue(DeserializationStream dataIn, DocumentReader objectBuilder,
                                      ReferenceTracker processingContext, DeserializerRegistry deserializerRegistry,
                                      ObjectRef context)
            throws CannotConvertTypeException, ScannerException, UnexpectedTokenException, ValueOutOfRangeException,
            IOException;

    protected abstract void writeValue(ObjectRef context, ValueFormatter objectManager, SerializationStream dataOut,
                                       SerializationContext processingContext) throws IOException;

    public abstract void attachNotifier(ObjectRef targetContext, ValueListener listener);

    public abstract void removeNotifier(ObjectRef targetContext, ValueListener listener);

    public abstract AbstractAttributeChange createUndoActionRaw(String displayName, Object oldValue, Object newValue);

    public abstract ValueView createViewRaw(ObjectRef targetContext);

    public abstract ViewHandle createViewHandle(ObjectRef context);

    public abstract ViewNode createViewNode(ObjectRef context);

    @Override
    public void check(final AbstractPreferences type, final CoreNode obj) {
        // Fails unless the type holds a ColorAccess under this attribute's id. A null value fails
        // too, because instanceof is false for null.
        if (!(type.getColorValue(obj, getId()) instanceof ColorAccess)) {
            throw new IllegalArgumentException(getName() + " holds no colour");
        }
    }

    /**
     * Delegates the byte format entirely to the stored ColorAccess; the codec argument is not
     * used.
     */
    @Override
    public void write(final DataOutput out, final AbstractPreferences type, final CoreNode obj,
                      final MessageCodec codec) throws IOException {
        ((ColorAccess) type.getColorValue(obj, getId())).write(out);
    }

    @Override
    public void read(final DataInput in, final AbstractPreferences type, final CoreNode obj,
                     final MessageCodec codec) throws IOException {
        // Replaces the object's value with a freshly decoded colour through the type, rather than
        // changing the existing value in place.
        type.setAttributeValue(obj, getId(), ColorSpace.SCREEN_sRGB.readColor(in));
    }
}
