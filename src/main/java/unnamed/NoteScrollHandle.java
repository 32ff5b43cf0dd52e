/*
 * Marker interface that adds no members to what it inherits from PropertyHost2.
 */
package unnamed;

public interface NoteScrollHandle extends PropertyHost2 {
}
