/*
 * A ruler widget built through create, which stores the clip as the grid's shown object, records
 * the edit flag and sets the engine as the sequence info's root. It owns a zoom value that starts
 * at 1.0 and a scroll value that starts at 0, both exposed for binding, and it repaints when its
 * style changes.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.EngineContext;
import unnamed.NoteSequenceModel;
import unnamed.ObservableValue;
import unnamed.PitchRulerStyle;
import unnamed.SequenceInfo;
import unnamed.TimelineClip;
import unnamed.WidgetController;

/**
 * The pitch ruler: the note sequence whose pitches it shows (id 8725). Its type is
 * {@link PitchRulerType}. A timeline binds its zoom and scroll.
 */
public class PitchRulerWidget extends RulerWidgetBase implements RulerNode {
	/**
	 * create leaves this unset, so getNoteSequence returns null for a ruler built there.
	 */
	protected NoteSequenceModel noteSequence;
	private boolean editable;
	private PitchRulerStyle style;
	private final ObservableValue<Double> zoom = new ObservableValue<>(1.0);
	private final ObservableValue<Long> scroll = new ObservableValue<>(0L);

	/**
	 * A ruler of the clip, as the piano roll's grid is made: the editor shows the notes under the
	 * engine's root.
	 *
	 * @param editable whether the ruler edits its clip
	 */
	public static PitchRulerWidget create(final TimelineClip clip, final SequenceInfo sequenceInfo,
			final EngineContext engine, final boolean editable) {
		final PitchRulerWidget ruler = new PitchRulerWidget();
		ruler.modelObject = clip;
		ruler.editable = editable;
		// This changes the sequence info that was passed in, as well as building the ruler.
		sequenceInfo.setRoot(engine);
		return ruler;
	}

	public NoteSequenceModel getNoteSequence() {
		return noteSequence;
	}

	public WidgetController createController() {
		return new WidgetController(this);
	}

	public void setStyle(final PitchRulerStyle style) {
		this.style = style;
		repaint();
	}

	/** @return the ruler's zoom, as a value that a source can be bound to */
	public ObservableValue<Double> getZoomProperty() {
		return zoom;
	}

	/** @return the ruler's scroll position in pixels, as a value that a source can be bound to */
	public ObservableValue<Long> getScrollProperty() {
		return scroll;
	}
}
