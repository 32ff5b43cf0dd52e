/*
 * Relays document events to an owning UndoContext. Context enter and exit events are always
 * forwarded, while attribute and reference changes reach the owner only when it is not silenced;
 * any change that arrives while silenced is dropped here.
 */
package com.drarovan.ramona.undo;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.Destination;
import com.drarovan.ramona.core.DocumentListener;
import com.drarovan.ramona.core.ObjectRef;

import java.util.Set;

/**
 * Forwards changes to the undo context unless it is silenced.
 */
class SilencingListener extends DocumentListener
{
  SilencingListener(final UndoContext owner)
  {
    this.owner = owner;
  }

  @Override
  public void contextExited(final Context context)
  {
    owner.onContextExited();
  }

  @Override
  public void contextEntered(final Context context)
  {
    owner.onContextEntered();
  }

  @Override
  public void attributeChanged(final ChangeContext context, final String attributeToken,
                final Set ids, final ObjectRef owner,
                final Destination dest)
  {
    // The parameter named owner shadows the field, so this.owner is needed to reach the
    // UndoContext.
    if (!this.owner.isSilenced())
    {
      this.owner.recordAttributeChange(context, attributeToken, ids, owner, dest);
    }
  }

  @Override
  public void referencesChanged(final ChangeContext context, final String token,
                final Set oooRefs)
  {
    if (!owner.isSilenced())
    {
      // The token is not passed on; only the context and the set of refs reach the owner.
      owner.recordReferenceChange(context, oooRefs);
    }
  }

  final UndoContext owner;
}
