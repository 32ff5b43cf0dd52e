/*
 * Holds a swatch cell's colour and selected flag and tells listeners of this instance when either
 * changes. Listener lists live in two static maps shared by all instances and keyed by the
 * instance. Each map is created on the first add, loses an instance's entry when its last listener
 * is removed, and loses the instance's entries when it is disposed. Each update method compares
 * old and new values, stores the new one, calls the matching on...Changed hook, and then fires the
 * listeners with a fresh binding. The as... accessors return either the type singleton or this
 * instance as looked up through it.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

public abstract class ColorSwatchWidgetBase extends CellDescriptor implements IColorSwatchWidget {
	
	protected ColorSwatchWidgetBase() {
		super();
	}
	
	@Override
	public void dispose() {
		// Drops this instance's listener lists from both maps, so the static maps stop holding it
		// once it is disposed.
		assert DebugAssertions.check(!isDisposed());
		if (colorListeners != null) {
			colorListeners.remove(this);
		}
		if (selectedListeners != null) {
			selectedListeners.remove(this);
		}
		super.dispose();
	}
	
	public ColorSwatchWidget getWidget() {
		// Casts this to ColorSwatchWidget before the lookup, so any other subclass fails here with
		// ClassCastException.
		return (ColorSwatchWidget)PopupColorChooserButton.INSTANCE.lookup((com.drarovan.ramona.core.CoreNode) (ColorSwatchWidget) this);
	}
	
	public PopupColorChooserButton getType() {
		return PopupColorChooserButton.INSTANCE;
	}
	
	/**
	 * Starts as Color.DEFAULT, so getColor returns a colour even before setColor is first called.
	 */
	protected Color color = Color.DEFAULT;
	
	/**
	 * Maps each instance to its ListenerList. It stays null until some instance adds a colour
	 * listener, and an entry keeps its instance reachable until it is removed.
	 */
	private static HashMap colorListeners;
	
	public com.drarovan.ramona.core.BoundsParam createColorBinding() {
		assert DebugAssertions.check(isInitialized());
		// Builds a new binding on each call, pairing this with the type's colour setting.
		// updateColor passes it to listeners as the source of the change.
		return new com.drarovan.ramona.core.BoundsParam(this, getType().getColorSetting());
	}
	
	public Color getColor() {
		assert DebugAssertions.check(isInitialized());
		return this.color;
	}
	
	public void setColor(Color value) {
		assert isInitialized();
		// When a "color" setting exists, the value goes through it, and only if it is settable; a
		// setting that is not settable drops the value. Without such a setting, updateColor stores
		// the value directly.
		final BooleanSetting setting = this.getSetting("color");
		if (setting != null) {
			if (setting.isSettable()) {
				setting.setValue(value);
			}
		} else {
			this.updateColor(value);
		}
	}
	
	protected void updateColor(final Color newColor) {
		assert isInitialized();
		assert newColor != null;
		// An equal colour, as judged by isSameAs, changes nothing: there is no hook call and no
		// event. The field is assigned before the hook runs, so the hook and listeners already
		// read the new colour through getColor.
		if (!newColor.isSameAs(this.color)) {
			final Color oldColor = this.color;
			this.color = newColor;
			this.onColorChanged(oldColor);
			// Listeners fire after the hook, so a subclass hook, such as a repaint, runs before
			// any listener sees the change.
			if (ColorSwatchWidgetBase.colorListeners != null) {
				final ListenerList listeners = (ListenerList)ColorSwatchWidgetBase.colorListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(this.createColorBinding(), newColor, oldColor);
				}
			}
		}
	}	 
	
	/**
	 * The default hook only asserts. Subclasses override it to react, and call super first.
	 */
	protected void onColorChanged(@SuppressWarnings("unused") final Color oldColor) {
		assert DebugAssertions.check(isInitialized());	}
	
	
	public void addColorListener(final ValueListener listener) {
		assert DebugAssertions.check(listener != null);
		assert DebugAssertions.check(isInitialized());
		assert DebugAssertions.check(!isDisposed());
		if (ColorSwatchWidgetBase.colorListeners == null) {
			ColorSwatchWidgetBase.colorListeners = new HashMap();
		}
		// One ListenerList per instance, created the first time this instance adds a listener.
		ListenerList listeners = (ListenerList)ColorSwatchWidgetBase.colorListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			ColorSwatchWidgetBase.colorListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	
	public void removeColorListener(final ValueListener listener) {
		assert DebugAssertions.check(isInitialized());
		// In debug builds, removing before any add anywhere trips this assertion. With assertions
		// off, the null check turns the call into a no-op.
		assert DebugAssertions.check(ColorSwatchWidgetBase.colorListeners != null);
		if (ColorSwatchWidgetBase.colorListeners != null) {
			final ListenerList listeners = (ListenerList)ColorSwatchWidgetBase.colorListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				// The entry is dropped once the list is empty, so the map stops holding this
				// instance. A later add creates a fresh list.
				if (listeners.getListenerCount() == 0) {
					ColorSwatchWidgetBase.colorListeners.remove(this);
				}
			}
		}
	}
	
	/**
	 * Starts false, so a new swatch is drawn without the highlight.
	 */
	protected boolean selected = false;
	
	private static HashMap selectedListeners;
	
	public com.drarovan.ramona.core.BooleanParameterRef createSelectedBinding() {
		assert DebugAssertions.check(isInitialized());
		// Pairs this with the type's getIsMixedSetting and serves as the source for
		// selected-change events.
		return new com.drarovan.ramona.core.BooleanParameterRef(this, getType().getIsMixedSetting());
	}
	
	public boolean isSelected() {
		assert DebugAssertions.check(isInitialized());
		return this.selected;
	}
	
	public void setSelected(boolean value) {
		assert isInitialized();
		// Unlike setColor, this looks up no setting; it always goes straight to updateSelected.
		this.updateSelected(value);
	}
	
	protected void updateSelected(final boolean newSelected) {
		assert isInitialized();
		// Setting the same value again fires nothing. For example, setSelected(true) twice fires
		// once.
		if (newSelected != this.selected) {
			final boolean oldSelected = this.selected;
			this.selected = newSelected;
			this.onSelectedChanged(oldSelected);
			if (ColorSwatchWidgetBase.selectedListeners != null) {
				final ListenerList listeners = (ListenerList)ColorSwatchWidgetBase.selectedListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(this.createSelectedBinding(), newSelected, oldSelected);
				}
			}
		}
	}	 
	
	protected void onSelectedChanged(@SuppressWarnings("unused") final boolean oldSelected) {
		assert DebugAssertions.check(isInitialized());	}
	
	
	/**
	 * Works like addColorListener, but uses the selected map.
	 */
	public void addSelectedListener(final ValueListener listener) {
		assert DebugAssertions.check(listener != null);
		assert DebugAssertions.check(isInitialized());
		assert DebugAssertions.check(!isDisposed());
		if (ColorSwatchWidgetBase.selectedListeners == null) {
			ColorSwatchWidgetBase.selectedListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList)ColorSwatchWidgetBase.selectedListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			ColorSwatchWidgetBase.selectedListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	
	public void removeSelectedListener(final ValueListener listener) {
		assert DebugAssertions.check(isInitialized());
		assert DebugAssertions.check(ColorSwatchWidgetBase.selectedListeners != null);
		if (ColorSwatchWidgetBase.selectedListeners != null) {
			final ListenerList listeners = (ListenerList)ColorSwatchWidgetBase.selectedListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					// The entry is dropped once the last selected listener is removed.
					ColorSwatchWidgetBase.selectedListeners.remove(this);
				}
			}
		}
	}
	
	@Override
	public void validate() throws InvariantFailedException {
		super.validate();
	}
	
	@Override
	public EditorProperty asEditorProperty() {
		// Type-level views, here and in the other as... methods, return the
		// PopupColorChooserButton singleton. Instance-level views return getWidget().
		return getType();
	}
	
	@Override
	public CellDescriptor asCellDescriptor() {
		return getWidget();
	}
	
	@Override
	public ContextView asContextView() {
		return getType();
	}
	
	@Override
	public com.drarovan.ramona.core.CoreNode asCoreNode() {
		return getWidget();
	}
	
	@Override
	public ChildType asChildType() {
		return getType();
	}
	
	@Override
	public ChildHandle asChildHandle() {
		return getWidget();
	}
	
	@Override
	public BrowserView asBrowserView() {
		return getType();
	}
	
	@Override
	public Widget asWidget() {
		return getWidget();
	}
	
	@Override
	public ColumnView asColumnView() {
		return getType();
	}
	
	@Override
	public BaseModelObject asBaseModelObject() {
		return getWidget();
	}
	
	@Override
	public com.drarovan.ramona.core.ObjectRef asObjectRef() {
		return getWidget();
	}
	
	@Override
	public NamedPropertyHolder asNamedPropertyHolder() {
		return getType();
	}
	
	@Override
	public Object clone() {
		// Returns getWidget()'s lookup result. No new object is built here and Object.clone is not
		// called.
		return getWidget();
	}
}
