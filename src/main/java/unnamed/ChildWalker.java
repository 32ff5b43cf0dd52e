/*
 * Walker subclass that passes each child it is given to the owner's walk method, together with the
 * target and argument list fixed at construction.
 */
package unnamed;

import java.util.List;

class ChildWalker extends com.drarovan.ramona.core.Walker {
    final WalkTarget target;
    final List arguments;
    final WalkOwner owner;

    ChildWalker(WalkOwner owner, WalkTarget target, List arguments) {
        this.owner = owner;
        this.target = target;
        this.arguments = arguments;
    }

    @Override
    protected void walk(com.drarovan.ramona.core.WalkNode child) {
        owner.walk(child, target, arguments);
    }
}
