package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the plug-in host's summary of its scans: the plug-ins found and the files that
 * could not be read, by their names under the scanned folder.
 */
public final class ScanSummary {

    /** The host's one summary. */
    static final ScanSummary INSTANCE = new ScanSummary();

    private final List<String> found = new ArrayList<>();
    private final List<String> failed = new ArrayList<>();

    private ScanSummary() {
    }

    public synchronized void found(final String name) {
        found.add(name);
    }

    public synchronized void failed(final String name) {
        failed.add(name);
    }

    public synchronized List<String> getFound() {
        return List.copyOf(found);
    }

    public synchronized List<String> getFailed() {
        return List.copyOf(failed);
    }
}
