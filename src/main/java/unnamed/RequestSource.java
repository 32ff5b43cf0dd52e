/*
 * Exposes the track node that a request was made for.
 */
package unnamed;

/**
 * Where a request comes from: the track whose handle it was made for.
 */
public interface RequestSource {
    TrackNode getHandle();
}
