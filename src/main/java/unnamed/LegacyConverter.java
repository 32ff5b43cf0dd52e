package unnamed;

/**
 * The converter of preferences files of the version before the current one. No file of this
 * build is of that version, and the conversion itself is not known here.
 */
public class LegacyConverter {
}
