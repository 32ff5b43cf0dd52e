/*
 * Composite request that create builds through reset, an attribute check and a validity assertion.
 * Applying it passes the whole composite to the handler's handleRequest.
 */
package unnamed;

import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.ProtocolHandler;

public class CompositeRequest extends CompositeRequestBase {
   public static CompositeRequest create() {
      CompositeRequest request = new CompositeRequest();
      request.init();
      request.checkAttributes();
      assert Invariants.check(request.isValid());
      return request;
   }

   protected CompositeRequest() {
   }

   protected final void init() {
      this.reset();
   }

   @Override
   public void apply(ProtocolHandler handler) throws InvalidRequestException {
      handler.handleRequest(this);
   }
}
