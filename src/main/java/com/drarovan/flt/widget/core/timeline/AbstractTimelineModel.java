/*
 * Does for the timeline model what the item base does for items. Each descriptor-style getter
 * returns the shared TimelineModelType.INSTANCE via getTypeDescriptor. Each as... view, and clone,
 * returns getState, the result of handing this object to that singleton's create. As a result,
 * asBaseNode and asBaseNode2 give the same result, and validate adds nothing beyond the
 * superclass.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;

import unnamed.TimelineModelAccess;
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

abstract public class AbstractTimelineModel extends TimelineModelBase implements TimelineModelAccess
{
	protected AbstractTimelineModel ()
	{
	}
	/**
	 * Final and empty, so no subclass can attach work to this hook.
	 */
	protected final void onInit ()
	{
	}
	public AbstractTimelineModel getState ()
	{
		// The result is cast to AbstractTimelineModel, so create must return an instance of this
		// class or the call throws ClassCastException; this object must also be a TimelineModel
		// for the inner cast to pass.
		return (AbstractTimelineModel)TimelineModelType.INSTANCE.create( (CoreNode)(TimelineModel)this );
	}
	public TimelineModelType getTypeDescriptor ()
	{
		return TimelineModelType.INSTANCE;
	}
	@Override
	public void validate () throws InvariantFailedException
	{
		super.validate();
	}
	@Override
	public SequenceWidgetType getMetaInfo ()
	{
		// TimelineModelType is returned as a SequenceWidgetType, so the singleton must stay a
		// subtype of it for this override to compile.
		return getTypeDescriptor();
	}
	@Override
	public TimelineModelBase asBaseState ()
	{
		return getState();
	}
	@Override
	public ContextView getTypeInfo ()
	{
		return getTypeDescriptor();
	}
	@Override
	public CoreNode asRamonaNode ()
	{
		return getState();
	}
	@Override
	public ModelBehavior getBehavior ()
	{
		return getTypeDescriptor();
	}
	@Override
	public ModelBinding asBinding ()
	{
		return getState();
	}
	@Override
	public ModelSettings getSettings ()
	{
		return getTypeDescriptor();
	}
	@Override
	public ModelStorage asStorage ()
	{
		return getState();
	}
	@Override
	public ModelFormat getFormat ()
	{
		return getTypeDescriptor();
	}
	@Override
	public TimelineModel asSerializable ()
	{
		return getState();
	}
	@Override
	public ModelPresentation getPresentation ()
	{
		return getTypeDescriptor();
	}
	@Override
	public ObservableModel asObservable ()
	{
		return getState();
	}
	@Override
	public ModelLayout getLayout ()
	{
		return getTypeDescriptor();
	}
	@Override
	public TimelineContext asPeer ()
	{
		return getState();
	}
	@Override
	public ModelStyle getStyle ()
	{
		return getTypeDescriptor();
	}
	@Override
	public TimelineModel asBaseNode2 ()
	{
		return getState();
	}
	@Override
	public ModelMetaType getMetaType ()
	{
		return getTypeDescriptor();
	}
	@Override
	public TimelineModel asBaseNode ()
	{
		return getState();
	}
	@Override
	public EditorProperty getConfig ()
	{
		return getTypeDescriptor();
	}
	@Override
	public CellDescriptor asSession ()
	{
		return getState();
	}
	@Override
	public ChildType getPresentation2 ()
	{
		return getTypeDescriptor();
	}
	@Override
	public ChildHandle asDrawable ()
	{
		return getState();
	}
	@Override
	public BrowserView getLayout2 ()
	{
		return getTypeDescriptor();
	}
	@Override
	public Widget asWidget ()
	{
		return getState();
	}
	@Override
	public ColumnView getStyle2 ()
	{
		return getTypeDescriptor();
	}
	@Override
	public BaseObject2 asCollection ()
	{
		return getState();
	}
	@Override
	public ObjectRef asCore ()
	{
		return getState();
	}
	@Override
	public NamedPropertyHolder getSchema ()
	{
		return getTypeDescriptor();
	}
	@Override
	public Object clone ()
	{
		// clone never reaches Object.clone; it yields getState's result, so no
		// CloneNotSupportedException is possible.
		return getState();
	}
}
