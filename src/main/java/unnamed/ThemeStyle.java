package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * A style of a theme: an object that the theme owns, in the list of its own token.
 */
public class ThemeStyle extends ObjectRef {
    private final String name;
    private boolean sealed;

    protected ThemeStyle(final String name) {
        this.name = name;
    }

    /** The theme takes the style into its list of the token. */
    public void attach(final Object token, final ThemeBase theme) {
        theme.insertItemAt((String) token, 0, this);
    }

    /** Ends the making of the style, once its settings are made. */
    public void seal() {
        sealed = true;
    }

    /** @return whether the style is made: sealed. */
    public boolean getState() {
        return sealed;
    }

    @Override
    public String toString() {
        return name;
    }
}
