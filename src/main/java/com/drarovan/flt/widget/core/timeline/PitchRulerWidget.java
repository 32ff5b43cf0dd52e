package com.drarovan.flt.widget.core.timeline;

import unnamed.NoteSequenceModel;

/**
 * The pitch ruler: the note sequence whose pitches it shows (id 8725). Its type is
 * {@link PitchRulerType}.
 */
public class PitchRulerWidget extends RulerWidgetBase implements RulerNode {
	protected NoteSequenceModel noteSequence;

	public NoteSequenceModel getNoteSequence() {
		return noteSequence;
	}
}
