package unnamed;

/**
 * Support for mapping notes to pitch classes.
 */
public interface PitchClassMapperSupportBase {
}
