/*
 * One method: the size a widget takes within the given parent node.
 */
package unnamed;

import com.drarovan.base.geom.Size;

/**
 * Gives the size that a widget takes in its parent.
 */
public interface SizeProvider {
    Size computeSize(ParentNode parent);
}
