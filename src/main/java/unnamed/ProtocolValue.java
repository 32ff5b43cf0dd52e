/*
 * A base for protocol values held as ObjectRef objects. A value is made in stages: prepare (also
 * reached through initBase) calls ObjectRef's initialize, the subclass then sets the content, and
 * finish (or finishCreation) sets the finished flag. validateState and getState read isInitialized
 * together with that flag. Many methods are aliases that forward to another name and return this
 * or the protocol type. equals, hashCode and toString all read the content through
 * readObject(null), which throws UnsupportedOperationException unless getValueObject is
 * overridden.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.ProtocolHandler;

/**
 * A value of the protocol (a colour, a number, an array of them) as an object of its
 * {@link ProtocolType}. A value is made, given its content, finished, and then does not change;
 * two values of one class with equal content are equal.
 */
public abstract class ProtocolValue extends ObjectRef {
    /**
     * Only finish sets this flag and nothing clears it, so a finished value stays at state 2.
     */
    private boolean finished;

    protected ProtocolValue() {
    }

    // The generated values use two sets of names for the same steps and views; each name of the
    // second set hands over to the first.

    /**
     * The first step of making a value, before its content is set.
     */
    protected void prepare() {
        initialize();
    }

    protected void initBase() {
        prepare();
    }

    /**
     * The last step of making a value, once its content is set.
     */
    protected void finish() {
        finished = true;
    }

    protected void finishCreation() {
        finish();
    }

    /**
     * @return whether the value is made whole.
     */
    public boolean validateState() {
        return isInitialized() && finished;
    }

    public boolean validate() {
        return validateState();
    }

    /**
     * @return how far the value is made: 0 new, 1 being given its content, 2 whole.
     */
    public int getState() {
        // A value that is prepared but not finished gives 1; once finished is set it gives 2,
        // whatever isInitialized returns.
        return finished ? 2 : isInitialized() ? 1 : 0;
    }

    public abstract ProtocolType getProtocolType();

    /**
     * @return the content of the value; a value does not depend on the handler.
     */
    public Object readObject(final ProtocolHandler handler) {
        // The handler is passed on unchanged; equals, hashCode and toString call this with null,
        // so getValueObject must work without a handler.
        return getValueObject(handler);
    }

    public Object getValueObject(final ProtocolHandler handler) {
        throw new UnsupportedOperationException(getClass().getName() + " reads no content");
    }

    public ProtocolValue asProtocolValue() {
        return this;
    }

    public ProtocolValue asValue() {
        return asProtocolValue();
    }

    public AbstractPreferences getTypeInfo() {
        return getProtocolType();
    }

    public NamedPropertyHolder getDescriptor() {
        return getProtocolType();
    }

    public NamedPropertyHolder getProtocol() {
        return getDescriptor();
    }

    public CoreNode asNode() {
        return this;
    }

    public CoreNode toNode() {
        return asNode();
    }

    public ObjectRef asElement() {
        return this;
    }

    public ObjectRef toContext() {
        return asElement();
    }

    @Override
    public boolean equals(final Object o) {
        // The classes must be exactly the same, so a subclass instance is never equal to its
        // parent's. deepEquals compares arrays element by element, so two values holding equal
        // arrays are equal.
        return o == this || o != null && o.getClass() == getClass()
                && java.util.Objects.deepEquals(readObject(null), ((ProtocolValue) o).readObject(null));
    }

    @Override
    public int hashCode() {
        // Wrapping the content in a one-element array lets deepHashCode hash an array by its
        // elements, which matches deepEquals in equals; null content also hashes without error.
        return java.util.Arrays.deepHashCode(new Object[] {readObject(null)});
    }

    @Override
    public String toString() {
        // The same wrapping prints an array's elements: a type named X holding an int array {1, 2}
        // prints "X [[1, 2]]".
        return getProtocolType().getName() + " " + java.util.Arrays.deepToString(new Object[] {readObject(null)});
    }
}
