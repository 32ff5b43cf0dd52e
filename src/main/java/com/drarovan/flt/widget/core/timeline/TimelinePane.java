/*
 * Base of clip-timeline panes whose views share one NoteSequenceModel. Order matters: getData
 * makes the model, subclass views are added with addElement, and afterInit binds them and marks
 * the pane built. dispose unbinds them once, and getRootNode reports the built flag.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Size;

import unnamed.DataSource;
import unnamed.ElementRef;
import unnamed.NoteSequenceModel;
import unnamed.ObservableValue;
import unnamed.TimelineClip;
import unnamed.Widget;
import unnamed.WidgetController;

/**
 * A pane of a clip's timeline: its views follow the zoom and scroll of the pane's model. A
 * subclass makes its views after {@link #getData}, and binds them in {@link #bindObservers},
 * which {@link #afterInit} calls once they are all made.
 */
public abstract class TimelinePane extends Widget {
	private TimelineClip clip;
	private NoteSequenceModel model;
	private boolean built;

	protected void attachClip(final TimelineClip clip) {
		this.clip = clip;
	}

	/** Makes the model whose zoom and scroll the pane's views follow. */
	protected void getData() {
		model = new NoteSequenceModel();
	}

	public NoteSequenceModel getModel() {
		return model;
	}

	/** Adds the element, a widget, as the pane's last child. */
	protected void addElement(final ElementRef element) {
		addChild((Widget) element);
	}

	/** Binds the views to the model; the pane is then built. */
	protected void afterInit() {
		// Called before getData, this hands bindObservers a null model.
		bindObservers(model);
		built = true;
	}

	/** @return whether the pane is built: its views made and bound to its model */
	public boolean getRootNode() {
		return built;
	}

	/** The property takes the source's value and follows it until its widget unbinds it. */
	protected void bind(final ObservableValue<?> property, final DataSource source) {
		property.bindTo(source);
	}

	protected void bindObservers(final NoteSequenceModel model) {
	}

	protected void unbindObservers(final NoteSequenceModel model) {
	}

	public abstract WidgetController createController();

	/** The pane's views fill it. */
	@Override
	protected void layoutChildren() {
		for (final Widget child : getChildren()) {
			// Every child gets the whole pane, so the views lie on top of one another in child
			// order.
			child.setBounds(0, 0, getWidth(), getHeight());
		}
	}

	/** @return the pane's size */
	public Size getBounds() {
		// Makes a new Size on each call from the current width and height.
		return new Size(getWidth(), getHeight());
	}

	/** Lets the views go of the model. */
	public void dispose() {
		// The flag makes dispose undo afterInit only once: a second call, or a call before
		// afterInit, does nothing, and afterInit may bind again afterwards.
		if (built) {
			built = false;
			unbindObservers(model);
		}
	}
}
