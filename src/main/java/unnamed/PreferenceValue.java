/*
 * A preference value stored as object attributes. Its comparisons use deep equality, so array
 * values compare by content.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.Objects;
import java.util.Set;

/**
 * The value of a preference: an object of a {@link PreferenceType}. Made from an entry of a value
 * source, it holds the entry's value under the entry's name.
 */
public class PreferenceValue extends ObjectRef {
    public static PreferenceValue create(final ValueEntry entry) {
        final PreferenceValue value = new PreferenceValue();
        value.setAttribute(entry.getName(), entry.getValue());
        return value;
    }

    /** @return whether the value holds the entry's value under its name, and nothing else. */
    public boolean matches(final ValueEntry entry) {
        // Any extra attribute makes this false, even when the entry's own value matches.
        return getAttributeTokens().equals(Set.of(entry.getName()))
                && Objects.deepEquals(getAttribute(entry.getName()), entry.getValue());
    }

    /** @return whether the value holds what the other holds, under the same names. */
    public boolean isSameAs(final PreferenceValue other) {
        // Checking the token sets first lets the loop read only this side's tokens.
        if (!getAttributeTokens().equals(other.getAttributeTokens())) {
            return false;
        }
        for (final String token : getAttributeTokens()) {
            if (!Objects.deepEquals(getAttribute(token), other.getAttribute(token))) {
                return false;
            }
        }
        return true;
    }

    /** The value holds what the other holds from now on, and nothing else. */
    public void assignFrom(final PreferenceValue other) {
        // Loops over a copy because setting an attribute may change the live token set during the
        // loop.
        for (final String token : Set.copyOf(getAttributeTokens())) {
            // Clears the attributes the other lacks. The second loop then copies every token the
            // other holds, so both end up with the same values.
            if (other.getAttribute(token) == null) {
                setAttribute(token, null);
            }
        }
        for (final String token : other.getAttributeTokens()) {
            setAttribute(token, other.getAttribute(token));
        }
    }
}
