/*
 * Tags a type as an EditorNode without adding any methods.
 */
package unnamed;

public abstract interface ValueEditor
  extends EditorNode
{}
