/*
 * Abstract base for an element that holds three plain values (a text string, an RGBA color and an
 * enabled flag) and seven owned references (two ChildModule, three ParameterSlot and two
 * ValueSource2 objects), each tied to one key taken from getRegistry(). Value writes run setX →
 * applyX → updateX. The public setter wraps the change in a ChangeRecorder when one exists for
 * this object. updateX skips equal values, announces the change, stores it, calls the onXChanged
 * hook and then fires that property's listeners with the new and old value. Reference writes run
 * setXObject → applyXObject → setX, which also reparents and registers the new object and detaches
 * the old one last. Listener lists sit in static maps shared by all instances and keyed by
 * instance, and dispose empties this instance's entries.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.BoundsParam;
import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ParamRef;
import com.drarovan.ramona.core.ValueParam;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.HashMap;
import java.util.List;

/**
 * Subclasses supply the seven create methods and getFactory. getRegistry here only throws
 * IllegalStateException, so every method that reads a registry key works only where a subclass
 * overrides it. The registry key paired with each reference must stay the same in initLinks, read,
 * the setter and the change event.
 */
public abstract class ParameterBase2 extends Element2 implements Parametric {
    // Listener lists live in static maps keyed by instance, created on first registration.
    private static HashMap stringListeners;
    /**
     * Starts as the empty string. updateText cannot store null: a null argument either trips the
     * guard or makes arg0.equals throw NullPointerException before the assignment.
     */
    protected String text = "";
    private static HashMap colorListeners;
    /**
     * Starts with components (0, 0, 0, 1). A null cannot reach the field through updateColor,
     * because arg0.isSameAs throws on null before the assignment.
     */
    protected RgbaColor color = new RgbaColor(0.0F, 0.0F, 0.0F, 1.0F);
    private static HashMap enabledListeners;
    /**
     * Starts false. Within this class only updateEnabled writes it, and only when the new value
     * differs from the stored one.
     */
    protected boolean enabled = false;
    private static HashMap primaryChildListeners;
    /**
     * Created by createPrimaryChild in initLinks, or in read when still null, and parented under
     * the registry's getVolume key. setPrimaryChild and its ConnectionParam event use the same
     * key.
     */
    protected ChildModule primaryChild;
    private static HashMap secondaryChildListeners;
    /**
     * Paired with the registry's getPan key wherever it is created, replaced or reported.
     */
    protected ChildModule secondaryChild;
    private static HashMap primaryParamListeners;
    /**
     * Paired with the registry's getMute key in initLinks, read, setPrimaryParam and its change
     * event.
     */
    protected ParameterSlot primaryParam;
    private static HashMap secondaryParamListeners;
    /**
     * Paired with the registry's getSolo key in every place it is created or replaced.
     */
    protected ParameterSlot secondaryParam;
    private static HashMap tertiaryParamListeners;
    /**
     * Paired with the registry's getActive key in every place it is created or replaced.
     */
    protected ParameterSlot tertiaryParam;
    private static HashMap primaryValueListeners;
    /**
     * Paired with the registry's getFilterNoteChannel key in every place it is created or
     * replaced.
     */
    protected ValueSource2 primaryValue;
    private static HashMap secondaryValueListeners;
    /**
     * Paired with the registry's getOverrideNoteChannel key in every place it is created or
     * replaced.
     */
    protected ValueSource2 secondaryValue;
    /**
     * When false, each guard in this class passes its condition to FloatCoreModule.isAvailable and
     * throws AssertionError if that returns false. When true, every guard is skipped, so bad
     * arguments fail later: a null text throws NullPointerException at equals, and a ref of the
     * wrong type throws ClassCastException at the cast in applyXObject.
     */
    static final boolean assertionsDisabled = (!ParameterBase2.class.desiredAssertionStatus());

    /**
     * Each create method returns a new object for one reference. initLinks calls all seven
     * unconditionally, while read calls only those whose field is still null after the parent's
     * read.
     */
    protected abstract ChildModule createPrimaryChild();

    protected abstract ChildModule createSecondaryChild();

    protected abstract ParameterSlot createPrimaryParam();

    protected abstract ParameterSlot createSecondaryParam();

    protected abstract ParameterSlot createTertiaryParam();

    protected abstract ValueSource2 createPrimaryValue();

    protected abstract ValueSource2 createSecondaryValue();

    protected final void initialize() {
    }

    protected ParameterBase2() {
    }

    @Override
    protected void initLinks() {
        // The parent links are set up first. Then all seven objects are created before any is
        // parented, and each gets setParent with its registry key and this object. Unlike the setX
        // methods, this path makes no registerChild call, sends no change notice, fires no
        // listener and does not detach whatever the fields held before.
        super.initLinks();
        this.primaryChild = createPrimaryChild();
        this.secondaryChild = createSecondaryChild();
        this.primaryParam = createPrimaryParam();
        this.secondaryParam = createSecondaryParam();
        this.tertiaryParam = createTertiaryParam();
        this.primaryValue = createPrimaryValue();
        this.secondaryValue = createSecondaryValue();
        this.primaryChild.setParent(getRegistry().getVolume(), this);
        this.secondaryChild.setParent(getRegistry().getPan(), this);
        this.primaryParam.setParent(getRegistry().getMute(), this);
        this.secondaryParam.setParent(getRegistry().getSolo(), this);
        this.tertiaryParam.setParent(getRegistry().getActive(), this);
        this.primaryValue.setParent(getRegistry().getFilterNoteChannel(), this);
        this.secondaryValue.setParent(getRegistry().getOverrideNoteChannel(), this);
    }

    @Override
    public void read(DocumentReader inFile) throws InvalidDocumentException {
        // Runs after the parent's read. Each field still null then gets a new object from its
        // create method, parented under the same key initLinks uses, and fields that already hold
        // an object are left as they are. Example: if only secondaryValue is null here, exactly
        // one create call and one setParent call with getOverrideNoteChannel run.
        super.read(inFile);
        if (this.primaryChild == null) {
            this.primaryChild = createPrimaryChild();
            this.primaryChild.setParent(getRegistry().getVolume(), this);
        }
        if (this.secondaryChild == null) {
            this.secondaryChild = createSecondaryChild();
            this.secondaryChild.setParent(getRegistry().getPan(), this);
        }
        if (this.primaryParam == null) {
            this.primaryParam = createPrimaryParam();
            this.primaryParam.setParent(getRegistry().getMute(), this);
        }
        if (this.secondaryParam == null) {
            this.secondaryParam = createSecondaryParam();
            this.secondaryParam.setParent(getRegistry().getSolo(), this);
        }
        if (this.tertiaryParam == null) {
            this.tertiaryParam = createTertiaryParam();
            this.tertiaryParam.setParent(getRegistry().getActive(), this);
        }
        if (this.primaryValue == null) {
            this.primaryValue = createPrimaryValue();
            this.primaryValue.setParent(getRegistry().getFilterNoteChannel(), this);
        }
        if (this.secondaryValue == null) {
            this.secondaryValue = createSecondaryValue();
            this.secondaryValue.setParent(getRegistry().getOverrideNoteChannel(), this);
        }
    }

    @Override
    public void dispose() {
        // With assertions enabled, the guard passes !isDisposed() to FloatCoreModule.isAvailable.
        // Each static map that exists then drops this instance's entry, so the shared map no
        // longer keeps the instance as a key after disposal, and maps never created are skipped.
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(!isDisposed())) {
            throw new AssertionError();
        } else if (stringListeners != null) {
            stringListeners.remove(this);
        }
        if (colorListeners != null) {
            colorListeners.remove(this);
        }
        if (enabledListeners != null) {
            enabledListeners.remove(this);
        }
        if (primaryChildListeners != null) {
            primaryChildListeners.remove(this);
        }
        if (secondaryChildListeners != null) {
            secondaryChildListeners.remove(this);
        }
        if (primaryParamListeners != null) {
            primaryParamListeners.remove(this);
        }
        if (secondaryParamListeners != null) {
            secondaryParamListeners.remove(this);
        }
        if (tertiaryParamListeners != null) {
            tertiaryParamListeners.remove(this);
        }
        if (primaryValueListeners != null) {
            primaryValueListeners.remove(this);
        }
        if (secondaryValueListeners != null) {
            secondaryValueListeners.remove(this);
        }
        // The parent's dispose runs only after every listener entry for this instance has been
        // removed.
        super.dispose();
    }

    /**
     * getElementFactory, getNodeFactory, getObjectFactory and clone all return this value.
     */
    public abstract Factory getFactory();

    /**
     * Throws IllegalStateException in this class. Every registry key lookup, and getOwner,
     * getPreferences and getPropertyHolder, go through here, so they succeed only where a subclass
     * overrides this method.
     */
    public ChannelProperties getRegistry() {
        throw new IllegalStateException();
    }

    @Override
    public List getSlots() {
        return super.getSlots();
    }

    /**
     * Calls the parent's getSlotObject explicitly and casts the result to Indexed. Calling this
     * class's own getSlotObject would loop, because that method calls back into getSlot.
     */
    public Indexed getSlot(int index) {
        return (Indexed) super.getSlotObject(index);
    }

    /**
     * Builds a new ValueParam from this object and the registry's getTitle key on each call.
     * setText passes it to the change recorder and updateText passes it to text listeners.
     */
    @Override
    public ValueParam getValueRef() {
        if (assertionsDisabled || FloatCoreModule.isAvailable(canAccess())) {
            return new ValueParam(this, getRegistry().getTitle());
        }
        throw new AssertionError();
    }

    public String getText() {
        if (assertionsDisabled || FloatCoreModule.isAvailable(canAccess())) {
            return this.text;
        }
        throw new AssertionError();
    }

    /**
     * Public entry for text changes, and final so the recording bracket cannot be bypassed by
     * overriding. When ChangeRecorder.forObject returns null the change is applied without
     * recording. Otherwise beginChange gets the text reference and the new value before applyText
     * runs, and endChange follows.
     */
    public final void setText(String arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        }
        ChangeRecorder rec = ChangeRecorder.forObject(this);
        if (rec != null) {
            rec.beginChange(getValueRef(), arg0);
        }
        applyText(arg0);
        if (rec != null) {
            rec.endChange();
        }
    }

    /**
     * Overridable step between the recorded setter and updateText. As written it only runs the
     * access guard and forwards the value.
     */
    protected void applyText(String arg0) {
        if (assertionsDisabled || FloatCoreModule.isAvailable(canAccess())) {
            updateText(arg0);
            return;
        }
        throw new AssertionError();
    }

    protected void updateText(String arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (assertionsDisabled || FloatCoreModule.isAvailable(arg0 != null)) {
            // An equal string ends the update here, with no change notice, hook call or listener
            // event. Example: with text "Lead", setText("Lead") still opens and closes a recorder
            // change if a recorder exists, but nothing else happens.
            if (!arg0.equals(this.text)) {
                // The change notice goes out with the getTitle key and the new value while
                // this.text still holds the old value.
                notifyChanging(getRegistry().getTitle(), this, arg0);
                String old = this.text;
                this.text = arg0;
                // The hook receives the previous string, while the field already holds the new
                // one.
                onTextChanged(old);
                // Listeners fire only if the shared text map exists and holds a list for this
                // instance. They receive the reference, then the new value, then the old one.
                if (stringListeners != null) {
                    ListenerList listeners = (ListenerList) stringListeners.get(this);
                    if (listeners != null) {
                        listeners.fireValueChanged(getValueRef(), arg0, old);
                    }
                }
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Empty hook for subclasses. updateText calls it after storing the new text and before
     * listeners fire.
     */
    protected void onTextChanged(String arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        }
    }

    /**
     * Registers a listener for text changes on this instance only. The shared map is created at
     * the first registration by any instance, and this instance's ListenerList at its own first
     * registration. With assertions enabled, the listener's non-null check, access and
     * !isDisposed() each pass through the guard.
     */
    public void addTextListener(ValueListener arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (assertionsDisabled || FloatCoreModule.isAvailable(!isDisposed())) {
            if (stringListeners == null) {
                stringListeners = new HashMap();
            }
            ListenerList listeners = (ListenerList) stringListeners.get(this);
            if (listeners == null) {
                listeners = new ListenerList();
                stringListeners.put(this, listeners);
            }
            listeners.addListener(arg0);
        } else {
            throw new AssertionError();
        }
    }

    public void removeTextListener(ValueListener arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (assertionsDisabled || FloatCoreModule.isAvailable(stringListeners != null)) {
            if (stringListeners != null) {
                ListenerList listeners = (ListenerList) stringListeners.get(this);
                if (listeners != null) {
                    listeners.removeListener(arg0);
                    // Removing the last listener drops this instance's entry, but the shared map
                    // itself stays, even when empty.
                    if (listeners.getListenerCount() == 0) {
                        stringListeners.remove(this);
                    }
                }
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Builds a new BoundsParam from this object and the registry's getColor key on each call. It
     * identifies the color property to the recorder and to color listeners.
     */
    @Override
    public BoundsParam getBounds() {
        if (assertionsDisabled || FloatCoreModule.isAvailable(canAccess())) {
            return new BoundsParam(this, getRegistry().getColor());
        }
        throw new AssertionError();
    }

    /**
     * Returns the stored color object itself, not a copy.
     */
    public RgbaColor getColor() {
        if (assertionsDisabled || FloatCoreModule.isAvailable(canAccess())) {
            return this.color;
        }
        throw new AssertionError();
    }

    /**
     * Same recording bracket as setText, with getBounds() as the target reference and the new
     * color as the value.
     */
    public final void setColor(RgbaColor arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        }
        ChangeRecorder rec = ChangeRecorder.forObject(this);
        if (rec != null) {
            rec.beginChange(getBounds(), arg0);
        }
        applyColor(arg0);
        if (rec != null) {
            rec.endChange();
        }
    }

    /**
     * Forwards to updateColor after the access guard, and gives subclasses a point to intercept
     * color writes.
     */
    protected void applyColor(RgbaColor arg0) {
        if (assertionsDisabled || FloatCoreModule.isAvailable(canAccess())) {
            updateColor(arg0);
            return;
        }
        throw new AssertionError();
    }

    protected void updateColor(RgbaColor arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (assertionsDisabled || FloatCoreModule.isAvailable(arg0 != null)) {
            // isSameAs decides whether anything changed. A color it judges the same leaves the
            // field, the hook and the listeners untouched.
            if (!arg0.isSameAs(this.color)) {
                // The notice uses the getColor key while this.color still holds the old value.
                // Then come the assignment, onColorChanged(old) and the listeners, in the same
                // order as for text.
                notifyChanging(getRegistry().getColor(), this, arg0);
                RgbaColor old = this.color;
                this.color = arg0;
                onColorChanged(old);
                if (colorListeners != null) {
                    ListenerList listeners = (ListenerList) colorListeners.get(this);
                    if (listeners != null) {
                        listeners.fireValueChanged(getBounds(), arg0, old);
                    }
                }
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Empty hook, called with the previous color after the field has changed.
     */
    protected void onColorChanged(RgbaColor arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        }
    }

    /**
     * Same scheme as addTextListener, applied to the shared color map.
     */
    public void addColorListener(ValueListener arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (assertionsDisabled || FloatCoreModule.isAvailable(!isDisposed())) {
            if (colorListeners == null) {
                colorListeners = new HashMap();
            }
            ListenerList listeners = (ListenerList) colorListeners.get(this);
            if (listeners == null) {
                listeners = new ListenerList();
                colorListeners.put(this, listeners);
            }
            listeners.addListener(arg0);
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Like removeTextListener. With assertions enabled, a call before any color listener exists
     * can fail the guard, and the listener argument is not null-checked.
     */
    public void removeColorListener(ValueListener arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (assertionsDisabled || FloatCoreModule.isAvailable(colorListeners != null)) {
            if (colorListeners != null) {
                ListenerList listeners = (ListenerList) colorListeners.get(this);
                if (listeners != null) {
                    listeners.removeListener(arg0);
                    if (listeners.getListenerCount() == 0) {
                        colorListeners.remove(this);
                    }
                }
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Builds a new BooleanParameterRef from this object and the registry's isColorMixed value on
     * each call. It serves as the enabled property's reference for the recorder and for listeners.
     */
    public BooleanParameterRef getEnabledParam() {
        if (assertionsDisabled || FloatCoreModule.isAvailable(canAccess())) {
            return new BooleanParameterRef(this, getRegistry().isColorMixed());
        }
        throw new AssertionError();
    }

    public boolean isEnabled() {
        if (assertionsDisabled || FloatCoreModule.isAvailable(canAccess())) {
            return this.enabled;
        }
        throw new AssertionError();
    }

    public final void setEnabled(boolean arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        }
        ChangeRecorder rec = ChangeRecorder.forObject(this);
        if (rec != null) {
            // The flag is boxed with Boolean.valueOf for the recorder. Apart from that, the
            // bracket matches setText.
            rec.beginChange(getEnabledParam(), Boolean.valueOf(arg0));
        }
        applyEnabled(arg0);
        if (rec != null) {
            rec.endChange();
        }
    }

    /**
     * Overridable step that forwards to updateEnabled after the access guard.
     */
    protected void applyEnabled(boolean arg0) {
        if (assertionsDisabled || FloatCoreModule.isAvailable(canAccess())) {
            updateEnabled(arg0);
            return;
        }
        throw new AssertionError();
    }

    protected void updateEnabled(boolean arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        }
        // A primitive needs no null check. An unchanged flag ends the update here, with no notice
        // and no events.
        if (arg0 != this.enabled) {
            // Booleans go through prepareBooleanChange instead of notifyChanging, again before the
            // field changes. Example: with enabled false, setEnabled(true) prepares the change,
            // stores true, calls onEnabledChanged(false) and fires (ref, true, false).
            prepareBooleanChange(getRegistry().isColorMixed(), this, arg0);
            boolean old = this.enabled;
            this.enabled = arg0;
            onEnabledChanged(old);
            if (enabledListeners != null) {
                ListenerList listeners = (ListenerList) enabledListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getEnabledParam(), arg0, old);
                }
            }
        }
    }

    /**
     * Empty hook, receiving the previous flag.
     */
    protected void onEnabledChanged(boolean arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        }
    }

    /**
     * Same registration scheme as addTextListener, on the shared enabled map.
     */
    public void addEnabledListener(ValueListener arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (assertionsDisabled || FloatCoreModule.isAvailable(!isDisposed())) {
            if (enabledListeners == null) {
                enabledListeners = new HashMap();
            }
            ListenerList listeners = (ListenerList) enabledListeners.get(this);
            if (listeners == null) {
                listeners = new ListenerList();
                enabledListeners.put(this, listeners);
            }
            listeners.addListener(arg0);
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Same as removeTextListener for the enabled map, including the guard on the map already
     * existing.
     */
    public void removeEnabledListener(ValueListener arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (assertionsDisabled || FloatCoreModule.isAvailable(enabledListeners != null)) {
            if (enabledListeners != null) {
                ListenerList listeners = (ListenerList) enabledListeners.get(this);
                if (listeners != null) {
                    listeners.removeListener(arg0);
                    if (listeners.getListenerCount() == 0) {
                        enabledListeners.remove(this);
                    }
                }
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * setPrimaryChild cannot store null, because a null argument either trips the guard or throws
     * at arg0.equals.
     */
    public ChildModule getPrimaryChild() {
        if (assertionsDisabled || FloatCoreModule.isAvailable(canAccess())) {
            return this.primaryChild;
        }
        throw new AssertionError();
    }

    /**
     * Public entry that takes the general ChildRef type. Unlike setText, this path opens no
     * ChangeRecorder bracket.
     */
    public final void setPrimaryChildObject(ChildRef arg0) {
        if (assertionsDisabled || FloatCoreModule.isAvailable(canAccess())) {
            applyPrimaryChildObject(arg0);
            return;
        }
        throw new AssertionError();
    }

    protected void applyPrimaryChildObject(ChildRef arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 instanceof ChildModule)) {
            // The instanceof guard protects the cast below. With assertions disabled, a ChildRef
            // that is not a ChildModule throws ClassCastException at the cast.
            throw new AssertionError();
        } else if (assertionsDisabled || FloatCoreModule.isAvailable(canAccess())) {
            setPrimaryChild((ChildModule) arg0);
        } else {
            throw new AssertionError();
        }
    }

    protected void setPrimaryChild(ChildModule arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 instanceof ChildModule)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (!arg0.equals(this.primaryChild)) {
            // The notice uses the getVolume key, with true as its last argument, while the field
            // still holds the old child.
            prepareReferenceChange(getRegistry().getVolume(), this, arg0, true);
            ChildModule old = this.primaryChild;
            this.primaryChild = arg0;
            if (arg0 != null) {
                // The new child is parented under the same getVolume key and registered before the
                // hook or any listener runs.
                arg0.setParent(getRegistry().getVolume(), this);
                registerChild(arg0);
            }
            // The hook receives the old child, whose parent link has not been cleared yet.
            onPrimaryChildChanged(old);
            if (primaryChildListeners != null) {
                ListenerList listeners = (ListenerList) primaryChildListeners.get(this);
                if (listeners != null) {
                    // The event reference is a new ConnectionParam for this object and getVolume,
                    // and the new child is passed before the old one.
                    listeners.fireValueChanged(new ConnectionParam(this, getRegistry().getVolume()), arg0, old);
                }
            }
            // Detaching comes last, after the hook and the listeners, and passes null for both
            // parent arguments. A null old value, such as before initLinks has run, skips this
            // step.
            if (old != null) {
                old.setParent((ParentRef) null, (ObjectRef) null);
            }
        }
    }

    /**
     * Empty hook, given the replaced child.
     */
    protected void onPrimaryChildChanged(ChildModule arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        }
    }

    /**
     * Same registration scheme as for text, on the shared primary-child map.
     */
    public void addPrimaryChildListener(ValueListener arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (assertionsDisabled || FloatCoreModule.isAvailable(!isDisposed())) {
            if (primaryChildListeners == null) {
                primaryChildListeners = new HashMap();
            }
            ListenerList listeners = (ListenerList) primaryChildListeners.get(this);
            if (listeners == null) {
                listeners = new ListenerList();
                primaryChildListeners.put(this, listeners);
            }
            listeners.addListener(arg0);
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Unlike the text, color and enabled removers, this one also guards on a non-null listener.
     * With assertions enabled, the shared map must also exist already.
     */
    public void removePrimaryChildListener(ValueListener arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (assertionsDisabled || FloatCoreModule.isAvailable(primaryChildListeners != null)) {
            if (primaryChildListeners != null) {
                ListenerList listeners = (ListenerList) primaryChildListeners.get(this);
                if (listeners != null) {
                    listeners.removeListener(arg0);
                    if (listeners.getListenerCount() == 0) {
                        primaryChildListeners.remove(this);
                    }
                }
            }
        } else {
            throw new AssertionError();
        }
    }

    public ChildModule getSecondaryChild() {
        if (assertionsDisabled || FloatCoreModule.isAvailable(canAccess())) {
            return this.secondaryChild;
        }
        throw new AssertionError();
    }

    /**
     * Same path as setPrimaryChildObject, ending in setSecondaryChild, and again without a
     * ChangeRecorder bracket.
     */
    public final void setSecondaryChildObject(ChildRef arg0) {
        if (assertionsDisabled || FloatCoreModule.isAvailable(canAccess())) {
            applySecondaryChildObject(arg0);
            return;
        }
        throw new AssertionError();
    }

    protected void applySecondaryChildObject(ChildRef arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 instanceof ChildModule)) {
            // With assertions disabled, a ChildRef of another type fails at the cast with
            // ClassCastException.
            throw new AssertionError();
        } else if (assertionsDisabled || FloatCoreModule.isAvailable(canAccess())) {
            setSecondaryChild((ChildModule) arg0);
        } else {
            throw new AssertionError();
        }
    }

    protected void setSecondaryChild(ChildModule arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 instanceof ChildModule)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (!arg0.equals(this.secondaryChild)) {
            prepareReferenceChange(getRegistry().getPan(), this, arg0, true);
            ChildModule old = this.secondaryChild;
            this.secondaryChild = arg0;
            if (arg0 != null) {
                arg0.setParent(getRegistry().getPan(), this);
                registerChild(arg0);
            }
            onSecondaryChildChanged(old);
            if (secondaryChildListeners != null) {
                ListenerList listeners = (ListenerList) secondaryChildListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ConnectionParam(this, getRegistry().getPan()), arg0, old);
                }
            }
            // The replaced child is detached only after the hook and the listeners have run.
            if (old != null) {
                old.setParent((ParentRef) null, (ObjectRef) null);
            }
        }
    }

    protected void onSecondaryChildChanged(ChildModule arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        }
    }

    public void addSecondaryChildListener(ValueListener arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (assertionsDisabled || FloatCoreModule.isAvailable(!isDisposed())) {
            if (secondaryChildListeners == null) {
                secondaryChildListeners = new HashMap();
            }
            ListenerList listeners = (ListenerList) secondaryChildListeners.get(this);
            if (listeners == null) {
                listeners = new ListenerList();
                secondaryChildListeners.put(this, listeners);
            }
            listeners.addListener(arg0);
        } else {
            throw new AssertionError();
        }
    }

    /**
     * The guards on a non-null listener and on the map's existence work as in
     * removePrimaryChildListener.
     */
    public void removeSecondaryChildListener(ValueListener arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (assertionsDisabled || FloatCoreModule.isAvailable(secondaryChildListeners != null)) {
            if (secondaryChildListeners != null) {
                ListenerList listeners = (ListenerList) secondaryChildListeners.get(this);
                if (listeners != null) {
                    listeners.removeListener(arg0);
                    if (listeners.getListenerCount() == 0) {
                        secondaryChildListeners.remove(this);
                    }
                }
            }
        } else {
            throw new AssertionError();
        }
    }

    public ParameterSlot getPrimaryParam() {
        if (assertionsDisabled || FloatCoreModule.isAvailable(canAccess())) {
            return this.primaryParam;
        }
        throw new AssertionError();
    }

    /**
     * Accepts any ParamRef. The cast to ParameterSlot happens in applyPrimaryParamObject.
     */
    public final void setPrimaryParamObject(ParamRef arg0) {
        if (assertionsDisabled || FloatCoreModule.isAvailable(canAccess())) {
            applyPrimaryParamObject(arg0);
            return;
        }
        throw new AssertionError();
    }

    protected void applyPrimaryParamObject(ParamRef arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 instanceof ParameterSlot)) {
            // With assertions disabled, a ParamRef that is not a ParameterSlot throws
            // ClassCastException at the cast below.
            throw new AssertionError();
        } else if (assertionsDisabled || FloatCoreModule.isAvailable(canAccess())) {
            setPrimaryParam((ParameterSlot) arg0);
        } else {
            throw new AssertionError();
        }
    }

    protected void setPrimaryParam(ParameterSlot arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 instanceof ParameterSlot)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (!arg0.equals(this.primaryParam)) {
            prepareReferenceChange(getRegistry().getMute(), this, arg0, true);
            ParameterSlot old = this.primaryParam;
            this.primaryParam = arg0;
            if (arg0 != null) {
                arg0.setParent(getRegistry().getMute(), this);
                registerChild(arg0);
            }
            onPrimaryParamChanged(old);
            if (primaryParamListeners != null) {
                ListenerList listeners = (ListenerList) primaryParamListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ConnectionParam(this, getRegistry().getMute()), arg0, old);
                }
            }
            if (old != null) {
                old.setParent((ParentRef) null, (ObjectRef) null);
            }
        }
    }

    protected void onPrimaryParamChanged(ParameterSlot arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        }
    }

    /**
     * Same registration scheme as the other listener adders, on the shared primary-param map.
     */
    public void addPrimaryParamListener(ValueListener arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (assertionsDisabled || FloatCoreModule.isAvailable(!isDisposed())) {
            if (primaryParamListeners == null) {
                primaryParamListeners = new HashMap();
            }
            ListenerList listeners = (ListenerList) primaryParamListeners.get(this);
            if (listeners == null) {
                listeners = new ListenerList();
                primaryParamListeners.put(this, listeners);
            }
            listeners.addListener(arg0);
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Guards on a non-null listener and on the map existing, then drops this instance's entry when
     * its list becomes empty.
     */
    public void removePrimaryParamListener(ValueListener arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (assertionsDisabled || FloatCoreModule.isAvailable(primaryParamListeners != null)) {
            if (primaryParamListeners != null) {
                ListenerList listeners = (ListenerList) primaryParamListeners.get(this);
                if (listeners != null) {
                    listeners.removeListener(arg0);
                    if (listeners.getListenerCount() == 0) {
                        primaryParamListeners.remove(this);
                    }
                }
            }
        } else {
            throw new AssertionError();
        }
    }

    public ParameterSlot getSecondaryParam() {
        if (assertionsDisabled || FloatCoreModule.isAvailable(canAccess())) {
            return this.secondaryParam;
        }
        throw new AssertionError();
    }

    /**
     * Same path as setPrimaryParamObject, ending in setSecondaryParam.
     */
    public final void setSecondaryParamObject(ParamRef arg0) {
        if (assertionsDisabled || FloatCoreModule.isAvailable(canAccess())) {
            applySecondaryParamObject(arg0);
            return;
        }
        throw new AssertionError();
    }

    protected void applySecondaryParamObject(ParamRef arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 instanceof ParameterSlot)) {
            throw new AssertionError();
        } else if (assertionsDisabled || FloatCoreModule.isAvailable(canAccess())) {
            setSecondaryParam((ParameterSlot) arg0);
        } else {
            throw new AssertionError();
        }
    }

    protected void setSecondaryParam(ParameterSlot arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 instanceof ParameterSlot)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (!arg0.equals(this.secondaryParam)) {
            prepareReferenceChange(getRegistry().getSolo(), this, arg0, true);
            ParameterSlot old = this.secondaryParam;
            this.secondaryParam = arg0;
            if (arg0 != null) {
                arg0.setParent(getRegistry().getSolo(), this);
                registerChild(arg0);
            }
            onSecondaryParamChanged(old);
            if (secondaryParamListeners != null) {
                ListenerList listeners = (ListenerList) secondaryParamListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ConnectionParam(this, getRegistry().getSolo()), arg0, old);
                }
            }
            if (old != null) {
                old.setParent((ParentRef) null, (ObjectRef) null);
            }
        }
    }

    protected void onSecondaryParamChanged(ParameterSlot arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        }
    }

    public void addSecondaryParamListener(ValueListener arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (assertionsDisabled || FloatCoreModule.isAvailable(!isDisposed())) {
            if (secondaryParamListeners == null) {
                secondaryParamListeners = new HashMap();
            }
            ListenerList listeners = (ListenerList) secondaryParamListeners.get(this);
            if (listeners == null) {
                listeners = new ListenerList();
                secondaryParamListeners.put(this, listeners);
            }
            listeners.addListener(arg0);
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Same guards and entry cleanup as removePrimaryParamListener, on the secondary-param map.
     */
    public void removeSecondaryParamListener(ValueListener arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (assertionsDisabled || FloatCoreModule.isAvailable(secondaryParamListeners != null)) {
            if (secondaryParamListeners != null) {
                ListenerList listeners = (ListenerList) secondaryParamListeners.get(this);
                if (listeners != null) {
                    listeners.removeListener(arg0);
                    if (listeners.getListenerCount() == 0) {
                        secondaryParamListeners.remove(this);
                    }
                }
            }
        } else {
            throw new AssertionError();
        }
    }

    public ParameterSlot getTertiaryParam() {
        if (assertionsDisabled || FloatCoreModule.isAvailable(canAccess())) {
            return this.tertiaryParam;
        }
        throw new AssertionError();
    }

    /**
     * Same path as setPrimaryParamObject, ending in setTertiaryParam.
     */
    public final void setTertiaryParamObject(ParamRef arg0) {
        if (assertionsDisabled || FloatCoreModule.isAvailable(canAccess())) {
            applyTertiaryParamObject(arg0);
            return;
        }
        throw new AssertionError();
    }

    protected void applyTertiaryParamObject(ParamRef arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 instanceof ParameterSlot)) {
            throw new AssertionError();
        } else if (assertionsDisabled || FloatCoreModule.isAvailable(canAccess())) {
            setTertiaryParam((ParameterSlot) arg0);
        } else {
            throw new AssertionError();
        }
    }

    protected void setTertiaryParam(ParameterSlot arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 instanceof ParameterSlot)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (!arg0.equals(this.tertiaryParam)) {
            prepareReferenceChange(getRegistry().getActive(), this, arg0, true);
            ParameterSlot old = this.tertiaryParam;
            this.tertiaryParam = arg0;
            if (arg0 != null) {
                arg0.setParent(getRegistry().getActive(), this);
                registerChild(arg0);
            }
            onTertiaryParamChanged(old);
            if (tertiaryParamListeners != null) {
                ListenerList listeners = (ListenerList) tertiaryParamListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ConnectionParam(this, getRegistry().getActive()), arg0, old);
                }
            }
            if (old != null) {
                old.setParent((ParentRef) null, (ObjectRef) null);
            }
        }
    }

    protected void onTertiaryParamChanged(ParameterSlot arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        }
    }

    public void addTertiaryParamListener(ValueListener arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (assertionsDisabled || FloatCoreModule.isAvailable(!isDisposed())) {
            if (tertiaryParamListeners == null) {
                tertiaryParamListeners = new HashMap();
            }
            ListenerList listeners = (ListenerList) tertiaryParamListeners.get(this);
            if (listeners == null) {
                listeners = new ListenerList();
                tertiaryParamListeners.put(this, listeners);
            }
            listeners.addListener(arg0);
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Same guards and entry cleanup as the other reference-listener removers, on the
     * tertiary-param map.
     */
    public void removeTertiaryParamListener(ValueListener arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (assertionsDisabled || FloatCoreModule.isAvailable(tertiaryParamListeners != null)) {
            if (tertiaryParamListeners != null) {
                ListenerList listeners = (ListenerList) tertiaryParamListeners.get(this);
                if (listeners != null) {
                    listeners.removeListener(arg0);
                    if (listeners.getListenerCount() == 0) {
                        tertiaryParamListeners.remove(this);
                    }
                }
            }
        } else {
            throw new AssertionError();
        }
    }

    public ValueSource2 getPrimaryValue() {
        if (assertionsDisabled || FloatCoreModule.isAvailable(canAccess())) {
            return this.primaryValue;
        }
        throw new AssertionError();
    }

    /**
     * Accepts any ValueRef. The cast to ValueSource2 happens in applyPrimaryValueObject.
     */
    public final void setPrimaryValueObject(ValueRef arg0) {
        if (assertionsDisabled || FloatCoreModule.isAvailable(canAccess())) {
            applyPrimaryValueObject(arg0);
            return;
        }
        throw new AssertionError();
    }

    protected void applyPrimaryValueObject(ValueRef arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 instanceof ValueSource2)) {
            // With assertions disabled, a ValueRef that is not a ValueSource2 throws
            // ClassCastException at the cast below.
            throw new AssertionError();
        } else if (assertionsDisabled || FloatCoreModule.isAvailable(canAccess())) {
            setPrimaryValue((ValueSource2) arg0);
        } else {
            throw new AssertionError();
        }
    }

    protected void setPrimaryValue(ValueSource2 arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 instanceof ValueSource2)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (!arg0.equals(this.primaryValue)) {
            prepareReferenceChange(getRegistry().getFilterNoteChannel(), this, arg0, true);
            ValueSource2 old = this.primaryValue;
            this.primaryValue = arg0;
            if (arg0 != null) {
                arg0.setParent(getRegistry().getFilterNoteChannel(), this);
                registerChild(arg0);
            }
            onPrimaryValueChanged(old);
            if (primaryValueListeners != null) {
                ListenerList listeners = (ListenerList) primaryValueListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ConnectionParam(this, getRegistry().getFilterNoteChannel()), arg0, old);
                }
            }
            // The old value source is detached only after onPrimaryValueChanged and the listeners
            // have seen the change.
            if (old != null) {
                old.setParent((ParentRef) null, (ObjectRef) null);
            }
        }
    }

    protected void onPrimaryValueChanged(ValueSource2 arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        }
    }

    public void addPrimaryValueListener(ValueListener arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (assertionsDisabled || FloatCoreModule.isAvailable(!isDisposed())) {
            if (primaryValueListeners == null) {
                primaryValueListeners = new HashMap();
            }
            ListenerList listeners = (ListenerList) primaryValueListeners.get(this);
            if (listeners == null) {
                listeners = new ListenerList();
                primaryValueListeners.put(this, listeners);
            }
            listeners.addListener(arg0);
        } else {
            throw new AssertionError();
        }
    }

    public void removePrimaryValueListener(ValueListener arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (assertionsDisabled || FloatCoreModule.isAvailable(primaryValueListeners != null)) {
            if (primaryValueListeners != null) {
                ListenerList listeners = (ListenerList) primaryValueListeners.get(this);
                if (listeners != null) {
                    listeners.removeListener(arg0);
                    if (listeners.getListenerCount() == 0) {
                        primaryValueListeners.remove(this);
                    }
                }
            }
        } else {
            throw new AssertionError();
        }
    }

    public ValueSource2 getSecondaryValue() {
        if (assertionsDisabled || FloatCoreModule.isAvailable(canAccess())) {
            return this.secondaryValue;
        }
        throw new AssertionError();
    }

    /**
     * Same path as setPrimaryValueObject, ending in setSecondaryValue.
     */
    public final void setSecondaryValueObject(ValueRef arg0) {
        if (assertionsDisabled || FloatCoreModule.isAvailable(canAccess())) {
            applySecondaryValueObject(arg0);
            return;
        }
        throw new AssertionError();
    }

    protected void applySecondaryValueObject(ValueRef arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 instanceof ValueSource2)) {
            throw new AssertionError();
        } else if (assertionsDisabled || FloatCoreModule.isAvailable(canAccess())) {
            setSecondaryValue((ValueSource2) arg0);
        } else {
            throw new AssertionError();
        }
    }

    protected void setSecondaryValue(ValueSource2 arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 instanceof ValueSource2)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (!arg0.equals(this.secondaryValue)) {
            prepareReferenceChange(getRegistry().getOverrideNoteChannel(), this, arg0, true);
            ValueSource2 old = this.secondaryValue;
            this.secondaryValue = arg0;
            if (arg0 != null) {
                arg0.setParent(getRegistry().getOverrideNoteChannel(), this);
                registerChild(arg0);
            }
            onSecondaryValueChanged(old);
            if (secondaryValueListeners != null) {
                ListenerList listeners = (ListenerList) secondaryValueListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ConnectionParam(this, getRegistry().getOverrideNoteChannel()), arg0, old);
                }
            }
            if (old != null) {
                old.setParent((ParentRef) null, (ObjectRef) null);
            }
        }
    }

    protected void onSecondaryValueChanged(ValueSource2 arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        }
    }

    public void addSecondaryValueListener(ValueListener arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (assertionsDisabled || FloatCoreModule.isAvailable(!isDisposed())) {
            if (secondaryValueListeners == null) {
                secondaryValueListeners = new HashMap();
            }
            ListenerList listeners = (ListenerList) secondaryValueListeners.get(this);
            if (listeners == null) {
                listeners = new ListenerList();
                secondaryValueListeners.put(this, listeners);
            }
            listeners.addListener(arg0);
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Same guards and entry cleanup as removePrimaryValueListener, on the secondary-value map.
     */
    public void removeSecondaryValueListener(ValueListener arg0) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(arg0 != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(canAccess())) {
            throw new AssertionError();
        } else if (assertionsDisabled || FloatCoreModule.isAvailable(secondaryValueListeners != null)) {
            if (secondaryValueListeners != null) {
                ListenerList listeners = (ListenerList) secondaryValueListeners.get(this);
                if (listeners != null) {
                    listeners.removeListener(arg0);
                    if (listeners.getListenerCount() == 0) {
                        secondaryValueListeners.remove(this);
                    }
                }
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Overrides the parent's lookup by casting getSlot's Indexed result to ObjectRef. getSlot
     * reads super.getSlotObject, so the two methods do not call each other in a loop.
     */
    @Override
    public ObjectRef getSlotObject(int arg0) {
        return (ObjectRef) getSlot(arg0);
    }

    /**
     * getOwner, getPreferences and getPropertyHolder all return the registry object, so all three
     * throw wherever getRegistry is not overridden.
     */
    @Override
    public Owner2 getOwner() {
        return getRegistry();
    }

    /**
     * getElementFactory, getNodeFactory and getObjectFactory return the same getFactory result,
     * each typed for a different interface.
     */
    @Override
    public Element2 getElementFactory() {
        return getFactory();
    }

    /**
     * Returns the same slot as getSlot, typed as CoreNode.
     */
    @Override
    public CoreNode getSlotNode(int arg0) {
        return getSlot(arg0);
    }

    @Override
    public AbstractPreferences getPreferences() {
        return getRegistry();
    }

    @Override
    public CoreNode getNodeFactory() {
        return getFactory();
    }

    @Override
    public ObjectRef getObjectFactory() {
        return getFactory();
    }

    @Override
    public NamedPropertyHolder getPropertyHolder() {
        return getRegistry();
    }

    /**
     * Returns getFactory() rather than a new copy of this object. Object.clone is not called.
     */
    @Override
    public Object clone() {
        return getFactory();
    }

    /**
     * The seven Ref methods from here on forward to the matching getters, exposing the stored
     * objects under their interface types without guards of their own beyond those in the getters.
     */
    @Override
    public ValueRef getSecondaryValueRef() {
        return getSecondaryValue();
    }

    @Override
    public ValueRef getPrimaryValueRef() {
        return getPrimaryValue();
    }

    @Override
    public ParamRef getTertiaryParamRef() {
        return getTertiaryParam();
    }

    @Override
    public ParamRef getSecondaryParamRef() {
        return getSecondaryParam();
    }

    @Override
    public ParamRef getPrimaryParamRef() {
        return getPrimaryParam();
    }

    @Override
    public ChildRef getSecondaryChildRef() {
        return getSecondaryChild();
    }

    @Override
    public ChildRef getPrimaryChildRef() {
        return getPrimaryChild();
    }
}
