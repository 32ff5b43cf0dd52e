package unnamed;

/**
 * A handle that shifts the selected notes: transpose, chance, humanize, legato, swing, mute group.
 */
public interface TransposeHandleBase {
}
