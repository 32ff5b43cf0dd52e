package unnamed;

/** An entry that a browser file type makes for a name under a path. */
public interface BrowserEntry {
}
