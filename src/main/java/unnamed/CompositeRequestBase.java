/*
 * Keeps the child requests of a composite in a list that stays null until the first insertion, so
 * null and empty both read as no children. Readers return a read-only view, a count or a single
 * child. Inserts go through insertChildAt, and removals name both the child and its index.
 * Type-like views return the shared CompositeRequestType INSTANCE, and object views return this
 * object passed through that type's wrap.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.RamonaProtocolExtension;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class CompositeRequestBase extends RequestBase implements CompositeRequestInterface {
   /**
    * Holds ObjectRef elements; may be null, which every reader treats as empty.
    */
   protected List children;

   protected CompositeRequestBase() {
   }

   protected final void reset() {
   }

   public CompositeRequest getCompositeRequest() {
      return (CompositeRequest)CompositeRequestType.INSTANCE.wrap((CoreNode)(CompositeRequest)this);
   }

   public CompositeRequestType getType() {
      return CompositeRequestType.INSTANCE;
   }

   public List getChildren() {
      assert RamonaProtocolExtension.checkCodeGenVersion(this.isReady());

      // Callers get a read-only view, so changes must go through insertChildAt or removeChildAt.
      return this.children == null?Collections.EMPTY_LIST:Collections.unmodifiableList(this.children);
   }

   public int getChildCount() {
      assert RamonaProtocolExtension.checkCodeGenVersion(this.isReady());

      return this.children == null?0:this.children.size();
   }

   public ObjectRef getChild(int index) {
      assert RamonaProtocolExtension.checkCodeGenVersion(index >= 0);

      assert RamonaProtocolExtension.checkCodeGenVersion(index < this.getChildCount());

      assert RamonaProtocolExtension.checkCodeGenVersion(this.isReady());

      return (ObjectRef)this.children.get(index);
   }

   public int indexOfChild(CoreNode obj) {
      assert RamonaProtocolExtension.checkCodeGenVersion(obj != null);

      assert RamonaProtocolExtension.checkCodeGenVersion(obj instanceof ObjectRef);

      assert RamonaProtocolExtension.checkCodeGenVersion(this.isReady());

      // Returns -1 when there are no children, matching what List.indexOf gives for a missing
      // element.
      return this.children == null?-1:this.children.indexOf(obj);
   }

   public void insertChild(ObjectRef child, int index) {
      assert RamonaProtocolExtension.checkCodeGenVersion(this.isReady());

      this.insertChildAt(child, index);
   }

   public final void addChild(ObjectRef child) {
      assert RamonaProtocolExtension.checkCodeGenVersion(this.isReady());

      // Appends by using the current count as the index; on an empty composite that is 0, and the
      // insert also creates the list.
      this.insertChild(child, this.getChildCount());
   }

   public void insertChildAt(ObjectRef child, int index) {
      if(child == null) {
         throw new IllegalArgumentException();
      } else {
         // Each child may appear only once.
         assert RamonaProtocolExtension.checkCodeGenVersion(this.children == null || !this.children.contains(child));

         // The index may equal the count in order to append: with children [a, b], index 1 gives
         // [a, c, b] and index 2 gives [a, b, c].
         assert RamonaProtocolExtension.checkCodeGenVersion(index >= 0 && index <= this.getChildCount());

         assert RamonaProtocolExtension.checkCodeGenVersion(this.isReady());

         if(this.children == null) {
            this.children = new ArrayList();
         }

         this.children.add(index, child);
      }
   }

   protected void removeChildAt(ObjectRef child, int index) {
      assert RamonaProtocolExtension.checkCodeGenVersion(child != null);

      assert RamonaProtocolExtension.checkCodeGenVersion(this.children != null);

      assert RamonaProtocolExtension.checkCodeGenVersion(this.children.contains(child));

      assert RamonaProtocolExtension.checkCodeGenVersion(index >= 0 && index < this.children.size());

      // Removal is by index, so this check is what ties the named child to the position removed.
      assert RamonaProtocolExtension.checkCodeGenVersion(((ObjectRef)this.children.get(index)).equals(child));

      assert RamonaProtocolExtension.checkCodeGenVersion(this.isReady());

      this.children.remove(index);
   }

   protected void clearChildren() {
      assert RamonaProtocolExtension.checkCodeGenVersion(this.isReady());

      if(this.children != null && !this.children.isEmpty()) {
         // Drops the list rather than emptying it; an already empty list is left as it is.
         this.children = null;
      }

   }

   @Override
   public RequestTypeBase getTypeBase() {
      return this.getType();
   }

   @Override
   public RequestBase getRequest() {
      return this.getCompositeRequest();
   }

   @Override
   public ContextView getContextView() {
      return this.getType();
   }

   @Override
   public CoreNode getCoreNode() {
      return this.getCompositeRequest();
   }

   @Override
   public ObjectRef getObjectRef() {
      return this.getCompositeRequest();
   }

   @Override
   public NamedPropertyHolder getPropertyHolder() {
      return this.getType();
   }

   @Override
   public Object clone() {
      return this.getCompositeRequest();
   }
}
