/*
 * Single shared preference for the location of the core modulator library. It builds
 * ModulatorLibraryModel instances as its model, resets to the base class default locations and is
 * hidden from the user.
 */
package unnamed;

import java.util.List;

public class CoreModulatorsLibrary extends LibraryLocationPreference {
    public static final CoreModulatorsLibrary INSTANCE = new CoreModulatorsLibrary();

    /**
     * The constructor is private, so INSTANCE is the only instance; the key and number go to the
     * base class unchanged.
     */
    private CoreModulatorsLibrary() {
        super("core_modulators_library_location", 1767);
    }

    @Override
    public void resetToDefaults() {
        setLocations(LibraryLocationPreference.DEFAULT_LOCATIONS);
    }

    @Override
    protected void setLocations(List blockPositions) {
        super.setLocations(blockPositions);
    }

    @Override
    public void reload() {
        super.reload();
    }

    @Override
    public Class getModelClass() {
        return ModulatorLibraryModel.class;
    }

    protected ModulatorLibraryModel newModel() {
        return new ModulatorLibraryModel();
    }

    @Override
    public boolean isUserVisible() {
        return false;
    }

    @Override
    protected com.drarovan.ramona.core.ObjectRef createModel() {
        return newModel();
    }
}
