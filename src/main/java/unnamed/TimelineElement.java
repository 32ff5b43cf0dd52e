/*
 * Declares the one query, isLaneBound, that marker rendering uses to pick markers by their
 * binding.
 */
package unnamed;

/**
 * A marker of a timeline, bound to one lane or to all.
 */
public interface TimelineElement extends TimedElement {
    boolean isLaneBound();
}
