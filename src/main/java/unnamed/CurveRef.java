package unnamed;

/**
 * A curve that an attribute of an object holds ({@link CurveRefBase}): it knows its holder.
 */
public interface CurveRef extends CurveRefBase, ChildModule {
}
