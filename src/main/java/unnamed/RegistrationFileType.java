/*
 * Singleton file type for registration files, with one extension, one MIME type, a display name
 * and a format name.
 */
package unnamed;

import java.util.List;

public class RegistrationFileType extends FileType
{
    @Override
    protected void addFormatNames(final List names)
    {
        // Its own format name goes in ahead of those from the superclass, so it comes first in the
        // list.
        names.add("drarovan-registration");
        super.addFormatNames(names);
    }

    @Override
    public String[] getExtensions()
    {
        return RegistrationFileType.extensions;
    }

    @Override
    public String[] getMimeTypes()
    {
        return RegistrationFileType.mimeTypes;
    }

    @Override
    public String getDisplayName()
    {
        return "Drarovan Registration File";
    }

    public static RegistrationFileType getInstance()
    {
        return RegistrationFileType.INSTANCE;
    }

    private static final String[] extensions =
    { "bwreg" };
    private static final String[] mimeTypes =
    { "application/drarovan-registration-file" };
    /**
     * Created once when the class loads; getInstance always returns this instance.
     */
    private static final RegistrationFileType INSTANCE = new RegistrationFileType();
}
