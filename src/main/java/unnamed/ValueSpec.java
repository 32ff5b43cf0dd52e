/*
 * Base of value descriptions: evaluate resolves one in a context as a type, write stores it as
 * metadata, getKind tells its kind.
 */
package unnamed;

import com.drarovan.base.io.MetadataTarget;

/**
 * The description of a value, which is resolved to the value in a context.
 */
public abstract class ValueSpec {
    public abstract ResolvedValue evaluate(ResolveContext context, ValueType type);

    public abstract void write(MetadataTarget target);

    protected abstract boolean isSameAs(ValueSpec other);

    public abstract int getKind();
}
