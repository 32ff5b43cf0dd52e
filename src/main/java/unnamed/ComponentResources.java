/*
 * Names the default image of a display and makes a new icon widget of it on each request.
 */
package unnamed;

/**
 * The images that the views of a panel's nodes show.
 */
public class ComponentResources {
    /** The name of the icon that a display shows where it has nothing of its own to show. */
    public static final String DEFAULT_IMAGE = "device_section_view.svg";

    /** @return a new widget of the image that a display shows where it has nothing of its own. */
    public IconWidget getDefaultImage() {
        // A new widget on every call, so each caller can place its own.
        return IconWidget.createWithName(DEFAULT_IMAGE);
    }
}
