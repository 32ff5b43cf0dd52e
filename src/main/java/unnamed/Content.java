/*
 * Gives the model that a view binds and shows.
 */
package unnamed;

/**
 * What a view shows, by the model that it binds.
 */
public interface Content {
    Object getModel();
}
