/*
 * The static invalidate only forwards to the model's own invalidate.
 */
package unnamed;

/**
 * A model that is rebuilt when what it watches changes.
 */
public interface WatchedModel {
    void invalidate();

    static void invalidate(final WatchedModel model) {
        model.invalidate();
    }
}
