/*
 * Client-side request whose apply first checks that the protocol handler is enabled and refuses
 * with InvalidRequestException otherwise. An enabled handler is cast to ClientRequest and handed
 * to the subclass's apply overload.
 */
package unnamed;

import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.ProtocolHandler;

public abstract class ClientSideRequest extends ClientSideRequestBase {
   protected ClientSideRequest() {
   }

   protected final void prepare() {
      super.validate();
      this.setUp();
   }

   @Override
   public final void apply(ProtocolHandler handler) throws InvalidRequestException {
      if(!handler.isEnabled()) {
         throw new InvalidRequestException("Request of type " + this.getClass().getName() + " cannot be applied on the server");
      } else {
         this.apply((ClientRequest)handler);
      }
   }

   protected abstract void apply(ClientRequest clientRequest) throws InvalidRequestException;
}
