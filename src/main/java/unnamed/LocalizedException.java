package unnamed;

import java.util.Arrays;

/**
 * An exception whose message is shown to the user: it is named by its class, and filled in with
 * its message arguments.
 */
public abstract class LocalizedException extends Exception {
    protected LocalizedException() {
    }

    protected LocalizedException(final Throwable cause) {
        super(cause);
    }

    protected abstract Object[] getMessageArguments();

    @Override
    public String getMessage() {
        // With arguments {"a", 2}, a class named E gives "E [a, 2]"; null arguments give "E null".
        return getClass().getSimpleName() + " " + Arrays.toString(getMessageArguments());
    }
}
