/*
 * Adds nothing to IntParam: the constructor forwards its seven arguments in the same order, so the
 * default, the flags and the bounds behave as IntParam defines them.
 */
package unnamed;

/**
 * An int attribute of a style, between a least and a greatest value; an {@link IntParam} under the
 * name that the style types use.
 */
public class FieldDescriptor extends IntParam {
    public FieldDescriptor(final String name, final int id, final Object owner, final int defaultValue,
                           final int flags, final int min, final int max) {
        super(name, id, owner, defaultValue, flags, min, max);
    }
}
