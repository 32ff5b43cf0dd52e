/*
 * Declares the accessors a box-painting theme style must supply to hand itself out as its own
 * types and as core objects. The constructor fixes the style name to "Frame".
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A style that paints a box, under the names by which the generated code hands it and its type
 * out.
 */
public abstract class FrameBase extends ThemeStyle {
    protected FrameBase() {
        super("Frame");
    }

    public abstract FrameBaseType getFrameBaseType();

    public abstract FrameBase asFrameBase();

    public abstract TypeDescriptor getType();

    public abstract CoreNode asCoreNode();

    public abstract ObjectRef asObjectRef();

    public abstract NamedPropertyHolder getNamedPropertyHolder();
}
