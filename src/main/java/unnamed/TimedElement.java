/*
 * A single-getter contract for things that report their timeline time.
 */
package unnamed;

/**
 * An element that lies at a time of its timeline, in beats.
 */
public interface TimedElement {
    double getTime();
}
