/*
 * Base for client-side requests that answers the object view and conversion calls by delegating to
 * the subclass's createClientRequest, while the type-based calls go through getType.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

public abstract class ClientSideRequestBase extends RequestBase implements ClientRequestInterface {
   protected ClientSideRequestBase() {
   }

   protected final void setUp() {
   }

   public abstract ClientSideRequest createClientRequest();

   public ClientSideRequestType getType() {
      // Throws unless a subclass overrides it; getTypeBase, getContextView and getPropertyHolder
      // all route through here.
      throw new IllegalStateException();
   }

   @Override
   public RequestTypeBase getTypeBase() {
      return this.getType();
   }

   @Override
   public RequestBase getRequest() {
      return this.createClientRequest();
   }

   @Override
   public ContextView getContextView() {
      return this.getType();
   }

   @Override
   public CoreNode getCoreNode() {
      return this.createClientRequest();
   }

   @Override
   public ObjectRef getObjectRef() {
      return this.createClientRequest();
   }

   @Override
   public NamedPropertyHolder getPropertyHolder() {
      return this.getType();
   }

   @Override
   public Object clone() {
      return this.createClientRequest();
   }
}
