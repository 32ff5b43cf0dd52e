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
    private boolean finished;

    protected ProtocolValue() {
    }

    /**
     * The first step of making a value, before its content is set.
     */
    protected void prepare() {
        initialize();
    }

    /**
     * The last step of making a value, once its content is set.
     */
    protected void finish() {
        finished = true;
    }

    /**
     * @return whether the value is made whole.
     */
    public boolean validateState() {
        return isInitialized() && finished;
    }

    public abstract ProtocolType getProtocolType();

    /**
     * @return the content of the value.
     */
    public abstract Object readObject(ProtocolHandler handler);

    public ProtocolValue asProtocolValue() {
        return this;
    }

    public AbstractPreferences getTypeInfo() {
        return getProtocolType();
    }

    public NamedPropertyHolder getDescriptor() {
        return getProtocolType();
    }

    public CoreNode asNode() {
        return this;
    }

    public ObjectRef asElement() {
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        return o == this || o != null && o.getClass() == getClass()
                && java.util.Objects.deepEquals(readObject(null), ((ProtocolValue) o).readObject(null));
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.deepHashCode(new Object[] {readObject(null)});
    }

    @Override
    public String toString() {
        return getProtocolType().getName() + " " + java.util.Arrays.deepToString(new Object[] {readObject(null)});
    }
}
