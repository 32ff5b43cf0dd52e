/*
 * Describes the byte-array value-change request kind to the generic request-type machinery. One
 * shared INSTANCE adds a byte-array attribute, id 50, after the attributes inherited from
 * RequestType, and creates blank ByteArrayValueChangeRequest objects. Generic callers use the
 * CoreNode overloads with an attribute id. These cast to the concrete request and dispatch by id:
 * 50 is handled here and every other id goes to the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.RamonaProtocolExtension;
import java.util.List;

public class ByteArrayValueChangeRequestType extends RequestType {
   public static final ByteArrayValueChangeRequestType INSTANCE = new ByteArrayValueChangeRequestType();

   /**
    * Private, so INSTANCE holds the only object made through this constructor; subclasses use the
    * protected one below to pick their own name and type id.
    */
   private ByteArrayValueChangeRequestType() {
      super("byte_array_value_change_request", 55);
   }

   protected ByteArrayValueChangeRequestType(String debugName, int typeId) {
      super(debugName, typeId);
   }

   @Override
   public void defineAttributes() {
      defineAttributes(RequestType.ATTRIBUTES);
   }

   @Override
   protected void defineAttributes(List values) {
      // The inherited attributes are defined first, so the value attribute follows them in the
      // list.
      super.defineAttributes(values);
      this.defineAttribute(this.getValueAttribute(), values);
   }

   @Override
   public void finish() {
      super.finish();
   }

   @Override
   public Class getRequestClass() {
      return ByteArrayValueChangeRequest.class;
   }

   protected ByteArrayValueChangeRequest createRequest() {
      return new ByteArrayValueChangeRequest();
   }

   @Override
   public boolean isComposite() {
      return false;
   }

   @Override
   public String getTypeName() {
      return "requests";
   }

   private static ByteArrayAttribute valueAttribute = null;
   /**
    * Built on the first call and then cached in a static field; its id, 50, is the one the switch
    * statements below match.
    */
   public ByteArrayAttribute getValueAttribute() {
      if(valueAttribute == null)
         valueAttribute = new ByteArrayAttribute("value", 50, INSTANCE, 264);

        assert RamonaProtocolExtension.checkCodeGenVersion(valueAttribute != null);
        return valueAttribute;
   }

   protected void setAttributeValue(ByteArrayValueChangeRequest obj, int attributeId, byte[] value) {
      assert RamonaProtocolExtension.checkCodeGenVersion(obj != null);
      assert RamonaProtocolExtension.checkCodeGenVersion(attributeId != 0);
      switch(attributeId) {
      case 50:
         obj.value = value;
         return;
      default:
         super.setAttributeValue(obj, attributeId, value);
      }
   }

   public byte[] getAttributeValue(ByteArrayValueChangeRequest obj, int attributeId) {
      assert RamonaProtocolExtension.checkCodeGenVersion(obj != null);
      assert RamonaProtocolExtension.checkCodeGenVersion(attributeId != 0);
      switch(attributeId) {
      case 50:
         return obj.getValue();
      default:
         return super.getAttributeValue(obj, attributeId);
      }
   }

   @Override
   protected void setAttributeValue(CoreNode obj, int attributeId, byte[] value) {
      // Casts without a check, so a node of another class throws ClassCastException instead of
      // reaching the superclass.
      this.setAttributeValue((ByteArrayValueChangeRequest)obj, attributeId, value);
   }

   @Override
   public byte[] getAttributeValue(CoreNode obj, int attributeId) {
      return this.getAttributeValue((ByteArrayValueChangeRequest)obj, attributeId);
   }

   @Override
   protected ObjectRef createObject() {
      // Returns a request built by the constructor alone, with no attribute set here.
      return this.createRequest();
   }
}
