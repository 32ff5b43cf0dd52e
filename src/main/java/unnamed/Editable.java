/*
 * Adds no members; gives EditableBase a named subtype in this package.
 */
package unnamed;

public interface Editable extends EditableBase {}
