/*
 * Registers the client-side request kind under type id 102 with one shared INSTANCE. It adds no
 * attributes of its own to those of RequestTypeBase and reports ClientSideRequest as its request
 * class.
 */
package unnamed;

import java.util.List;

public class ClientSideRequestType extends RequestTypeBase {
   public static final ClientSideRequestType INSTANCE = new ClientSideRequestType();

   private ClientSideRequestType() {
      super("client_side_request", 102);
   }

   protected ClientSideRequestType(String debugName, int typeId) {
      super(debugName, typeId);
   }

   @Override
   public void defineAttributes() {
      defineAttributes(RequestTypeBase.ATTRIBUTES);
   }

   @Override
   protected void defineAttributes(List values) {
      super.defineAttributes(values);
   }

   @Override
   public void finish() {
      super.finish();
   }

   @Override
   public Class getRequestClass() {
      return ClientSideRequest.class;
   }

   @Override
   public String getTypeName() {
      return "requests";
   }
}
