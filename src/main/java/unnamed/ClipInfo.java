package unnamed;

/**
 * What a lane's painter knows of its clip.
 */
public class ClipInfo {
}
