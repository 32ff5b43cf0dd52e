/*
 * Uses a small Packs subclass, built with initPackage and a new Packager, to check the initialised
 * state and how createNode dispatches on the entry type.
 */
package unnamed;

import com.drarovan.flt.packaging.core.Packager;
import java.io.File;
import java.util.List;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * A package file type is set up and finished in one step, and makes plain entries (type 0) and
 * entries in the package its parent path names (type 1); other types go to the base.
 */
class PackageFileTypeTest {

    static class Packs extends PackageFileType {
        Packs() {
            // initPackage is the only setup call made, yet the type must already report itself
            // initialised.
            initPackage("pack", new File("packs"), null);
        }

        @Override
        public Packager getPackager() {
            return new Packager();
        }
    }

    @Test
    void initPackageFinishesTheSetUp() {
        assertTrue(new Packs().isInitialized());
    }

    @Test
    void makesEntriesByType() {
        Packs packs = new Packs();
        EntryPath parent = new EntryPath(List.of(new EntryPath.Segment("drums"), new EntryPath.Segment("kits")));
        assertEquals(new NamedEntry("kick"), packs.createNode(parent, "kick", 0));
        // With the parent path drums/kits, type 1 takes the first segment, drums, as the package
        // name.
        assertEquals(new PackageEntry("kick", "drums"), packs.createNode(parent, "kick", 1));
        assertThrows(IllegalArgumentException.class, () -> packs.createNode(parent, "kick", 2));
        // An empty parent path has no first segment, so type 1 fails with
        // IndexOutOfBoundsException.
        assertThrows(IndexOutOfBoundsException.class,
                () -> packs.createNode(new EntryPath(List.of()), "kick", 1));
    }
}
