/*
 * Owns one EventViews, created with the scene and always handed out as the same instance.
 */
package unnamed;

/**
 * What an editor of clips shows: the views of the events.
 */
public class ClipScene {
    private final EventViews views = new EventViews();

    public EventViews getViews() {
        return views;
    }
}
