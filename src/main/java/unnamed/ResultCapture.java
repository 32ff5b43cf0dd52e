/*
 * Lets a walk read the node that a capture point stands for.
 */
package unnamed;

/**
 * A node that a walk may stop at, handing out the node that it stands for.
 */
public interface ResultCapture {
    NodeRef getNode();
}
