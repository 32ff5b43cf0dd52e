/*
 * A CoreNode that also reports a time as a double.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * A node of the model at a time, in beats.
 */
public interface TimedNode extends CoreNode {
    double getTime();
}
