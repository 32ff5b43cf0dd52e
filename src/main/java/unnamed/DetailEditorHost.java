/*
 * Marker type that declares no members beyond those it inherits from EditorComponent.
 */
package unnamed;

public interface DetailEditorHost extends EditorComponent {
}
