/*
 * Describes the color value-change request kind under type id 110. Its one shared INSTANCE adds a
 * value attribute, a ValueBinding with id 86, after the RequestType attributes, and makes blank
 * ColorValueChangeRequest objects. Reads and writes by id arrive through the CoreNode overloads
 * and are cast to the concrete request. Id 86 is handled here and other ids are passed to the
 * superclass.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.RamonaProtocolExtension;
import java.util.List;

public class ColorValueChangeRequestType extends RequestType {
   public static final ColorValueChangeRequestType INSTANCE = new ColorValueChangeRequestType();

   private ColorValueChangeRequestType() {
      super("color_value_change_request", 110);
   }

   @Override
   public void defineAttributes() {
      defineAttributes(RequestType.ATTRIBUTES);
   }

   @Override
   protected void defineAttributes(List values) {
      super.defineAttributes(values);
      this.defineAttribute(this.getValueAttribute(), values);
   }

   @Override
   public void finish() {
      super.finish();
   }

   @Override
   public Class getRequestClass() {
      return ColorValueChangeRequest.class;
   }

   protected ColorValueChangeRequest createRequest() {
      return new ColorValueChangeRequest();
   }

   @Override
   public boolean isComposite() {
      return false;
   }

   @Override
   public String getTypeName() {
      return "requests";
   }

   private static ValueBinding valueAttribute = null;
   /**
    * Created on the first call and kept in a static field; ColorValueChangeRequest.applyChange
    * casts the attribute it receives to ValueBinding, which this attribute is.
    */
   public ValueBinding getValueAttribute() {
      if(valueAttribute == null)
         valueAttribute = new ValueBinding("value", 86, INSTANCE, null, 264);

        assert RamonaProtocolExtension.checkCodeGenVersion(valueAttribute != null);
        return valueAttribute;
   }

   protected void setAttributeValue(ColorValueChangeRequest obj, int attributeId, Value value) {
      assert RamonaProtocolExtension.checkCodeGenVersion(obj != null);
      assert RamonaProtocolExtension.checkCodeGenVersion(attributeId != 0);
      switch(attributeId) {
      case 86:
         // Writes the field directly rather than through setValue.
         obj.value = value;
         return;
      default:
         super.setAttributeValue(obj, attributeId, value);
      }
   }

   public Value getColorValue(ColorValueChangeRequest obj, int attributeId) {
      assert RamonaProtocolExtension.checkCodeGenVersion(obj != null);
      assert RamonaProtocolExtension.checkCodeGenVersion(attributeId != 0);
      switch(attributeId) {
      case 86:
         return obj.getValue();
      default:
         return super.getColorValue(obj, attributeId);
      }
   }

   @Override
   protected void setAttributeValue(CoreNode obj, int attributeId, Value value) {
      // Like the reader below, the cast throws ClassCastException for a node of another class.
      this.setAttributeValue((ColorValueChangeRequest)obj, attributeId, value);
   }

   @Override
   public Value getColorValue(CoreNode obj, int attributeId) {
      return this.getColorValue((ColorValueChangeRequest)obj, attributeId);
   }

   @Override
   protected ObjectRef createObject() {
      // Unlike ColorValueChangeRequest.create, returns a request from the bare constructor, so its
      // indices are not set here and its value is Value.NONE.
      return this.createRequest();
   }
}
