/*
 * Holds a byte message's data array, source name, flags, size hint and label, set together by
 * setValues, plus an ordered list of BytesElement children. Children enter through insertElement,
 * which addElementAt and addElement wrap, and leave through removeElementAt or clearElements. Each
 * element method asserts isEditable first. The conversion methods and clone go through
 * BytesMessageType.INSTANCE, either wrapping this object or returning the type itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.RamonaProtocolExtension;

public abstract class BytesMessageBase extends ObjectRef implements BytesMessageInterface
{
    protected byte[] data;
    protected String name;
    protected int flags;
    protected int sizeHint;
    /**
     * Created by the first insert and set back to null by clearElements; null stands for no
     * children, so every reader checks for it.
     */
    protected List elements;
    protected String label;

    protected BytesMessageBase() {
        this.data = null;
        this.name = "";
        this.flags = 0;
        this.sizeHint = 0;
        this.label = "";
    }

    protected final void setValues(final byte[] data, final String sourceName, final int flags, final int sizeHint, final String label) {
        this.data = data;
        this.name = sourceName;
        this.flags = flags;
        this.sizeHint = sizeHint;
        this.label = label;
    }

    /**
     * Passes this object to BytesMessageType.INSTANCE.wrap; the cast requires the runtime object
     * to be a BytesMessage.
     */
    public BytesMessage asBytesMessage() {
        return (BytesMessage)BytesMessageType.INSTANCE.wrap((CoreNode)(BytesMessage)this);
    }

    public BytesMessageType getType() {
        return BytesMessageType.INSTANCE;
    }

    public byte[] getData() {
        return this.data;
    }

    public String getSourceName() {
        return this.name;
    }

    public int getFlags() {
        return this.flags;
    }

    public int getSizeHint() {
        return this.sizeHint;
    }

    /**
     * Hands out a read-only view, or an empty list when nothing was ever added, so children change
     * only through the insert and remove methods.
     */
    public List getElements() {
        assert RamonaProtocolExtension.checkCodeGenVersion(this.isEditable());
        return (this.elements == null) ? Collections.emptyList() : Collections.unmodifiableList(this.elements);
    }

    public int getElementCount() {
        assert RamonaProtocolExtension.checkCodeGenVersion(this.isEditable());
        return (this.elements == null) ? 0 : this.elements.size();
    }

    /**
     * The range checks are assertions only; with assertions disabled, an out-of-range index fails
     * in List.get, and a message with no children fails on the null list.
     */
    public BytesElement getElement(final int index) {
        assert RamonaProtocolExtension.checkCodeGenVersion(index >= 0);
        assert RamonaProtocolExtension.checkCodeGenVersion(index < this.getElementCount());
        assert RamonaProtocolExtension.checkCodeGenVersion(this.isEditable());
        return (BytesElement)this.elements.get(index);
    }

    public int indexOfElement(final ElementBase element) {
        assert RamonaProtocolExtension.checkCodeGenVersion(element != null);
        assert RamonaProtocolExtension.checkCodeGenVersion(element instanceof BytesElement);
        assert RamonaProtocolExtension.checkCodeGenVersion(this.isEditable());
        return (this.elements == null) ? -1 : this.elements.indexOf(element);
    }

    public void addElementAt(final BytesElement element, final int index) {
        assert RamonaProtocolExtension.checkCodeGenVersion(this.isEditable());
        this.insertElement(element, index);
    }

    /**
     * Appends by inserting at the current count, e.g. with three children the new one goes to
     * index 3.
     */
    public final void addElement(final BytesElement element) {
        assert RamonaProtocolExtension.checkCodeGenVersion(this.isEditable());
        this.addElementAt(element, this.getElementCount());
    }

    /**
     * A null element is rejected with IllegalArgumentException in every build, while the
     * no-duplicate rule and the 0..count index range are only asserted; the list is created on
     * first use.
     */
    public void insertElement(final BytesElement element, final int index) {
        if (element == null) {
            throw new IllegalArgumentException();
        }
        assert RamonaProtocolExtension.checkCodeGenVersion(this.elements == null || !this.elements.contains(element));
        assert RamonaProtocolExtension.checkCodeGenVersion(index >= 0 && index <= this.getElementCount());
        assert RamonaProtocolExtension.checkCodeGenVersion(this.isEditable());
        if (this.elements == null) {
            this.elements = new ArrayList();
        }
        this.elements.add(index, element);
    }

    /**
     * Removes by index; the assertions require the element stored at that index to equal the given
     * one, so callers must pass a matching pair.
     */
    protected void removeElementAt(final BytesElement element, final int index) {
        assert RamonaProtocolExtension.checkCodeGenVersion(element != null);
        assert RamonaProtocolExtension.checkCodeGenVersion(this.elements != null);
        assert RamonaProtocolExtension.checkCodeGenVersion(this.elements.contains(element));
        assert RamonaProtocolExtension.checkCodeGenVersion(index >= 0 && index < this.elements.size());
        assert RamonaProtocolExtension.checkCodeGenVersion(((BytesElement)this.elements.get(index)).equals(element));
        assert RamonaProtocolExtension.checkCodeGenVersion(this.isEditable());
        this.elements.remove(index);
    }

    /**
     * Drops the list to null only when it holds elements; an existing empty list is left in place.
     */
    protected void clearElements() {
        assert RamonaProtocolExtension.checkCodeGenVersion(this.isEditable());
        if (this.elements != null && !this.elements.isEmpty()) {
            this.elements = null;
        }
    }

    public String getLabel() {
        return this.label;
    }

    @Override
    public ObjectRef asObjectRef() {
        return this.asBytesMessage();
    }

    @Override
    public AbstractPreferences asPreferences() {
        return this.getType();
    }

    @Override
    public CoreNode asCoreNode() {
        return this.asBytesMessage();
    }

    @Override
    public NamedPropertyHolder asNamedPropertyHolder() {
        return this.getType();
    }

    @Override
    public Object clone() {
        return this.asBytesMessage();
    }
}
