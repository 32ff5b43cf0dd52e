/*
 * Meets the TimelineView accessors by returning one of two objects: the singleton
 * SharedContext.INSTANCE, or this object resolved through that context as a Document. Cursor,
 * point, grid, note, lane, cell, timeline-root and clone accessors return the resolved document.
 * State, meter, range, slot, channel, render and context-type accessors return the shared context.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;

import unnamed.EndpointBase;
import unnamed.TimelineView;
import unnamed.ChildHandle;
import unnamed.ChildType;
import unnamed.Widget;
import unnamed.BrowserView;
import unnamed.NamedPropertyHolder;
import unnamed.ContextView;
import unnamed.BaseObject2;
import unnamed.ColumnView;
import unnamed.CellDescriptor;
import unnamed.EditorProperty;
import unnamed.Parameterized;

public abstract class TimelineClipBase extends TimelineRoot implements TimelineView {
  protected TimelineClipBase() {
  }

  /**
   * Final and empty, so subclasses cannot attach layout work here.
   */
  protected final void onLayout() {
  }

  public Document asDocument() {
    // Casts this to Document before resolving it, so a subclass that is not a Document fails with
    // ClassCastException.
    return (Document) SharedContext.INSTANCE.resolve((CoreNode) (Document) this);
  }

  public SharedContext getSharedContext() {
    return SharedContext.INSTANCE;
  }

  public EndpointBase getTimelineSequence() {
    // Narrows the base sequence to EndpointBase; the call goes to super, so it does not loop back
    // into the override below.
    return (EndpointBase) super.getSequenceBase();
  }

  @Override
  public void refresh() throws InvariantFailedException {
    super.refresh();
  }

  @Override
  public Parameterized getSequenceBase() {
    return getTimelineSequence();
  }

  @Override
  public CoreNode getCursorModel() {
    return asDocument();
  }

  @Override
  public EditorProperty getStateView() {
    return getSharedContext();
  }

  @Override
  public ChildType getMeterModel() {
    return getSharedContext();
  }

  @Override
  public ChildHandle getPointModel() {
    return asDocument();
  }

  @Override
  public BrowserView getRangeModel() {
    return getSharedContext();
  }

  @Override
  public Widget getGridModel() {
    return asDocument();
  }

  @Override
  public ColumnView getSlotModel() {
    return getSharedContext();
  }

  @Override
  public ObjectRef getNoteModel() {
    return asDocument();
  }

  @Override
  public BaseObject2 getLaneModel() {
    return asDocument();
  }

  @Override
  public CellDescriptor getCellModel() {
    return asDocument();
  }

  @Override
  public NamedPropertyHolder getChannelModel() {
    return getSharedContext();
  }

  @Override
  public ContextView getRenderContext() {
    return getSharedContext();
  }

  @Override
  public TimelineRoot getTimelineRoot() {
    return asDocument();
  }

  @Override
  public ContextType getSharedContextType() {
    return getSharedContext();
  }

  /**
   * Returns the resolved document instead of building a new instance.
   */
  @Override
  public Object clone() {
    return asDocument();
  }
}
