/*
 * Routes object creation through a chain of overridable factory methods: createObject calls
 * createPeer, which casts the result of createConfig, which by default calls createStore, which
 * falls back to the superclass's createObject. A subclass overrides whichever stage it needs.
 * Supertype setup runs populate, which by default adds the default items. Reading or writing a
 * custom attribute is refused by default with an IllegalArgumentException that names the type and
 * the attribute id.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

import unnamed.BrowserView;
import unnamed.EditorProperty;
import unnamed.ValueAttribute;

/**
 * The descriptor of a type of the timeline's widgets; a type names its super type in
 * {@link #populate}, and makes its widgets through {@link #createPeer}, {@link #createConfig} or
 * {@link #createStore}. The attributes that hold objects of the program's own are read and stored
 * through {@link #readProperty} and {@link #applyProperty}.
 */
public class ParamWidgetBase extends EditorProperty {
	protected ParamWidgetBase(final String name, final int id) {
		super(name, id);
	}

	@Override
	public void initSuperType() {
		populate();
	}

	public void populate() {
		addDefaultItems();
	}

	protected void addItem(final BrowserView supertype) {
		addGroup(supertype);
	}

	protected void addItem(final ValueAttribute attribute, final List list) {
		addProperty(attribute, list);
	}

	@Override
	protected ObjectRef createObject() {
		return (ObjectRef) createPeer();
	}

	/** @return a new widget of the type; a type that makes none throws IllegalStateException. */
	protected WidgetPeer createPeer() {
		// The result of createConfig must be a WidgetPeer, or this cast throws ClassCastException.
		return (WidgetPeer) createConfig();
	}

	protected Object createConfig() {
		return createStore();
	}

	protected ObjectRef createStore() {
		// Calling super.createObject skips this class's override, so the chain does not loop back
		// into createPeer.
		return super.createObject();
	}

	/**
	 * Stores an attribute that holds an object of the program's own.
	 *
	 * @throws IllegalArgumentException if the type has no such attribute
	 */
	protected void applyProperty(final CoreNode node, final int id, final Object value) {
		throw new IllegalArgumentException(getName() + " has no attribute " + id);
	}

	/**
	 * @return the value of an attribute that holds an object of the program's own
	 * @throws IllegalArgumentException if the type has no such attribute
	 */
	public Object readProperty(final CoreNode node, final int id) {
		throw new IllegalArgumentException(getName() + " has no attribute " + id);
	}
}
