/*
 * Describes the JavaScript file type as one eagerly created singleton, reporting the js extension,
 * two MIME types, a display name, and the java_script alias ahead of the superclass aliases.
 */
package unnamed;

import java.util.List;

/**
 * Javascript file type
 */
public class JavascriptFileType extends FileType {
    /**
     * "js"
     */
    private static final String[] extensions = {
            "js" //$NON-NLS-1$
    };

    /**
     * "application/javascript", "text/javascript"
     */
    private static final String[] mimeTypes = {
            "application/javascript", //$NON-NLS-1$
            "text/javascript", //$NON-NLS-1$
    };

    /**
     * Singleton instance
     */
    private static final JavascriptFileType INSTANCE = new JavascriptFileType();

    /**
     * Gets singleton instance
     *
     * @return singleton instance
     */
    public static JavascriptFileType getInstance() {
        return INSTANCE;
    }

    @Override
    public String[] getExtensions() {
        // Returns the shared static array itself, so a caller's change is seen by all callers.
        return extensions;
    }

    @Override
    public String[] getMimeTypes() {
        return mimeTypes;
    }

    @Override
    public String getDisplayName() {
        return "Javascript"; //$NON-NLS-1$
    }

    @Override
    protected void addAliases(List aliases) {
        // Added before the superclass call, so this alias comes first in the list.
        aliases.add("java_script"); //$NON-NLS-1$
        super.addAliases(aliases);
    }
}
