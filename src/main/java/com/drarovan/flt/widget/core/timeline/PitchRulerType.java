/*
 * Describes the pitch ruler widget type: a singleton INSTANCE2 that adds one property,
 * note_sequence with key 8725, to what PitchGridWidget contributes. The property descriptor is
 * built lazily on the first getSequenceType call and is then shared statically. applyProperty and
 * readProperty cast the node to PitchRulerWidget, route key 8725 to the widget's noteSequence, and
 * pass every other key to the superclass. All three store-creating hooks return a new
 * PitchRulerWidget.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import unnamed.NoteSequenceModel;
import unnamed.PropertyDescriptor;
import unnamed.Check;

public class PitchRulerType extends PitchGridWidget {
	public static final PitchRulerType INSTANCE2 = new PitchRulerType();
	private static PropertyDescriptor sequenceType = null;
	private PitchRulerType() {
		super( "pitch_ruler_widget", 2534 );
	}
	@Override
	public void populate() {
		addItem( PitchGridWidget.INSTANCE );
	}
	@Override
	protected void collectItems( final List registry ) {
		super.collectItems( registry );
		addItem( getSequenceType(), registry );
	}
	@Override
	public void reset() {
		super.reset();
	}
	@Override
	public Class getModelClass() {
		return PitchRulerWidget.class;
	}
	protected PitchRulerWidget createPeer2() {
		return new PitchRulerWidget();
	}
	@Override
	public String getCategory() {
		return "core/timeline";
	}
	public PropertyDescriptor getSequenceType() {
		if (sequenceType == null) {
			// The 8725 here must match the case labels below; changing only one of them sends the
			// property to the superclass instead.
			sequenceType = new PropertyDescriptor( "note_sequence", 8725, INSTANCE2, 257);
		}
		assert Check.isTrue( sequenceType != null );
		return sequenceType;
	}
	protected void applyNodeProperty( final PitchRulerWidget node, final int key, final Object value ) {
		assert Check.isTrue( node != null );
		assert Check.isTrue( key != 0 );
		switch ( key ) {
			case 8725: {
				node.noteSequence = (NoteSequenceModel)value;
				break;
			}
			default: {
				// Calls super.applyProperty, not this class's override, which would cast the node
				// and come straight back here.
				super.applyProperty( node, key, value );
				break;
			}
		}
	}
	public Object readNodeProperty( final PitchRulerWidget node, final int key ) {
		assert Check.isTrue( node != null );
		assert Check.isTrue( key != 0 );
		switch ( key ) {
			case 8725: {
				return node.getNoteSequence();
			}
			default: {
				return super.readProperty( node, key );
			}
		}
	}
	@Override
	protected RulerWidgetBase createModel () {
		return createPeer2();
	}
	@Override
	protected RulerNode createConfig() {
		return createPeer2();
	}
	@Override
	protected void applyProperty( final CoreNode node, final int key, final Object value ) {
		applyNodeProperty( (PitchRulerWidget)node, key, value );
	}
	@Override
	public Object readProperty( final CoreNode node, final int key ) {
		return readNodeProperty( (PitchRulerWidget)node, key );
	}
	@Override
	protected ObjectRef createStore () {
		return createPeer2();
	}
}
