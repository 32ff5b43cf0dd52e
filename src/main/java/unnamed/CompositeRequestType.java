/*
 * Describes the composite request kind under type id 95 and reports that it has children. Its one
 * shared INSTANCE adds a list attribute named "requests", id 78, that holds shared references to
 * child requests. The CoreNode overloads at the end cast the node to CompositeRequest and dispatch
 * by attribute id. For id 78, each read or change goes to the matching child method on
 * CompositeRequestBase, and any other id is passed to the superclass. There are two factories:
 * createObject gives a bare constructed request, while getRequestObject goes through
 * CompositeRequest.create.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.RamonaProtocolExtension;
import java.util.List;

public class CompositeRequestType extends RequestTypeBase {
   public static final CompositeRequestType INSTANCE = new CompositeRequestType();

   private CompositeRequestType() {
      super("composite_request", 95);
   }

   @Override
   public void defineAttributes() {
      defineAttributes(RequestTypeBase.ATTRIBUTES);
   }

   @Override
   protected void defineAttributes(List values) {
      super.defineAttributes(values);
      // The requests attribute is defined after the inherited ones.
      this.defineAttribute(this.getRequestsAttribute(), values);
   }

   @Override
   public void finish() {
      super.finish();
   }

   @Override
   public Class getRequestClass() {
      return CompositeRequest.class;
   }

   protected CompositeRequest newRequest() {
      return new CompositeRequest();
   }

   @Override
   public boolean hasChildren() {
      // Tells the type machinery that requests of this kind hold child requests, which they do
      // through the requests attribute.
      return true;
   }

   public CompositeRequest createRequest() {
      return CompositeRequest.create();
   }

   @Override
   public boolean isComposite() {
      return false;
   }

   @Override
   public String getTypeName() {
      return "requests";
   }

   private static ListProperty requestsAttribute = null;
   /**
    * Created on the first call and cached in a static field; the id 78 set here is the one every
    * switch below matches.
    */
   public ListProperty getRequestsAttribute() {
      if(requestsAttribute == null)
         requestsAttribute = new ListProperty("requests", 78, INSTANCE, null, ReferenceStrength.SHARED, "request", 0, null, 264);

        assert RamonaProtocolExtension.checkCodeGenVersion(requestsAttribute != null);
        return requestsAttribute;
   }

   protected void setAttributeList(CompositeRequest obj, int attributeId, List value) {
      assert RamonaProtocolExtension.checkCodeGenVersion(obj != null);
      assert RamonaProtocolExtension.checkCodeGenVersion(attributeId != 0);
      switch(attributeId) {
      case 78:
         // Stores the given list itself without copying, so later inserts and removals on the
         // request change that same list; a null list means no children.
         obj.children = value;
         return;
      default:
         super.setAttributeList(obj, attributeId, value);
      }
   }

   public List getAttributeList(CompositeRequest obj, int attributeId) {
      assert RamonaProtocolExtension.checkCodeGenVersion(obj != null);
      assert RamonaProtocolExtension.checkCodeGenVersion(attributeId != 0);
      switch(attributeId) {
      case 78:
         // Returns the read-only view or the shared empty list, not the stored list.
         return obj.getChildren();
      default:
         return super.getAttributeList(obj, attributeId);
      }
   }

   public int getAttributeCount(CompositeRequest obj, int attributeId) {
      assert RamonaProtocolExtension.checkCodeGenVersion(obj != null);
      assert RamonaProtocolExtension.checkCodeGenVersion(attributeId != 0);
      switch(attributeId) {
      case 78:
         return obj.getChildCount();
      default:
         return super.getAttributeCount(obj, attributeId);
      }
   }

   public ObjectRef getChildAt(CompositeRequest obj, int attributeId, int index) {
      assert RamonaProtocolExtension.checkCodeGenVersion(obj != null);
      assert RamonaProtocolExtension.checkCodeGenVersion(attributeId != 0);
      assert RamonaProtocolExtension.checkCodeGenVersion(index >= 0);
      switch(attributeId) {
      case 78:
         // Beyond the non-negative check here, the upper bound of the index is asserted in
         // getChild.
         return obj.getChild(index);
      default:
         return super.getChildAt(obj, attributeId, index);
      }
   }

   public int indexOfAttributeChild(CompositeRequest obj, int attributeId, ObjectRef item) {
      assert RamonaProtocolExtension.checkCodeGenVersion(obj != null);
      assert RamonaProtocolExtension.checkCodeGenVersion(attributeId != 0);
      assert RamonaProtocolExtension.checkCodeGenVersion(item != null);
      switch(attributeId) {
      case 78:
         // The item is cast to CoreNode to match indexOfChild; -1 means it is not a child.
         return obj.indexOfChild((CoreNode)item);
      default:
         return super.indexOfAttributeChild(obj, attributeId, item);
      }
   }

   protected void insertAttributeChild(CompositeRequest obj, int attributeId, ObjectRef item, int index) {
      assert RamonaProtocolExtension.checkCodeGenVersion(obj != null);
      assert RamonaProtocolExtension.checkCodeGenVersion(attributeId != 0);
      assert RamonaProtocolExtension.checkCodeGenVersion(item != null);
      assert RamonaProtocolExtension.checkCodeGenVersion(index >= 0);
      switch(attributeId) {
      case 78:
         // Bounds and duplicates are checked by assertions in insertChildAt, and a null item there
         // throws IllegalArgumentException.
         obj.insertChildAt(item, index);
         return;
      default:
         super.insertAttributeChild(obj, attributeId, item, index);
      }
   }

   protected void insertAttributeChildEx(CompositeRequest obj, int attributeId, ObjectRef item, int index, boolean insertion) {
      assert RamonaProtocolExtension.checkCodeGenVersion(obj != null);
      assert RamonaProtocolExtension.checkCodeGenVersion(attributeId != 0);
      assert RamonaProtocolExtension.checkCodeGenVersion(item != null);
      assert RamonaProtocolExtension.checkCodeGenVersion(index >= 0);
      switch(attributeId) {
      case 78:
         // For id 78 this removes the child at the index, which must be that child; the insertion
         // flag is passed on only for other ids.
         obj.removeChildAt(item, index);
         return;
      default:
         super.insertAttributeChildEx(obj, attributeId, item, index, insertion);
      }
   }

   protected void clearAttribute(CompositeRequest obj, int attributeId) {
      assert RamonaProtocolExtension.checkCodeGenVersion(obj != null);
      assert RamonaProtocolExtension.checkCodeGenVersion(attributeId != 0);
      switch(attributeId) {
      case 78:
         // Clearing leaves children null when there were any.
         obj.clearChildren();
         return;
      default:
         super.clearAttribute(obj, attributeId);
      }
   }

   @Override
   public ObjectRef getRequestObject() {
      // Each call returns a new request built and checked by CompositeRequest.create.
      return this.createRequest();
   }

   @Override
   protected void clearAttribute(CoreNode obj, int attributeId) {
      // Like every CoreNode overload here, the cast throws ClassCastException for a node of
      // another class.
      this.clearAttribute((CompositeRequest)obj, attributeId);
   }

   @Override
   protected void insertAttributeChildEx(CoreNode obj, int attributeId, ObjectRef item, int index, boolean insertion) {
      this.insertAttributeChildEx((CompositeRequest)obj, attributeId, item, index, insertion);
   }

   @Override
   protected void insertAttributeChild(CoreNode obj, int attributeId, ObjectRef item, int index) {
      this.insertAttributeChild((CompositeRequest)obj, attributeId, item, index);
   }

   @Override
   public int indexOfAttributeChild(CoreNode obj, int attributeId, ObjectRef item) {
      return this.indexOfAttributeChild((CompositeRequest)obj, attributeId, item);
   }

   @Override
   public ObjectRef getChildAt(CoreNode obj, int attributeId, int index) {
      return this.getChildAt((CompositeRequest)obj, attributeId, index);
   }

   @Override
   public int getAttributeCount(CoreNode obj, int attributeId) {
      return this.getAttributeCount((CompositeRequest)obj, attributeId);
   }

   @Override
   public List getAttributeList(CoreNode obj, int attributeId) {
      return this.getAttributeList((CompositeRequest)obj, attributeId);
   }

   @Override
   protected void setAttributeList(CoreNode obj, int attributeId, List value) {
      this.setAttributeList((CompositeRequest)obj, attributeId, value);
   }

   @Override
   protected ObjectRef createObject() {
      // Returns a request from the constructor alone, without running init, the attribute check or
      // the validity assertion.
      return this.newRequest();
   }
}
