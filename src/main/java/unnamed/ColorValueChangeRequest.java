/*
 * Request that sets the value of a color's value attribute. create fills in the two indices and
 * the value, checks the attributes and asserts validity, and applyChange then writes the stored
 * value through the attribute's ValueBinding.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.ProtocolHandler;

public class ColorValueChangeRequest extends ColorValueChangeRequestBase {
   public static ColorValueChangeRequest create(int colorIndex, int valueIndex, Value value) {
      ColorValueChangeRequest request = new ColorValueChangeRequest();
      request.initialize(colorIndex, valueIndex, value);
      request.checkAttributes();
      assert Invariants.check(request.isValid());
      return request;
   }

   protected ColorValueChangeRequest() {
   }

   protected final void initialize(int colorIndex, int valueIndex, Value value) {
      super.setIds(colorIndex, valueIndex);
      this.setValue(value);
   }

   @Override
   protected void applyChange(ProtocolHandler handler, ValueAttribute attribute, ObjectRef obj) throws InvalidRequestException {
      ValueBinding binding;
      try {
         // An attribute that is not a ValueBinding is reported as an InvalidRequestException
         // carrying the cast failure, not as a ClassCastException.
         binding = (ValueBinding)attribute;
      } catch (ClassCastException e) {
         throw new InvalidRequestException("Incorrect change request type sent for attribute", e);
      }

      // A closed handler gets updateValueRaw; any other handler must not be enabled and gets
      // assignValueRaw.
      if(handler.isClosed()) {
         binding.updateValueRaw(obj, this.value);
      } else {
         assert Invariants.check(!handler.isEnabled());

         binding.assignValueRaw(obj, this.value);
      }

   }
}
