/*
 * Holds the value of a color value-change request and answers the request's view calls in two
 * groups. Type-like views return the shared ColorValueChangeRequestType INSTANCE. Object views
 * return this object passed through that type's wrap.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

public abstract class ColorValueChangeRequestBase extends ValueRequestBase implements ColorRequestInterface {
   protected Value value;

   protected ColorValueChangeRequestBase() {
      // Starts at Value.NONE, so a request read before setValue sees NONE rather than null.
      this.value = Value.NONE;
   }

   protected final void setValue(Value v) {
      this.value = v;
   }

   public ColorValueChangeRequest getColorRequest() {
      // The cast to ColorValueChangeRequest throws ClassCastException for any other subclass of
      // this base. The wrapped result is what getCoreNode, getRequest, getObjectRef, createObject,
      // clone and the holder getters return.
      return (ColorValueChangeRequest)ColorValueChangeRequestType.INSTANCE.wrap((CoreNode)(ColorValueChangeRequest)this);
   }

   public ColorValueChangeRequestType getRequestType() {
      return ColorValueChangeRequestType.INSTANCE;
   }

   public Value getValue() {
      return this.value;
   }

   @Override
   public RequestType getBaseType() {
      return this.getRequestType();
   }

   @Override
   public ValueRequestBase createObject() {
      return this.getColorRequest();
   }

   @Override
   public ContextView getContextView() {
      return this.getRequestType();
   }

   @Override
   public CoreNode getCoreNode() {
      return this.getColorRequest();
   }

   @Override
   public TypeHolder getTypeHolder() {
      return this.getRequestType();
   }

   @Override
   public ColorRequestHolder getColorRequestHolder() {
      return this.getColorRequest();
   }

   @Override
   public ChildListHolder getChildListHolder() {
      return this.getRequestType();
   }

   @Override
   public ChildCountHolder getChildCountHolder() {
      return this.getColorRequest();
   }

   @Override
   public RequestTypeBase getTypeBase() {
      return this.getRequestType();
   }

   @Override
   public RequestBase getRequest() {
      return this.getColorRequest();
   }

   @Override
   public ObjectRef getObjectRef() {
      return this.getColorRequest();
   }

   @Override
   public NamedPropertyHolder getPropertyHolder() {
      return this.getRequestType();
   }

   @Override
   public Object clone() {
      return this.getColorRequest();
   }
}
