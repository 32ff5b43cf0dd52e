/*
 * Browser tab built on a library root that is read once, when the tab is constructed.
 * registerChildren adds one file sub-browser per folder, finishSetup marks the tab ready, and
 * checkState also needs a title. createView turns the sub-browsers' files into text labels stacked
 * in a column.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.drarovan.base.geom.Orientation;

/**
 * A tab of the browser: under its title, its sub-browsers, one for each library folder of its
 * root, list what they hold.
 */
public abstract class BrowserTab implements BrowserItem {
    private final BrowserRoot root = BrowserRoot.getLibrary();
    private final List<SubBrowser> children = new ArrayList<>();
    private String title;
    private boolean setUp;

    protected BrowserTab() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public BrowserRoot getRoot() {
        return root;
    }

    public List<SubBrowser> getChildren() {
        return children;
    }

    /** Adds a sub-browser of the files of each library folder of the root. */
    protected void registerChildren() {
        for (final String folder : root.getFolders()) {
            children.add(new SubBrowser(ContentType.FILES,
                    DirectoryFileSourceFactory.getInstance().createFileSource(null, null, folder, null)));
        }
    }

    /** Ends the setup: the tab is ready to show. */
    protected void finishSetup() {
        setUp = true;
    }

    /** @return whether the tab is set up with a title. */
    public boolean checkState() {
        return setUp && title != null;
    }

    /** @return a widget that lists the names of the files of the tab's sub-browsers, one a row. */
    public Widget createView() {
        final Widget view = new Widget() {
            @Override
            protected void layoutChildren() {
                // Stacks children from the top at their preferred heights and the full width:
                // heights 20 and 30 give bounds at y 0 and y 20, ending at 50.
                long y = 0;
                for (final Widget child : children) {
                    final long height = child.measure(LengthType.PREFERRED_LENGTH, Orientation.VERTICAL);
                    child.setBounds(0, y, getWidth(), height);
                    y += height;
                }
            }
        };
        for (final SubBrowser child : children) {
            // One label per file, in sub-browser order and then file order; a sub-browser with no
            // files adds none.
            for (final File file : child.getFiles()) {
                view.addChild(TextLabel.createWithText(file.getName()));
            }
        }
        return view;
    }

    public abstract BrowserItem duplicate();

    public abstract ItemProvider duplicateProvider();

    /** @return what a drop of the asset on the tab does. */
    public abstract DropEffect getDropEffect(AssetDescriptor assetDescriptor);

    /** @return the file that the tab shows, or null. */
    public abstract File getFile();

    public abstract String getIconPath();

    public abstract IconProvider getIconProvider();
}
