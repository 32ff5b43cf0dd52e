/*
 * Built-in, unsaved object type registered as a singleton, whose objects are
 * LocalEngineDeactivatedState. getSharedObject hands out the single instance held by the state
 * class, while newObject builds a fresh state through createState on each call.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import java.util.List;

public class LocalEngineDeactivated extends ObjectTypeBase {

  public static final LocalEngineDeactivated INSTANCE = new LocalEngineDeactivated();

  /**
   * Private, so INSTANCE is the only type object; it passes the type name and numeric id to the
   * base.
   */
  private LocalEngineDeactivated() {
    super("local_engine_deactivated", 104);
  }

  @Override
  public void initProperties() {
    addProperties(ObjectTypeBase.BASE_PROPERTIES);
  }

  @Override
  protected void addProperties(final List properties) {
    super.addProperties(properties);
  }

  @Override
  public void initializeType() {
    super.initializeType();
  }

  @Override
  public Class getObjectClass() {
    return LocalEngineDeactivatedState.class;
  }

  protected LocalEngineDeactivatedState createState() {
    return new LocalEngineDeactivatedState();
  }

  @Override
  public boolean isBuiltIn() {
    return true;
  }

  public LocalEngineDeactivatedState getState() {
    return LocalEngineDeactivatedState.getInstance();
  }

  @Override
  public boolean isSaved() {
    return false;
  }

  @Override
  public ObjectRef getSharedObject() {
    return getState();
  }

  @Override
  public ObjectRef newObject() {
    return createState();
  }
}
