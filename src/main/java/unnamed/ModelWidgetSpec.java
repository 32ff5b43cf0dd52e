/*
 * Single accessor giving the source that a model view shows.
 */
package unnamed;

/**
 * What a model view offers: the model that it shows.
 */
public interface ModelWidgetSpec {
    Source getModel();
}
