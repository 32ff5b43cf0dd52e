/*
 * Extends ElementBase: reset runs clearState and then clearPending, onChange calls notifyChanged
 * after the superclass handler, and getKey looks up the key object's position in KeyIndex.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

public abstract class SyncElementBase extends ElementBase
{

protected SyncElementBase()
{
}


final protected void reset()
  {
    super.clearState();
    clearPending();
  }


@Override
protected void onChange(ChangeContext context)
  {
    super.onChange(context);
    notifyChanged();
  }

  public int getKey()
  {
    return KeyIndex.indexOf(getKeyObject());
  }


}
