/*
 * A timeline candidate that also reports how long it lasts.
 */
package unnamed;

/**
 * A rule of a timeline that lasts a length from its time.
 */
public interface Rule extends Candidate {
    double getLength();
}
