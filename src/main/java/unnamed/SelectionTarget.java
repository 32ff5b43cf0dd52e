/*
 * Marker interface: a Selectable that declares no members of its own.
 */
package unnamed;

public interface SelectionTarget extends Selectable {
}
