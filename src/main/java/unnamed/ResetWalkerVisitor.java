/*
 * Tree-walk visitor that calls resetState on each visited node, cast to ChannelLink, and walks
 * every child and relationship because both filters return true. A visited node that is not a
 * ChannelLink throws ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.WalkVisitor;

class ResetWalkerVisitor implements WalkVisitor {
   final Indexed indexed;

   ResetWalkerVisitor(Indexed indexed) {
      this.indexed = indexed;
   }

   @Override
   public void visit(CoreNode _Node) {
      this.reset((ChannelLink)_Node);
   }

   public void reset(ChannelLink channelLink) {
      channelLink.resetState();
   }

   @Override
   public boolean shouldWalkChild(ObjectRef _ChildRef) {
      return true;
   }

   @Override
   public boolean shouldWalkRelationship(ParentRef _ChildRel, ObjectRef _ChildRef) {
      return true;
   }
}
