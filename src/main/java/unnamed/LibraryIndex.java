/*
 * Search index for one library location, loaded from a source file and tied to that location. An
 * existing index file is read in the constructor; a read or validity failure is logged and becomes
 * a reindex request on the location instead of an exception. Commits are reported back to the
 * location, load failures go to IndexLoadFailure, and invalid-index events either schedule one
 * full reindex or go to IndexFailureHandler. Both state queries read the IndexSettings.
 */
package unnamed;

import com.drarovan.base.platform.Platform;
import java.io.File;
import java.io.IOException;

public class LibraryIndex extends AbstractIndex
{
    private final LibraryLocation location;
    private final IndexSettings indexSettings;
    /**
     * Set by the first onInvalid call and never cleared in this class, so every later invalid
     * event goes to IndexFailureHandler.
     */
    private boolean reindexScheduled;

    public LibraryIndex(final LibraryLocation location, final File sourceFile, final IndexContext indexingContext, final IndexSettings indexSettings) {
        super(sourceFile, indexingContext);
        assert Checks.isTrue(location != null);
        assert Checks.isTrue(sourceFile != null);
        assert Checks.isTrue(indexingContext != null);
        assert Checks.isTrue(indexSettings != null);
        this.location = location;
        this.indexSettings = indexSettings;
        // When the path is not a regular file, nothing is loaded and no reindex is requested.
        if (sourceFile.isFile()) {
            try {
                this.load(this.readHeader(), false);
            }
            catch (IOException | InvalidIndexException ex) {
                Platform.LOG.warn("Detected invalid " + this.getFormat().getName() + " search index file for location " + location.getFolder() + ": This location will be reindexed on startup", ex);
                location.scheduleReindex();
            }
        }
    }

    public LibraryLocation getLocation() {
        return this.location;
    }

    @Override
    protected void onCommit(final boolean wasNecessary) {
        super.onCommit(wasNecessary);
        this.location.onIndexChanged(this, wasNecessary);
    }

    @Override
    protected void onLoadFailed(final IndexHeader surrogateHeader, final IOException ex) {
        super.onLoadFailed(surrogateHeader, ex);
        new IndexLoadFailure(this, ex).handle();
    }

    @Override
    protected void onInvalid(final InvalidIndexException ex) {
        super.onInvalid(ex);
        // Only the first invalid index triggers a full re-index; later ones are handled directly
        if (!this.reindexScheduled) {
            this.reindexScheduled = true;
            Platform.LOG.warn("Detected invalid search index for index with format " + this.getFormat().getName() + " for library location " + this.location.getFolder().getPath() + " scheduling a full re-index...", ex);
            // The reindex is deferred through Platform.runLater instead of running inside this
            // callback.
            Platform.runLater(() -> this.location.reindex(true));
            return;
        }
        new IndexFailureHandler(this, ex).handle();
    }

    @Override
    public IndexState getIndexState() {
        return this.indexSettings.getIndexState();
    }

    @Override
    public IndexState getSearchState() {
        return this.indexSettings.getIndexState();
    }
}
