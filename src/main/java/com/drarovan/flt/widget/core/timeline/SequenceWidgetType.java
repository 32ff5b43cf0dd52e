/*
 * Lengthens its superclass's factory chain: createConfig now goes through createLayout,
 * createState and createStore, with a cast at each step. The object made must therefore be a
 * TimelineModelBase, a ModelStorage and a CellDescriptor at once.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.CellDescriptor;
import unnamed.EditorProperty;

/**
 * The descriptor of a type of the timeline's sequence widgets, which derive from {@link #BASE}; a
 * type makes its widgets through {@link #createConfig}, {@link #createLayout},
 * {@link #createState} or {@link #createStore}.
 */
public class SequenceWidgetType extends ParamWidgetBase {
	/** The type that sequence widget types derive from: the editor widget type. */
	public static final EditorProperty BASE = EditorProperty.INSTANCE;

	protected SequenceWidgetType(final String name, final int id) {
		super(name, id);
	}

	@Override
	protected CellDescriptor createConfig() {
		return (CellDescriptor) createLayout();
	}

	protected ModelStorage createLayout() {
		return (ModelStorage) createState();
	}

	protected TimelineModelBase createState() {
		return (TimelineModelBase) createStore();
	}
}
