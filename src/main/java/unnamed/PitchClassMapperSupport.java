/*
 * Adds no members of its own; implementing it means implementing PitchClassMapperSupportBase.
 */
package unnamed;

public interface PitchClassMapperSupport extends PitchClassMapperSupportBase {
}
