/*
 * Holds a runnable together with its descriptive text and its category, so that a button or a menu
 * entry can both run it and list it. The action can be replaced after construction, and run does
 * nothing while the action is null.
 */
package unnamed;

/**
 * An action that a button or a menu entry runs, with the text that describes it and the category
 * that it is listed under.
 */
public class ButtonAction {
    private Runnable action;
    private String description;
    private String category;

    public ButtonAction(final Runnable action) {
        this.action = action;
    }

    public void run() {
        if (action != null) {
            action.run();
        }
    }

    public void setAction(final Runnable action) {
        this.action = action;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(final String category) {
        this.category = category;
    }
}
