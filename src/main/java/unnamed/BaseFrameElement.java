/*
 * Base for frame elements whose type is fixed to the FrameType singleton. Every type getter
 * returns that singleton, and every conversion, plus clone, goes through asFrame, which casts this
 * object and hands it to FrameType.INSTANCE.cast.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.FrameElementAccess;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

public abstract class BaseFrameElement extends FrameBase implements FrameElementAccess {
  protected BaseFrameElement() {
    super();
  }

  protected final void resetFrameState() {}

  // Converts this object through the shared frame type.
  public Frame asFrame() {
    // The cast to Frame throws ClassCastException if the runtime object is not a Frame, before
    // FrameType.cast is ever reached.
    return (Frame) FrameType.INSTANCE.cast((CoreNode) (Frame) this);
  }

  public FrameType getFrameType() {
    return FrameType.INSTANCE;
  }

  @Override
  public FrameBaseType getFrameBaseType() {
    return getFrameType();
  }

  @Override
  public FrameBase asFrameBase() {
    return asFrame();
  }

  @Override
  public TypeDescriptor getType() {
    return getFrameType();
  }

  @Override
  public CoreNode asCoreNode() {
    return asFrame();
  }

  @Override
  public ObjectRef asObjectRef() {
    return asFrame();
  }

  @Override
  public NamedPropertyHolder getNamedPropertyHolder() {
    return getFrameType();
  }

  @Override
  public Object clone() {
    return asFrame();
  }
}
