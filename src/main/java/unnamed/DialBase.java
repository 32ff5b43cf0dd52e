/*
 * Keeps a dial's graphics and appearance styles, answers the Host accessors, and lets listeners
 * watch style changes. assignValues sets the first values without notifying anyone. Later changes
 * go through setGraphics or setAppearance and then applyGraphics or applyAppearance. Each of these
 * swaps the field, attaches and retains the new value when the registry uses strong references,
 * runs a hook, notifies listeners, and finally detaches the old value. Listener lists are kept in
 * two static maps shared by every dial and keyed by the dial instance, and dispose drops this
 * dial's entries from both.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

/**
 * Base class for circular dials 
 */
public abstract class DialBase extends BaseElement implements Host {

	/**
	 * Set by assignValues or applyGraphics; CircularDial's override reads it and falls back to the
	 * theme's default graphics while it is null.
	 */
	protected Graphics graphics;

	protected DialBase() {
	}

	/**
	 * Sets both styles directly, so no listener fires and nothing is attached or retained; the
	 * assertions require both to be non-null.
	 */
	protected final void assignValues(Graphics graphics, Appearance appearance) {

		assert (Assertions.check(graphics != null));
		this.graphics = graphics;
		assert (Assertions.check(appearance != null));
		this.appearance = appearance;
	}

	/**
	 * Each Host accessor below returns either asDial(), the instance the registry finds for this
	 * dial, or getContext(), the shared registry singleton.
	 */
	@Override
	public com.drarovan.ramona.core.CoreNode getCoreElement() {
		return asDial();
	}

	@Override
	public Core getCore() {
		return getContext();
	}

	@Override
	public BaseElement getBaseView() {
		return asDial();
	}

	@Override
	public ControllerContext getController() {
		return getContext();
	}

	@Override
	public Model getModel() {
		return getContext();
	}

	@Override
	public BrowserView getLayout() {
		return getContext();
	}

	@Override
	public State getState() {
		return getContext();
	}

	@Override
	public Look getLook() {
		return asDial();
	}

	@Override
	public Theme getTheme() {

		return asDial();
	}

	@Override
	public Widget getPainter() {
		return asDial();
	}

	@Override
	public BaseObject2 getMouseHandler() {
		return asDial();
	}

	@Override
	public com.drarovan.ramona.core.ObjectRef getEvents() {
		return asDial();
	}

	@Override
	public NamedPropertyHolder getRenderer() {
		return getContext();
	}
	
	@Override
	public ColumnView getDataSource() {
		return getContext();
	}

	@Override
	public Object clone() {
		return asDial();
	}
	

	/**
	 * This dial's listener lists are removed from both static maps, which would otherwise keep the
	 * dial reachable as a key, before the base class disposes it.
	 */
	@Override
	public void dispose() {
		assert (Assertions.check(!isDisposed()));
		if (graphicsListeners != null) {
			graphicsListeners.remove(this);
		}
		if (appearanceListeners != null) {
			appearanceListeners.remove(this);
		}
		super.dispose();
	}

	/**
	 * Looks this dial up in the registry singleton; the casts require its runtime type to be
	 * CircularDial.
	 */
	public CircularDial asDial() {
		return (CircularDial) DialRegistry.INSTANCE.find((com.drarovan.ramona.core.CoreNode) ((CircularDial) this));
	}

	public DialRegistry getContext() {
		return DialRegistry.INSTANCE;
	}

	public Graphics getGraphics() {
		assert (Assertions.check(isAttached()));
		return graphics;
	}

	/**
	 * The assertions check the type, but the cast runs even when assertions are disabled, so a
	 * value that is not a Graphics throws ClassCastException.
	 */
	public void setGraphics(GraphicsValue value) {
		assert (Assertions.check(isAttached()));
		assert (Assertions.check(value instanceof Graphics));
		assert (Assertions.check(isAttached()));
		applyGraphics((Graphics) value);
	}

	/**
	 * The call order matters: the field is updated first, so the hook and listeners already see
	 * the new value, and the old value is detached only after all listeners have run.
	 */
	protected void applyGraphics(Graphics value) {
		assert value != null;
		assert value instanceof Graphics;
		assert isAttached();

		final DialRegistry context = getContext();
		// The reference strength is read once before the swap, so attaching the new value and
		// detaching the old one follow the same mode.
		final boolean useStrongRef = context.getGraphicsRefs().getStrength() == ReferenceStrength.STRONG;

		// A value equal to the current one changes nothing and fires no events; value.equals also
		// requires value to be non-null.
		if (!value.equals(graphics)) {
			final Graphics oldValue = graphics;
			graphics = value;

			if (value != null && useStrongRef) {
				value.attachTo(context.getGraphicsRefs(), this);
				retain(value);
			}
			// The hook receives the previous value, which is null when assignValues never ran.
			onGraphicsChanging(oldValue);
			if (graphicsListeners != null) {

				// Only listeners registered for this dial are notified, with a connection
				// parameter, the new value and the old value.
				final ListenerList listeners = (ListenerList) graphicsListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(new com.drarovan.ramona.core.ConnectionParam(this, context.getGraphicsRefs()),
							value, oldValue);
				}
			}
			if (oldValue != null && useStrongRef) {
				oldValue.attachTo(null, null);
			}
		}
	}

	/**
	 * The default hook only asserts that the dial is attached; subclasses override it to react to
	 * a swap.
	 */
	protected void onGraphicsChanging(Graphics newValue) {
		assert (Assertions.check(isAttached()));
	}

	/**
	 * Creates the shared map on first use and one listener list per dial; adding the same listener
	 * twice depends on ListenerList.
	 */
	public void addGraphicsListener(ValueListener listener) {
		assert (Assertions.check(listener != null));
		assert (Assertions.check(isAttached()));
		assert (Assertions.check(!isDisposed()));
		if (graphicsListeners == null) {
			graphicsListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList) graphicsListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			graphicsListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * When the last listener is removed, the dial's entry is dropped, so an empty list does not
	 * keep the dial in the static map.
	 */
	public void removeGraphicsListener(ValueListener listener) {
		assert (Assertions.check(listener != null));
		assert (Assertions.check(isAttached()));
		assert (Assertions.check(graphicsListeners != null));

		if (graphicsListeners != null) {
			ListenerList listeners = (ListenerList) graphicsListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					graphicsListeners.remove(this);
				}
			}
		}
	}

	protected Appearance appearance;

	public Appearance getAppearance() {
		assert (Assertions.check(isAttached()));
		return appearance;
	}

	public void setAppearance(AppearanceValue value) {
		assert (Assertions.check(isAttached()));
		assert (Assertions.check(value instanceof Appearance));
		assert (Assertions.check(isAttached()));
		applyAppearance((Appearance) value);
	}

	/**
	 * Mirrors applyGraphics step for step, using the registry's appearance references and the
	 * appearance listener map.
	 */
	protected void applyAppearance(Appearance value) {
		assert value != null;
		assert value instanceof Appearance;
		assert isAttached();

		final DialRegistry context = getContext();
		final boolean useStrongRef = context.getAppearanceRefs().getStrength() == ReferenceStrength.STRONG;

		if (!value.equals(appearance)) {
			final Appearance oldValue = appearance;
			appearance = value;

			if (value != null && useStrongRef) {
				value.attachTo(context.getAppearanceRefs(), this);
				retain(value);
			}
			onAppearanceChanging(oldValue);
			if (appearanceListeners != null) {
				final ListenerList listeners = (ListenerList) appearanceListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(new com.drarovan.ramona.core.ConnectionParam(this, context.getAppearanceRefs()),
							value, oldValue);
				}
			}
			if (oldValue != null && useStrongRef) {
				oldValue.attachTo(null, null);
			}
		}
	}

	protected void onAppearanceChanging(Appearance newValue) {
		assert (Assertions.check(isAttached()));
	}

	/**
	 * Works like addGraphicsListener but uses the separate appearance map, so each kind of
	 * listener only hears about its own style.
	 */
	public void addAppearanceListener(ValueListener listener) {
		assert (Assertions.check(listener != null));
		assert (Assertions.check(isAttached()));
		assert (Assertions.check(!isDisposed()));
		if (appearanceListeners == null) {
			appearanceListeners = new HashMap();
		}
		ListenerList listeners = (ListenerList) appearanceListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			appearanceListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeAppearanceListener(ValueListener listener) {
		assert (Assertions.check(listener != null));
		assert (Assertions.check(isAttached()));
		assert (Assertions.check(appearanceListeners != null));

		if (appearanceListeners != null) {
			ListenerList listeners = (ListenerList) appearanceListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) {
					appearanceListeners.remove(this);
				}
			}
		}
	}

	@Override
	public void checkInvariants() throws InvariantFailedException {
		super.checkInvariants();

	}

	/**
	 * Static HashMaps hold strong keys, so each dial with listeners stays reachable until it is
	 * disposed or its lists are empty.
	 */
	private static HashMap graphicsListeners;

	private static HashMap appearanceListeners;
}
