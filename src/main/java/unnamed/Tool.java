/*
 * A named tool with one selection registry, made with the tool and never replaced, so every
 * collector of its edit registers into the same registry.
 */
package unnamed;

/**
 * A tool of the timeline editors, with the clips that its edit in progress reaches.
 */
public class Tool {
    private final String name;
    private final SelectionRegistry selections = new SelectionRegistry();

    public Tool(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** @return where the collectors of the tool's edit register the clips they gather. */
    public SelectionRegistry getSelections() {
        return selections;
    }
}
