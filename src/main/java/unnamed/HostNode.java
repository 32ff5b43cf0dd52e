package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The scroller of a view in one orientation.
 */
public interface HostNode extends CoreNode {
    boolean isEnabled();

    /**
     * Makes the scroller follow the model.
     *
     * @return whether the scroller now follows it
     */
    boolean linkTo(ScrollModel model);
}
