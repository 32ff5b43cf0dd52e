/*
 * Gives an abstract timeline item every interface view it claims through just two methods. Each
 * type-style getter returns the shared TimelineItemType.INSTANCE by way of getTypeDescriptor. Each
 * as... method returns getNode, which hands this object to that same singleton's create. Adding a
 * view means choosing which of the two it forwards to, and validate adds no checks of its own.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;

import unnamed.TimelineItemAccess;
import unnamed.ChildHandle;
import unnamed.ChildType;
import unnamed.Widget;
import unnamed.BrowserView;
import unnamed.MutableNode;
import unnamed.SimpleWidgetType;
import unnamed.NamedPropertyHolder;
import unnamed.ContextView;
import unnamed.BaseObject2;
import unnamed.ColumnView;
import unnamed.ImageWidget;
import unnamed.LockedDescriptor;
import unnamed.MutedDescriptor;
import unnamed.SoloedDescriptor;

abstract public class AbstractTimelineItem extends TimelineItemBase implements TimelineItemAccess
{
	protected AbstractTimelineItem ()
	{
	}
	public TimelineItem getNode ()
	{
		// This object is cast to TimelineItem and then to CoreNode before being passed, so a
		// subclass that is not a TimelineItem throws ClassCastException here; create runs anew on
		// every call.
		return (TimelineItem)TimelineItemType.INSTANCE.create( (CoreNode)(TimelineItem)this );
	}
	public TimelineItemType getTypeDescriptor ()
	{
		return TimelineItemType.INSTANCE;
	}
	@Override
	public void validate () throws InvariantFailedException
	{
		super.validate();
	}
	@Override
	public TimelineItemMetaType getMetaType ()
	{
		return getTypeDescriptor();
	}
	@Override
	public TimelineItemBase asBaseNode ()
	{
		return getNode();
	}
	@Override
	public ContextView getTypeInfo ()
	{
		return getTypeDescriptor();
	}
	@Override
	public CoreNode asRamonaNode ()
	{
		return getNode();
	}
	@Override
	public SimpleWidgetType getWidgetType ()
	{
		return getTypeDescriptor();
	}
	@Override
	public MutableNode asMutable ()
	{
		return getNode();
	}
	@Override
	public LockedDescriptor getSettings ()
	{
		return getTypeDescriptor();
	}
	@Override
	public ImageWidget asContainer ()
	{
		return getNode();
	}
	@Override
	public SoloedDescriptor getFormat ()
	{
		return getTypeDescriptor();
	}
	@Override
	public MutedDescriptor asValueHolder ()
	{
		return getNode();
	}
	@Override
	public ChildType getPresentation2 ()
	{
		return getTypeDescriptor();
	}
	@Override
	public ChildHandle asDrawable ()
	{
		return getNode();
	}
	@Override
	public BrowserView getLayout2 ()
	{
		return getTypeDescriptor();
	}
	@Override
	public Widget asWidget ()
	{
		return getNode();
	}
	@Override
	public ColumnView getStyle2 ()
	{
		return getTypeDescriptor();
	}
	@Override
	public BaseObject2 asCollection ()
	{
		return getNode();
	}
	@Override
	public ObjectRef asCore ()
	{
		return getNode();
	}
	@Override
	public NamedPropertyHolder getSchema ()
	{
		return getTypeDescriptor();
	}
	@Override
	public Object clone ()
	{
		// clone goes through getNode instead of Object.clone, so it never throws
		// CloneNotSupportedException and returns whatever create gives back.
		return getNode();
	}
}
