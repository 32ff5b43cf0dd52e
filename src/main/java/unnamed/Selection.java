/*
 * Exposes a selection's length and unit parameters together with the setting that binds edits to
 * them.
 */
package unnamed;

/**
 * The selection of a track list or a timeline; nothing reads one yet.
 */
public interface Selection
{
	com.drarovan.ramona.core.EnumParam getLengthParam();

	com.drarovan.ramona.core.EnumParam getUnitParam();

	/** @return whether edits keep a fixed length, of the length and unit */
	BooleanSetting getFixedLengthSetting();
}
