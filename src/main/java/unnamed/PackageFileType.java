/*
 * Abstract package file type: it reports the PACKAGE kind, is never a folder, and builds entries
 * for two type codes. Subclasses supply the Packager.
 */
package unnamed;

import com.drarovan.flt.packaging.core.Packager;

import java.io.File;

public abstract class PackageFileType extends PackageFileBase
{
    protected PackageFileType()
    {
    }

    protected final void initPackage(final String ext, final File file, final PackageCallback callback)
    {
        super.initialize(ext, file, true, true, callback);
        this.finishInit();
    }

    @Override
    public Kind getKind()
    {
        return Kind.PACKAGE;
    }

    @Override
    public BrowserEntry createNode(final EntryPath parent, final String name, final int type)
    {
        // Type 0 makes a named entry; type 1 makes a package entry tagged with the text of the
        // parent's first segment. Other codes go to the base class.
        if (type == 0)
            return NamedEntry.of(name);
        if (type == 1)
        {
            return PackageEntry.of(name, parent.segment(0).text());
        }
        return super.createNode(parent, name, type);
    }

    public abstract Packager getPackager();

    @Override
    public boolean isFolder()
    {
        return false;
    }

    @Override
    public String getIconPath()
    {
        return "browser/packs_browser.svg";
    }
}
