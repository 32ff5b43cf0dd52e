/*
 * One callback that receives each walked child with the walk's target and arguments.
 */
package unnamed;

import com.drarovan.ramona.core.WalkNode;

import java.util.List;

/**
 * What a walked child is handed to, with the target and arguments of the walk.
 */
public interface WalkOwner {
    void walk(WalkNode child, WalkTarget target, List arguments);
}
