/*
 * A single step that a creator runs through perform.
 */
package unnamed;

/**
 * What a node creator ({@link NodeCreator}) does to put a node in its place.
 */
public abstract class CreationAction {
    public abstract void perform();
}
