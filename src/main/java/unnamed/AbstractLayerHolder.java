/*
 * Base for element nodes that hold a LayerTarget. The target is stored through setTarget and read
 * back by getTarget and getHeldTarget. Every typed descriptor getter routes to getLayerHolderType.
 * Every typed copy method, and clone, routes to the abstract getNode. A subclass supplies those
 * two methods and inherits all the rest.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

public abstract class AbstractLayerHolder extends ElementNode implements TargetHolder {
   protected LayerTarget target;

   protected AbstractLayerHolder() {
   }

   protected final void setTarget(LayerTarget target) {
      // Null is rejected only when assertions are enabled. Without them a null is stored, and
      // getTarget and getHeldTarget then return it.
      assert AssertUtil.check(target != null);

      this.target = target;
   }

   public abstract LayerHolder getNode();

   @Override
   public LayerTarget getTarget() {
      return this.target;
   }

   public LayerHolderType getLayerHolderType() {
      // This default throws, so every descriptor getter in this class fails with
      // IllegalStateException until a subclass overrides it.
      throw new IllegalStateException();
   }

   @Override
   public ElementNodeType getElementNodeType() {
      return this.getLayerHolderType();
   }

   @Override
   public ElementNode copyAsElementNode() {
      return this.getNode();
   }

   @Override
   public AbstractPreferences getCoreNodeType() {
      return this.getLayerHolderType();
   }

   @Override
   public CoreNode copyAsCoreNode() {
      return this.getNode();
   }

   @Override
   public ComponentNodeType getComponentNodeType() {
      return this.getLayerHolderType();
   }

   @Override
   public ComponentNode copyAsComponentNode() {
      return this.getNode();
   }

   @Override
   public ContainerNodeType getContainerNodeType() {
      return this.getLayerHolderType();
   }

   @Override
   public ContainerNode copyAsContainerNode() {
      return this.getNode();
   }

   @Override
   public StructureNodeType getStructureNodeType() {
      return this.getLayerHolderType();
   }

   @Override
   public StructureNode copyAsStructureNode() {
      return this.getNode();
   }

   @Override
   public SearchResultWidget getModelNodeType() {
      return this.getLayerHolderType();
   }

   @Override
   public ModelNode copyAsModelNode() {
      return this.getNode();
   }

   @Override
   public ObjectRef copyAsObjectRef() {
      return this.getNode();
   }

   @Override
   public NamedPropertyHolder getObjectRefType() {
      return this.getLayerHolderType();
   }

   @Override
   public Target getHeldTarget() {
      // Returns the same field as getTarget, widened to Target.
      return this.getTarget();
   }

   @Override
   public Object clone() {
      return this.getNode();
   }
}
