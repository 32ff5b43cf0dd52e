package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * A place where the music library is kept: an object of {@link MusicLibraryLocationType}.
 */
public class MusicLibraryLocation extends ObjectRef {
}
