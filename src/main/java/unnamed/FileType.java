/*
 * Keeps a process-wide list of every file type ever constructed and searches it by name. A type's
 * format names default to its extensions and its aliases to its MIME types, and both lists are
 * rebuilt on every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A kind of file: its extensions, MIME types and the names it is known by. Each type registers
 * itself when it is made, so that {@link #forName} finds it.
 */
public abstract class FileType {
    private static final List<FileType> registered = new ArrayList<>();

    protected FileType() {
        // Guarded by the list's own lock, the same one forName holds while it iterates.
        synchronized (registered) {
            registered.add(this);
        }
    }

    /**
     * The registered type that has the name among its format names or aliases, or null.
     */
    public static FileType forName(final String name) {
        synchronized (registered) {
            // Registration order breaks ties: the first type built that knows the name wins, so if
            // two types both list "wav", the older one is returned.
            for (final FileType type : registered) {
                if (type.getFormatNames().contains(name) || type.getAliases().contains(name)) {
                    return type;
                }
            }
        }
        return null;
    }

    /**
     * The first of the format names.
     */
    public String getName() {
        // Throws IndexOutOfBoundsException when the type yields no format names, which under the
        // default means it has no extensions.
        return (String) getFormatNames().get(0);
    }

    public abstract String[] getExtensions();

    public abstract String[] getMimeTypes();

    public abstract String getDisplayName();

    /**
     * Adds the names that files give the type: its extensions.
     */
    protected void addFormatNames(final List names) {
        // List.of throws NullPointerException if any extension is null.
        names.addAll(List.of(getExtensions()));
    }

    /**
     * Adds the other names that find the type: its MIME types.
     */
    protected void addAliases(final List aliases) {
        aliases.addAll(List.of(getMimeTypes()));
    }

    private List getFormatNames() {
        final List names = new ArrayList();
        addFormatNames(names);
        return names;
    }

    private List getAliases() {
        final List aliases = new ArrayList();
        addAliases(aliases);
        return aliases;
    }
}
