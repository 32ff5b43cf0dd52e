/*
 * Single descriptor of the matrix lane type, whose objects are MatrixLaneModel instances.
 * collectFields adds a clip reference, a timeline reference and a playback-position scale to
 * EditorProperty's fields. Every generic accessor is keyed by an int field id: it casts its target
 * to MatrixLaneModel and delegates to one *ForLane method, which switches on the id and calls the
 * matching typed accessor of the lane. Object accessors arrive through ElementObject, DataObject
 * and CoreNode overloads, and double accessors through ElementObject and CoreNode ones. Ids
 * without a case go to the superclass's ElementObject-based method.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.TimelineModel;
import java.util.List;

public class MatrixLaneWidget extends EditorProperty
{
	public static final MatrixLaneWidget INSTANCE = new MatrixLaneWidget();

	/**
	 * Builds INSTANCE, which the settings below name as their owner.
	 */
	private MatrixLaneWidget()
	{
		super("matrix_lane_widget", 2949);
	}

	/**
	 * Lets subclasses register under another name and id; the settings they collect are still
	 * created with INSTANCE as their owner.
	 */
	protected MatrixLaneWidget(final String name, final int sid)
	{
		super(name, sid);
	}

	@Override
	public void initSuperType()
	{
		setSuperType(EditorProperty.BASE_TYPE);
	}

	@Override
	protected void collectFields(final List type)
	{
		// Superclass fields are added first, then these three in order; calling each getter here
		// is also what creates its lazily built setting.
		super.collectFields(type);
		addField(getClipParam(), type);
		addField(getTimelineParam(), type);
		addField(getPlaybackPositionParam(), type);
	}

	@Override
	public void finishTypeSetup()
	{
		super.finishTypeSetup();
	}

	@Override
	public Class getObjectClass()
	{
		return MatrixLaneModel.class;
	}

	@Override
	public boolean isInternalType()
	{
		return true;
	}

	@Override
	public String getCategory()
	{
		return "core/matrix";
	}

	/**
	 * Shared by all descriptors. Static initializers run in textual order, so this null assignment
	 * runs after INSTANCE is built, and the setting is created only by a later call to
	 * getClipParam.
	 */
	private static BufferSetting clipParam = null;

	/**
	 * @return the clipParam
	 */
	public BufferSetting getClipParam()
	{
		if (clipParam == null)
		{
			// Created on first request; id 9125 is the one the object accessors below route to the
			// lane's clip.
			clipParam = new ReferenceSetting("clip", 9125, INSTANCE, "float_core.note_clip_event",
					"clip", true, 387);
		}
		// Holds on every path, since the branch above fills a null field.
		assert Assertions.check(clipParam != null);
		return clipParam;
	}

	private static BufferSetting timelineParam = null;

	/**
	 * @return the timelineParam
	 */
	public BufferSetting getTimelineParam()
	{
		if (timelineParam == null)
		{
			// Id 9126 is the one the object accessors below route to the lane's timeline.
			timelineParam = new ReferenceSetting("timeline", 9126, INSTANCE,
					"float_core.timeline", "timeline", true, 387);
		}
		assert Assertions.check(timelineParam != null);
		return timelineParam;
	}

	private static ScaleSetting playbackPositionParam = null;

	/**
	 * @return the playbackPositionParam
	 */
	public ScaleSetting getPlaybackPositionParam()
	{
		if (playbackPositionParam == null)
		{
			// Id 9127 is the one the double accessors below route to the lane's playback position.
			playbackPositionParam = new ScaleSetting("playback_position", 9127, INSTANCE,
					-1.0, 394, null, null);
		}
		assert Assertions.check(playbackPositionParam != null);
		return playbackPositionParam;
	}

	/**
	 * Writes the field with the given id directly, without going through the setter.
	 */
	protected void storeDoubleForLane(final MatrixLaneModel lane, final int id, final double value)
	{
		assert Assertions.check(lane != null);
		assert Assertions.check(id != 0);
		// Only 9127 has a direct field write here. Any other id, 7604 included, goes to the
		// superclass's storeDouble.
		switch (id)
		{
		case 9127:
			lane.playbackPosition = value;
			break;
		default:
			super.storeDouble(lane, id, value);
			break;
		}
	}

	public double getDoubleForLane(final MatrixLaneModel lane, final int id)
	{
		assert Assertions.check(lane != null);
		assert Assertions.check(id != 0);
		// Example: getDouble(lane, 9127) arrives here and returns lane.getPlaybackPosition(). Id
		// 7604 is not added in collectFields, yet it is still answered from the lane's height
		// accessor.
		switch (id)
		{
		case 7604:
			return lane.getLaneHeight();
		case 9127:
			return lane.getPlaybackPosition();
		default:
			return super.getDouble(lane, id);
		}
	}

	public void setDoubleForLane(final MatrixLaneModel lane, final int id, final double value)
	{
		assert Assertions.check(lane != null);
		assert Assertions.check(id != 0);
		// Goes through the lane's setters, unlike storeDoubleForLane, which writes the field. Ids
		// 7604 and 9127 are handled here and others go to the superclass.
		switch (id)
		{
		case 7604:
			lane.setLaneHeight(value);
			break;
		case 9127:
			lane.setPlaybackPosition(value);
			break;
		default:
			super.setDouble(lane, id, value);
			break;
		}
	}

	public void assignDoubleForLane(final MatrixLaneModel lane, final int id, final double value)
	{
		assert Assertions.check(lane != null);
		assert Assertions.check(id != 0);
		// Assign is handled only for 9127, so lane height assigns go to the superclass.
		switch (id)
		{
		case 9127:
			lane.assignPlaybackPosition(value);
			break;
		default:
			super.assignDouble(lane, id, value);
			break;
		}
	}

	public void addDoubleListenerForLane(final MatrixLaneModel lane, final int id,
			final ValueListener listener)
	{
		assert Assertions.check(lane != null);
		assert Assertions.check(id != 0);
		// Registration mirrors getDoubleForLane: ids 7604 and 9127 attach to the lane and others
		// to the superclass. The same id must be passed to removeDoubleListenerForLane to detach
		// the listener from the same place.
		switch (id)
		{
		case 7604:
			lane.addLaneHeightListener(listener);
			break;
		case 9127:
			lane.addPlaybackPositionListener(listener);
			break;
		default:
			super.addDoubleListener(lane, id, listener);
			break;
		}
	}

	public void removeDoubleListenerForLane(final MatrixLaneModel lane, final int id,
			final ValueListener listener)
	{
		assert Assertions.check(lane != null);
		assert Assertions.check(id != 0);
		switch (id)
		{
		case 7604:
			lane.removeLaneHeightListener(listener);
			break;
		case 9127:
			lane.removePlaybackPositionListener(listener);
			break;
		default:
			super.removeDoubleListener(lane, id, listener);
			break;
		}
	}

	/**
	 * Writes the field with the given id directly, without going through the setter.
	 */
	protected void storeObjectForLane(final MatrixLaneModel lane, final int id,
			final com.drarovan.ramona.core.ObjectRef object)
	{
		assert Assertions.check(lane != null);
		assert Assertions.check(id != 0);
		// Only the clip and timeline fields are written directly. The casts throw
		// ClassCastException for an object of the wrong type, while null passes the cast and is
		// stored as is.
		switch (id)
		{
		case 9125:
			lane.clip = (LineRenderer) object;
			break;
		case 9126:
			lane.timeline = (TimelineModel) object;
			break;
		default:
			super.storeObject(lane, id, object);
			break;
		}
	}

	public com.drarovan.ramona.core.ObjectRef getObjectForLane(final MatrixLaneModel lane, final int id)
	{
		assert Assertions.check(lane != null);
		assert Assertions.check(id != 0);
		// Besides the two reference settings, ids 7598, 7605 and 7661 read the lane's content,
		// layout and overlay; the clip and timeline are cast back to ObjectRef.
		switch (id)
		{
		case 7598:
			return lane.getContent();
		case 7605:
			return lane.getLayout();
		case 7661:
			return lane.getOverlay();
		case 9125:
			return (com.drarovan.ramona.core.ObjectRef) lane.getClip();
		case 9126:
			return (com.drarovan.ramona.core.ObjectRef) lane.getTimeline();
		default:
			return super.getObject(lane, id);
		}
	}

	public void setObjectForLane(final MatrixLaneModel lane, final int id,
			final com.drarovan.ramona.core.ObjectRef object)
	{
		assert Assertions.check(lane != null);
		assert Assertions.check(id != 0);
		switch (id)
		{
		case 7598:
			// The double cast goes through ElementObject to WidgetNode, so an object that is not a
			// WidgetNode throws ClassCastException before the lane is touched. Example:
			// setObject(lane, 9125, c) reaches case 9125 and calls lane.setClip((LineRenderer) c).
			lane.setContent((WidgetNode) (ElementObject) object);
			return;
		case 7605:
			lane.setLayout((LayoutSpec) object);
			return;
		case 7661:
			lane.setOverlay((WidgetNode) (ElementObject) object);
			return;
		case 9125:
			lane.setClip((LineRenderer) object);
			return;
		case 9126:
			lane.setTimeline((TimelineModel) object);
			return;
		default:
			super.setObject(lane, id, object);
			return;
		}
	}

	public void assignObjectForLane(final MatrixLaneModel lane, final int id,
			final com.drarovan.ramona.core.ObjectRef object)
	{
		assert Assertions.check(lane != null);
		assert Assertions.check(id != 0);
		// Only the clip and timeline have assign methods; content, layout and overlay assigns fall
		// through to the superclass.
		switch (id)
		{
		case 9125:
			lane.assignClip((LineRenderer) object);
			return;
		case 9126:
			lane.assignTimeline((TimelineModel) object);
			return;
		default:
			super.assignObject(lane, id, object);
			return;
		}
	}

	protected void addObjectListenerForLane(final MatrixLaneModel lane, final int id,
			final ValueListener listener)
	{
		assert Assertions.check(lane != null);
		assert Assertions.check(id != 0);
		// Covers the same five ids as getObjectForLane and removeObjectListenerForLane, so a
		// listener is added to and removed from the same lane list.
		switch (id)
		{
		case 7598:
			lane.addContentListener(listener);
			return;
		case 7605:
			lane.addLayoutListener(listener);
			return;
		case 7661:
			lane.addOverlayListener(listener);
			return;
		case 9125:
			lane.addClipListener(listener);
			return;
		case 9126:
			lane.addTimelineListener(listener);
			return;
		default:
			super.addObjectListener(lane, id, listener);
			return;
		}
	}

	protected void removeObjectListenerForLane(final MatrixLaneModel lane, final int id,
			final ValueListener listener)
	{
		assert Assertions.check(lane != null);
		assert Assertions.check(id != 0);
		switch (id)
		{
		case 7598:
			lane.removeContentListener(listener);
			return;
		case 7605:
			lane.removeLayoutListener(listener);
			return;
		case 7661:
			lane.removeOverlayListener(listener);
			return;
		case 9125:
			lane.removeClipListener(listener);
			return;
		case 9126:
			lane.removeTimelineListener(listener);
			return;
		default:
			super.removeObjectListener(lane, id, listener);
			return;
		}
	}

	/**
	 * The DataObject overloads, like the ElementObject and CoreNode ones below, only cast to
	 * MatrixLaneModel and delegate; a target of another class throws ClassCastException.
	 */
	@Override
	protected void removeObjectListenerForData(final DataObject data, final int id,
			final ValueListener listener)
	{
		removeObjectListenerForLane((MatrixLaneModel) data, id, listener);
	}

	@Override
	protected void addObjectListenerForData(final DataObject data, final int id,
			final ValueListener listener)
	{
		addObjectListenerForLane((MatrixLaneModel) data, id, listener);
	}

	@Override
	public void assignObjectForData(final DataObject data, final int id,
			final com.drarovan.ramona.core.ObjectRef object)
	{
		assignObjectForLane((MatrixLaneModel) data, id, object);
	}

	@Override
	public void setObjectForData(final DataObject data, final int id,
			final com.drarovan.ramona.core.ObjectRef object)
	{
		setObjectForLane((MatrixLaneModel) data, id, object);
	}

	@Override
	public com.drarovan.ramona.core.ObjectRef getObjectForData(final DataObject data, final int id)
	{
		return getObjectForLane((MatrixLaneModel) data, id);
	}

	@Override
	protected void storeObjectForData(final DataObject data, final int id,
			final com.drarovan.ramona.core.ObjectRef object)
	{
		storeObjectForLane((MatrixLaneModel) data, id, object);
	}

	/**
	 * The *ForLane default branches call the superclass's versions of these methods, not these
	 * overrides, so an unknown id does not loop back here.
	 */
	@Override
	protected void removeObjectListener(final ElementObject element, final int id,
			final ValueListener listener)
	{
		removeObjectListenerForLane((MatrixLaneModel) element, id, listener);
	}

	@Override
	protected void addObjectListener(final ElementObject element, final int id,
			final ValueListener listener)
	{
		addObjectListenerForLane((MatrixLaneModel) element, id, listener);
	}

	@Override
	public void assignObject(final ElementObject element, final int id,
			final com.drarovan.ramona.core.ObjectRef object)
	{
		assignObjectForLane((MatrixLaneModel) element, id, object);
	}

	@Override
	public void setObject(final ElementObject element, final int id,
			final com.drarovan.ramona.core.ObjectRef object)
	{
		setObjectForLane((MatrixLaneModel) element, id, object);
	}

	@Override
	public com.drarovan.ramona.core.ObjectRef getObject(final ElementObject element, final int id)
	{
		return getObjectForLane((MatrixLaneModel) element, id);
	}

	@Override
	protected void storeObject(final ElementObject element, final int id,
			final com.drarovan.ramona.core.ObjectRef object)
	{
		storeObjectForLane((MatrixLaneModel) element, id, object);
	}

	@Override
	public void removeDoubleListener(final ElementObject element, final int id,
			final ValueListener listener)
	{
		removeDoubleListenerForLane((MatrixLaneModel) element, id, listener);
	}

	@Override
	public void addDoubleListener(final ElementObject element, final int id,
			final ValueListener listener)
	{
		addDoubleListenerForLane((MatrixLaneModel) element, id, listener);
	}

	@Override
	public void assignDouble(final ElementObject element, final int id, final double value)
	{
		assignDoubleForLane((MatrixLaneModel) element, id, value);
	}

	@Override
	public void setDouble(final ElementObject element, final int id, final double value)
	{
		setDoubleForLane((MatrixLaneModel) element, id, value);
	}

	@Override
	public double getDouble(final ElementObject element, final int id)
	{
		return getDoubleForLane((MatrixLaneModel) element, id);
	}

	@Override
	protected void storeDouble(final ElementObject element, final int id, final double value)
	{
		storeDoubleForLane((MatrixLaneModel) element, id, value);
	}

	/**
	 * In these CoreNode entry points, an unknown id ends in the superclass's ElementObject method,
	 * not its CoreNode one, because the shared *ForLane default branch calls that.
	 */
	@Override
	protected void removeObjectListenerForNode(final com.drarovan.ramona.core.CoreNode node,
			final int id, final ValueListener listener)
	{
		removeObjectListenerForLane((MatrixLaneModel) node, id, listener);
	}

	@Override
	protected void addObjectListenerForNode(final com.drarovan.ramona.core.CoreNode node,
			final int id, final ValueListener listener)
	{
		addObjectListenerForLane((MatrixLaneModel) node, id, listener);
	}

	@Override
	public void assignObjectForNode(final com.drarovan.ramona.core.CoreNode node, final int id,
			final com.drarovan.ramona.core.ObjectRef object)
	{
		assignObjectForLane((MatrixLaneModel) node, id, object);
	}

	@Override
	public void setObjectForNode(final com.drarovan.ramona.core.CoreNode node, final int id,
			final com.drarovan.ramona.core.ObjectRef object)
	{
		setObjectForLane((MatrixLaneModel) node, id, object);
	}

	@Override
	protected void storeObjectForNode(final com.drarovan.ramona.core.CoreNode node, final int id,
			final com.drarovan.ramona.core.ObjectRef object)
	{
		storeObjectForLane((MatrixLaneModel) node, id, object);
	}

	@Override
	public com.drarovan.ramona.core.ObjectRef getObjectForNode(final com.drarovan.ramona.core.CoreNode node,
			final int id)
	{
		return getObjectForLane((MatrixLaneModel) node, id);
	}

	@Override
	public void removeDoubleListenerForNode(final com.drarovan.ramona.core.CoreNode node, final int id,
			final ValueListener listener)
	{
		removeDoubleListenerForLane((MatrixLaneModel) node, id, listener);
	}

	@Override
	public void addDoubleListenerForNode(final com.drarovan.ramona.core.CoreNode node, final int id,
			final ValueListener listener)
	{
		addDoubleListenerForLane((MatrixLaneModel) node, id, listener);
	}

	@Override
	public void assignDoubleForNode(final com.drarovan.ramona.core.CoreNode node, final int id,
			final double value)
	{
		assignDoubleForLane((MatrixLaneModel) node, id, value);
	}

	@Override
	public void setDoubleForNode(final com.drarovan.ramona.core.CoreNode node, final int id,
			final double value)
	{
		setDoubleForLane((MatrixLaneModel) node, id, value);
	}

	@Override
	protected void storeDoubleForNode(final com.drarovan.ramona.core.CoreNode node, final int id,
			final double value)
	{
		storeDoubleForLane((MatrixLaneModel) node, id, value);
	}

	@Override
	public double getDoubleForNode(final com.drarovan.ramona.core.CoreNode node, final int id)
	{
		return getDoubleForLane((MatrixLaneModel) node, id);
	}
}
