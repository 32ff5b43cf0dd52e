package unnamed;

/**
 * Where the samples of a zone come from, as the zone hands out its host.
 */
public interface WarpSource {
}
