/*
 * A named style that a theme keeps in its item lists, one list per token. attach puts the style at
 * the front of a list, detach takes it out of whichever list holds it, and seal marks it finished,
 * which getState reports. toString gives the name.
 */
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

    /** The theme takes the style into its list of the token (a name, or an attribute of that name). */
    public void attach(final Object token, final ThemeBase theme) {
        // A ValueAttribute token is reduced to its name, so both token forms reach the same list.
        // Any other token must be a String or the cast throws. Index 0 puts the style ahead of the
        // list's other entries.
        theme.insertItemAt(token instanceof ValueAttribute key ? key.getName() : (String) token, 0, this);
    }

    /** The style leaves the list that holds it; the nulls name no new holder. */
    public void detach(final ParentRef token, final ObjectRef owner) {
        final ObjectRef holder = getParentNode();
        if (holder != null) {
            // Looks up its own index in the holder's list under its parent token and removes that
            // entry; with no holder nothing happens.
            holder.removeItemAt(getParentToken(), holder.getItemList(getParentToken()).indexOf(this));
        }
    }

    /** The style is now held in the attribute of the owner; styles are the theme's, so nothing changes. */
    public void setParent(final ParentRef attribute, final ObjectRef owner) {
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
