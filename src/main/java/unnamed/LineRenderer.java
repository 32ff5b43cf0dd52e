package unnamed;

/**
 * What a timeline item is drawn along: a line or span of a lane.
 */
public interface LineRenderer {
}
