/*
 * Declares createRenderer, which gives the descriptor that renders the model.
 */
package unnamed;

/**
 * The model of an editor; it gives the descriptor that renders it.
 */
public interface EditorModelBase {
    TypeDescriptor createRenderer();
}
