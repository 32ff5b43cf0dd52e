/*
 * Receives the controller and the whole raw list in one call, not one call per item.
 */
package unnamed;

import com.drarovan.ramona.core.ActionController;

import java.util.List;

/**
 * Visits a list of items as a whole.
 */
public interface ListVisitor {
    void visit(ActionController controller, List items);
}
