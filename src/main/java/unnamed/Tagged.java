/*
 * Adds no members; gives Taggable a named subtype in this package.
 */
package unnamed;

public interface Tagged extends Taggable {}
