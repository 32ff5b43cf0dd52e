/*
 * Describes the short protocol type, id 90. Its only own attribute is value, field id 76, which
 * spans Short.MIN_VALUE to Short.MAX_VALUE and is appended after the inherited attributes; its
 * objects are ShortValue instances. All int access, whether by ObjectRef or by CoreNode, funnels
 * into getValueField and setValueField, which handle their own ids and pass any other id to the
 * super type.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.RamonaProtocolExtension;

import java.util.List;

/**
 * The protocol type of single signed 16-bit values, stored in {@link ShortValue}.
 */
public class ShortProtocolType extends ProtocolType {

    public static final ShortProtocolType INSTANCE = new ShortProtocolType();

    /**
     * Shared by all callers and created lazily by getValueProperty.
     */
    private static IntParam valueProperty = null;

    private ShortProtocolType() {
        super("short_protocol_value", 90);
    }

    @Override
    protected void addFields(final List list) {
        super.addFields(list);
        addField(getValueProperty(), list);
    }

    @Override
    public Class getValueClass() {
        return ShortValue.class;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public String getFieldName() {
        return "values";
    }

    /**
     * The value attribute, made on first use; it spans the signed 16-bit range.
     */
    public IntParam getValueProperty() {
        if (valueProperty == null) {
            valueProperty = new IntParam("value", 76, INSTANCE, null, 264, Short.MIN_VALUE, Short.MAX_VALUE);
        }
        assert RamonaProtocolExtension.checkCodeGenVersion(valueProperty != null);
        return valueProperty;
    }

    protected void setValueField(final ShortValue value, final int fieldId, final int newValue) {
        // Only id 76 is written here; id 14 and any other id go to the inherited setIntField, so
        // the state is read here but never set here.
        if (fieldId == 76) {
            value.setValue(newValue);
        } else {
            super.setIntField(value, fieldId, newValue);
        }
    }

    public int getValueField(final ShortValue value, final int fieldId) {
        // For example, id 76 returns value.getValue(), id 14 returns value.getState(), and id 5
        // goes to the inherited getIntField.
        switch (fieldId) {
        case 14:
            return value.getState();
        case 76:
            return value.getValue();
        default:
            return super.getIntField(value, fieldId);
        }
    }

    @Override
    protected void setIntField(final ObjectRef element, final int fieldId, final int newValue) {
        // The element must be a ShortValue, or the cast throws ClassCastException; the CoreNode
        // overloads below share this rule.
        setValueField((ShortValue) element, fieldId, newValue);
    }

    @Override
    public int getIntField(final ObjectRef element, final int fieldId) {
        return getValueField((ShortValue) element, fieldId);
    }

    @Override
    protected void setIntFieldOnNode(final CoreNode element, final int fieldId, final int newValue) {
        setValueField((ShortValue) element, fieldId, newValue);
    }

    @Override
    public int getIntFieldOnNode(final CoreNode element, final int fieldId) {
        return getValueField((ShortValue) element, fieldId);
    }

    @Override
    protected ObjectRef newValue() {
        return new ShortValue();
    }
}
