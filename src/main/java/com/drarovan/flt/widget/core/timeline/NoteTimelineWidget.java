/*
 * Builds the note timeline for a clip: a row holding a PitchRulerWidget and a PianoRollGrid inside
 * a hidden wrapper, sized from a 0 to 128 pitch range scaled by the model's zoom. create must be
 * used so that init runs before afterInit. bindObservers ties both columns to the model's zoom and
 * scroll, and unbindObservers releases the same properties.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Size;

import unnamed.SequenceInfo;
import unnamed.TimelineClip;
import unnamed.EngineContext;
import unnamed.NoteSequenceModel;
import unnamed.WidgetController;
import unnamed.ElementRef;
import unnamed.Assertions5;
import unnamed.ViewUtils;
import unnamed.HostNode;
import unnamed.LinearLayout;
import unnamed.PitchRulerStyle;
import unnamed.PluginHost;

public class NoteTimelineWidget extends TimelinePane {
	/**
	 * pitchRuler holds the PianoRollGrid, the row's second child and the only column given a
	 * track, while noteSequence holds the PitchRulerWidget.
	 */
	private PianoRollGrid pitchRuler;
	private PitchRulerWidget noteSequence;
	private ViewUtils contentGroup;
	private HostNode contentArea;
	public static NoteTimelineWidget create ( final TimelineClip clip, final EngineContext dsp )
	{
		final NoteTimelineWidget widget = new NoteTimelineWidget();
		widget.init( clip, dsp );
		widget.afterInit();
		assert Assertions5.isTrue( widget.getRootNode() );
		return widget;
	}

	protected NoteTimelineWidget ()
	{}

	protected final void init ( final TimelineClip clip, final EngineContext dsp )
	{
		assert Assertions5.isTrue( clip != null );
		super.attachClip( clip );
		getData();
		final SequenceInfo sequenceInfo = clip.getTrack().getContext().getEditor().getSequenceInfo();
		pitchRuler = PianoRollGrid.create( clip, sequenceInfo, dsp );
		// The key column plays on the track of the clip, and shows the notes that it plays.
		if ( clip.getTrack().getContext().getOwner() instanceof PluginHost track )
		{
			pitchRuler.setTrack( track );
		}
		noteSequence = PitchRulerWidget.create( clip, sequenceInfo, dsp, false );
		noteSequence.setStyle( PitchRulerStyle.create() );
		final LinearLayout layout = LinearLayout.createHorizontal();
		layout.setSpacing( 0 );
		layout.addChild( noteSequence );
		layout.addChild( pitchRuler );
		layout.setAlignment( 0.5F );
		contentGroup = ViewUtils.wrap( layout );
		contentGroup.setVisible( false );
		contentGroup.setEnabled( true );
		// The wrapper's host receives noteSequence's controller, and that same host is kept as
		// contentArea so its scroll can be bound later.
		contentGroup.getHost().attach( noteSequence.createController() );
		contentArea = contentGroup.getHost();
		addElement( (ElementRef) contentGroup );
	}
	@Override
	public WidgetController createController ()
	{
		return new NoteTimelineController( this );
	}
	private double getMinValue ()
	{
		return 0.0;
	}

	private double getMaxValue ()
	{
		return 128.0;
	}

	final double getRange ()
	{
		// Always 128 minus 0, so the range is 128.
		return (getMaxValue() - getMinValue());
	}

	protected long getScaledWidth ()
	{
		final NoteSequenceModel model = getModel();
		assert Assertions5.isTrue( model != null );
		// Range times zoom, truncated by the long cast: zoom 1.5 gives 192, and zoom 0.3 gives
		// 38.4 and so 38. The zoom value must be a non-null Double, or the cast or unboxing
		// throws.
		return ((long)(((getMaxValue() - getMinValue())) * ((Double) model.getZoom().getValue())));
	}
	@Override
	public Size getBounds ()
	{
		final Size bounds = super.getBounds();
		// The first dimension stays the superclass's width and only the second is replaced, for
		// example by 256 at zoom 2.
		return new Size( bounds.getWidth(), getScaledWidth() );
	}
	@Override
	protected void bindObservers ( final NoteSequenceModel model )
	{
		super.bindObservers( model );
		// Zoom goes to both columns and scroll goes to both noteSequence and the wrapper host, so
		// all four follow one model.
		this.bind( pitchRuler.getZoomProperty(), model.getZoom() );
		this.bind( noteSequence.getZoomProperty(), model.getZoom() );
		this.bind( noteSequence.getScrollProperty(), model.getScroll() );
		this.bind( contentArea.getScrollProperty(), model.getScroll() );
	}
	/**
	 * Unbinds the same four properties bindObservers bound, and lets the key column go of its track,
	 * and only then calls super, the reverse of the binding order.
	 */
	@Override
	protected void unbindObservers ( final NoteSequenceModel model )
	{
		pitchRuler.unbind( pitchRuler.getZoomProperty() );
		noteSequence.unbind( noteSequence.getZoomProperty() );
		noteSequence.unbind( noteSequence.getScrollProperty() );
		contentArea.unbind( contentArea.getScrollProperty() );
		pitchRuler.setTrack( null );
		super.unbindObservers( model );
	}
}
