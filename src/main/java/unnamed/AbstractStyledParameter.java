/*
 * Holds a parameter element's active flag, its controller, five colors and two value curves, and
 * tells listeners about each change. Every attribute takes the same path: the final setter may
 * open a ChangeRecorder and record a target, apply hands off to update, and update acts only when
 * the value differs. When it does, update calls recordChange, stores the value, runs a protected
 * hook and then fires this instance's ListenerList. Listener lists live in static maps keyed by
 * element, so all instances share them, and release removes this instance's entries. A controller
 * is created and attached on attach, bind or read, and most interface accessors resolve to the
 * shared context or to the runtime view.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.BoundsParam;
import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ValueCurveParam;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.HashMap;

/**
 * Subclasses supply createController and must also implement RuntimeView, because getRuntimeView
 * casts this. The accessors near the end return either StyledParamContext.INSTANCE or that runtime
 * view, so those two objects must implement every interface type the accessors return.
 */
public abstract class AbstractStyledParameter extends ParameterElement
        implements StyleProvider

{
    protected AbstractStyledParameter()
    {
    }

    @Override
    protected void onAttach()
    {
        super.onAttach();
        // The subclass factory runs only after super.onAttach, so it may use whatever the parent
        // attach set up. Unlike bindRef and readFrom, this path does not assert that no controller
        // exists yet, so a second creation here replaces the stored controller.
        controller = createController();
        // The host comes from the shared context and not from instance state, so every element
        // attaches its controller to the same host source.
        controller.attach(getContext().getControllerHost(), this);
    }

    /**
     * Called by onAttach, bindRef and readFrom, and the result is stored in the controller field
     * and attached at once. A null return would throw NullPointerException at the attach call that
     * follows.
     */
    protected abstract ParamController createController();

    @Override
    public void bindRef(ObjectRef objectRef)
    {
        super.bindRef(objectRef);
        // This check runs only with assertions enabled. It expects no controller yet, so one made
        // earlier by onAttach or readFrom on the same instance trips it.
        assert FloatCoreModule.isAvailable((controller == null));
        // The controller is built after super.bindRef, so the reference is already bound when the
        // controller first sees this element.
        controller = createController();
        controller.attach(getContext().getControllerHost(), this);
    }

    @Override
    public void readFrom(DocumentReader documentReader)
    {
        super.readFrom(documentReader);
        // Same no-controller expectation as in bindRef, checked after the parent has consumed the
        // reader.
        assert FloatCoreModule.isAvailable((controller == null));
        // The controller is built only after super.readFrom returns, so it attaches to an element
        // whose read has completed.
        controller = createController();
        controller.attach(getContext().getControllerHost(), this);
    }

    @Override
    public void release()
    {
        // Release expects an unfrozen element, which is the same condition each add...Listener
        // method asserts.
        assert FloatCoreModule.isAvailable((!isFrozen()));
        // The maps are static and keyed by element, so an entry left behind would keep this
        // element reachable after release. Removing this key from all eight maps drops every
        // listener list the instance registered. The null checks cover maps never created because
        // no listener of that kind was ever added.
        if (activeListeners != null) activeListeners.remove(this);
        if (primaryColorListeners != null) primaryColorListeners.remove(this);
        if (secondaryColorListeners != null) secondaryColorListeners.remove(this);
        if (borderColorListeners != null) borderColorListeners.remove(this);
        if (labelColorListeners != null) labelColorListeners.remove(this);
        if (valueCurveListeners != null) valueCurveListeners.remove(this);
        if (rateCurveListeners != null) rateCurveListeners.remove(this);
        if (highlightColorListeners != null) highlightColorListeners.remove(this);

        // The parent release runs last, after this element has left every static listener map.
        super.release();
    }

    public RuntimeView getRuntimeView()
    {
        // Casting this to RuntimeView throws ClassCastException for a subclass that does not
        // implement it. The CoreNode cast selects the toRuntime argument type, and the result is
        // cast back to RuntimeView. Every runtime-view accessor below goes through this call.
        return (RuntimeView) StyledParamContext.INSTANCE.toRuntime((CoreNode) (RuntimeView) this);
    }

    public StyledParamContext getContext()
    {
        // Always the single shared instance, regardless of which element asks. Attribute
        // descriptors, the controller host and the context-typed accessors all come from it.
        return StyledParamContext.INSTANCE;
    }

    protected final void initialize()
    {
    }

    // === boolean attribute "active"
    protected boolean active = false;
    /**
     * One static map serves every instance, mapping each element to its ListenerList. It stays
     * null until the first addActiveListener. An entry goes away when its list empties or the
     * element is released. HashMap does no locking, and every method touching it asserts the UI
     * thread.
     */
    private static HashMap activeListeners;

    public BooleanParameterRef createActiveTarget()
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        // Each call builds a new reference that pairs this element with the context's active
        // attribute descriptor. setActive hands one to the recorder, and updateActive hands
        // another to listeners.
        return new BooleanParameterRef(this, getContext().getActiveAttribute());
    }

    @Override
    public boolean isActive()
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        return active;
    }

    @Override
    public final void setActive(boolean x)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        // begin may return null. In that case the value is applied without recording and finish is
        // skipped. With a recorder, the target and the boxed new value are recorded before
        // applyActive runs, and finish follows it. This holds even when the value turns out
        // unchanged, because the equality test happens later, in updateActive.
        ChangeRecorder c = ChangeRecorder.begin(this);
        if (c != null)
        {
            c.record(createActiveTarget(), Boolean.valueOf(x));
        }
        applyActive(x);
        if (c != null)
        {
            c.finish();
        }
    }

    /**
     * setActive is final, so this is the overridable step between setter and update. An override
     * can run code before or instead of updateActive, while the recorder already holds the
     * caller's value.
     */
    protected void applyActive(boolean x)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        updateActive(x);
    }

    protected void updateActive(boolean newActive)
    {
        assert FloatCoreModule.isAvailable(isUiThread());

        // Setting the current value does nothing: no recordChange, no hook and no listener call.
        // For example, with active false, updateActive(false) returns at once, while
        // updateActive(true) runs the whole sequence.
        if (newActive != active)
        {
            // recordChange runs before the field changes. The previous value is then kept so that
            // the hook and the listeners both receive it. The hook runs before listeners, so
            // subclass reactions are in place when listeners read the element.
            recordChange(getContext().getActiveAttribute(), this, newActive);
            boolean old = active;
            active = newActive;
            onActiveChanged(old);
            if (activeListeners != null)
            {
                // Only lists registered under this element are fired, even though the map is
                // shared with other instances. Arguments are the target, the new value and then
                // the old one.
                ListenerList listeners = (ListenerList) activeListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(createActiveTarget(), newActive, old);
                }
            }
        }
    }

    /**
     * Empty by default. When an override runs, the field already holds the new value, and the
     * parameter carries the one it replaced.
     */
    protected void onActiveChanged(boolean old)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
    }


    /**
     * Creates the shared map on first use and this element's list on its first listener. Further
     * listeners for the same element join the existing list. A null listener or a frozen element
     * is rejected only when assertions are enabled.
     */
    public void addActiveListener(ValueListener valueListener)
    {
        assert FloatCoreModule.isAvailable((valueListener != null));

        assert FloatCoreModule.isAvailable(isUiThread());
        assert FloatCoreModule.isAvailable((!isFrozen()));
        if (activeListeners == null) activeListeners = new HashMap();
        ListenerList listeners = (ListenerList) activeListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            activeListeners.put(this, listeners);
        }
        listeners.addListener(valueListener);
    }

    public void removeActiveListener(ValueListener valueListener)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        // The assertion expects that some active listener was added before. With assertions off,
        // the null check below turns the call into a no-op when the map was never created.
        assert FloatCoreModule.isAvailable((activeListeners != null));
        if (activeListeners != null)
        {
            ListenerList listeners = (ListenerList) activeListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(valueListener);
                // Dropping an emptied list removes this element's key, so the map holds only
                // elements that still have listeners, and a later add starts a fresh list.
                if (listeners.getListenerCount() == 0)
                {
                    activeListeners.remove(this);
                }
            }
        }
    }
    // === end boolean attribute "active"

    //===== attributes "controller"


    protected ParamController controller;


    /**
     * Null until onAttach, bindRef or readFrom has created one through createController.
     */
    public ParamController getController()
    {
        return controller;
    }


    //===== end attributes


    // === style attributes

    // === color attribute "primaryColor"
    protected Color primaryColor = new Color(1f, 0.5137255f, 0.16470589f, 1.0f);
    /**
     * Shared static map for primary color listeners, with the same lazy creation and per-element
     * lists as the active map.
     */
    private static HashMap primaryColorListeners;

    /**
     * Color attributes use BoundsParam targets built from the matching context descriptor. A new
     * one is made for the recorder and another for each listener notification.
     */
    public BoundsParam createPrimaryColorTarget()
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        return new BoundsParam(this, getContext().getPrimaryColorAttribute());
    }

    @Override
    public Color getPrimaryColor()
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        return primaryColor;
    }

    public final void setPrimaryColor(Color x)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        // Same recorder bracket as setActive. The Color object passed in is recorded as given,
        // with no copy made here.
        ChangeRecorder c = ChangeRecorder.begin(this);
        if (c != null)
        {
            c.record(createPrimaryColorTarget(), x);
        }
        applyPrimaryColor(x);
        if (c != null)
        {
            c.finish();
        }
    }

    protected void applyPrimaryColor(Color x)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        updatePrimaryColor(x);
    }

    protected void updatePrimaryColor(Color x)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        assert FloatCoreModule.isAvailable((x != null));
        // Colors are compared with equalTo rather than by reference, so a different Color object
        // that equalTo accepts changes nothing and notifies no one. A null x fails the assertion,
        // or with assertions off throws NullPointerException at this call.
        if (!x.equalTo(primaryColor))
        {
            recordChange(getContext().getPrimaryColorAttribute(), this, x);
            Color old = primaryColor;
            // The field keeps the caller's Color object itself.
            primaryColor = x;
            onPrimaryColorChanged(old);
            if (primaryColorListeners != null)
            {
                ListenerList listeners = (ListenerList) primaryColorListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(createPrimaryColorTarget(), x, old);
                }
            }
        }
    }

    /**
     * Override point for primary color changes. The field is already updated, and old is the
     * replaced Color.
     */
    protected void onPrimaryColorChanged(Color old)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
    }


    public void addPrimaryColorListener(ValueListener valueListener)
    {
        assert FloatCoreModule.isAvailable((valueListener != null));

        assert FloatCoreModule.isAvailable(isUiThread());
        assert FloatCoreModule.isAvailable((!isFrozen()));
        if (primaryColorListeners == null) primaryColorListeners = new HashMap();
        ListenerList listeners = (ListenerList) primaryColorListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            primaryColorListeners.put(this, listeners);
        }
        // A listener here hears only primary color changes of this element, not other colors or
        // other elements.
        listeners.addListener(valueListener);
    }

    public void removePrimaryColorListener(ValueListener valueListener)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        assert FloatCoreModule.isAvailable((primaryColorListeners != null));
        if (primaryColorListeners != null)
        {
            ListenerList listeners = (ListenerList) primaryColorListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(valueListener);
                if (listeners.getListenerCount() == 0)
                {
                    primaryColorListeners.remove(this);
                }
            }
        }
    }
    // === end color attribute "primaryColor"

    // === color attribute "secondaryColor"
    protected Color secondaryColor = new Color(0.14509805f, 0.7882353f, 1.0f, 1.0f);
    /**
     * Secondary color listeners, kept in their own static map so primary color listeners are not
     * fired for secondary changes.
     */
    private static HashMap secondaryColorListeners;

    public BoundsParam createSecondaryColorTarget()
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        return new BoundsParam(this, getContext().getSecondaryColorAttribute());
    }

    @Override
    public Color getSecondaryColor()
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        return secondaryColor;
    }

    public final void setSecondaryColor(Color x)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        ChangeRecorder c = ChangeRecorder.begin(this);
        if (c != null)
        {
            c.record(createSecondaryColorTarget(), x);
        }
        // applySecondaryColor is the overridable step, because this setter is final.
        applySecondaryColor(x);
        if (c != null)
        {
            c.finish();
        }
    }

    protected void applySecondaryColor(Color x)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        updateSecondaryColor(x);
    }

    protected void updateSecondaryColor(Color x)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        assert FloatCoreModule.isAvailable((x != null));
        // Same equalTo test as primary color. An equal value skips recordChange, the hook and the
        // listeners.
        if (!x.equalTo(secondaryColor))
        {
            recordChange(getContext().getSecondaryColorAttribute(), this, x);
            Color old = secondaryColor;
            secondaryColor = x;
            onSecondaryColorChanged(old);
            if (secondaryColorListeners != null)
            {
                ListenerList listeners = (ListenerList) secondaryColorListeners.get(this);
                if (listeners != null)
                {
                    // Listeners receive a fresh secondary color target, then the new and the old
                    // Color.
                    listeners.fireValueChanged(createSecondaryColorTarget(), x, old);
                }
            }
        }
    }

    protected void onSecondaryColorChanged(Color old)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
    }


    public void addSecondaryColorListener(ValueListener valueListener)
    {
        assert FloatCoreModule.isAvailable((valueListener != null));

        assert FloatCoreModule.isAvailable(isUiThread());
        assert FloatCoreModule.isAvailable((!isFrozen()));
        if (secondaryColorListeners == null) secondaryColorListeners = new HashMap();
        ListenerList listeners = (ListenerList) secondaryColorListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            secondaryColorListeners.put(this, listeners);
        }
        listeners.addListener(valueListener);
    }

    public void removeSecondaryColorListener(ValueListener valueListener)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        assert FloatCoreModule.isAvailable((secondaryColorListeners != null));
        if (secondaryColorListeners != null)
        {
            ListenerList listeners = (ListenerList) secondaryColorListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(valueListener);
                // When the last secondary color listener of this element is removed, its key
                // leaves the shared map.
                if (listeners.getListenerCount() == 0)
                {
                    secondaryColorListeners.remove(this);
                }
            }
        }
    }
    // === end color attribute "secondaryColor"

    // === color attribute "borderColor"
    protected Color borderColor = new Color(0.2f, 0.2f, 0.2f, 1.0f);
    /**
     * Border color listeners. release clears this element's entry here along with the others.
     */
    private static HashMap borderColorListeners;

    public BoundsParam createBorderColorTarget()
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        return new BoundsParam(this, getContext().getBorderColorAttribute());
    }

    @Override
    public Color getBorderColor()
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        return borderColor;
    }

    public final void setBorderColor(Color x)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        ChangeRecorder c = ChangeRecorder.begin(this);
        if (c != null)
        {
            c.record(createBorderColorTarget(), x);
        }
        // The recorder, if any, already holds the border target and value before this call applies
        // them.
        applyBorderColor(x);
        if (c != null)
        {
            c.finish();
        }
    }

    protected void applyBorderColor(Color x)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        updateBorderColor(x);
    }

    protected void updateBorderColor(Color x)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        assert FloatCoreModule.isAvailable((x != null));
        if (!x.equalTo(borderColor))
        {
            // Recorded before the field is overwritten. The old value is kept after this call for
            // the hook and listeners.
            recordChange(getContext().getBorderColorAttribute(), this, x);
            Color old = borderColor;
            borderColor = x;
            onBorderColorChanged(old);
            if (borderColorListeners != null)
            {
                ListenerList listeners = (ListenerList) borderColorListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(createBorderColorTarget(), x, old);
                }
            }
        }
    }

    protected void onBorderColorChanged(Color old)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
    }


    public void addBorderColorListener(ValueListener valueListener)
    {
        assert FloatCoreModule.isAvailable((valueListener != null));

        assert FloatCoreModule.isAvailable(isUiThread());
        assert FloatCoreModule.isAvailable((!isFrozen()));
        // The map is created on the first border listener of any element and then reused by all
        // instances.
        if (borderColorListeners == null) borderColorListeners = new HashMap();
        ListenerList listeners = (ListenerList) borderColorListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            borderColorListeners.put(this, listeners);
        }
        listeners.addListener(valueListener);
    }

    public void removeBorderColorListener(ValueListener valueListener)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        assert FloatCoreModule.isAvailable((borderColorListeners != null));
        if (borderColorListeners != null)
        {
            ListenerList listeners = (ListenerList) borderColorListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(valueListener);
                if (listeners.getListenerCount() == 0)
                {
                    borderColorListeners.remove(this);
                }
            }
        }
    }
    // === end color attribute "borderColor"

    // === color attribute "labelColor"
    protected Color labelColor = new Color(0.73333335f, 0.73333335f, 0.73333335f, 1.0f);
    /**
     * Label color listeners, keyed by element like the other maps.
     */
    private static HashMap labelColorListeners;

    public BoundsParam createLabelColorTarget()
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        return new BoundsParam(this, getContext().getLabelColorAttribute());
    }

    @Override
    public Color getLabelColor()
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        return labelColor;
    }

    public final void setLabelColor(Color x)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        ChangeRecorder c = ChangeRecorder.begin(this);
        if (c != null)
        {
            // The label target is recorded together with x, before any comparison with the current
            // label color.
            c.record(createLabelColorTarget(), x);
        }
        applyLabelColor(x);
        if (c != null)
        {
            c.finish();
        }
    }

    protected void applyLabelColor(Color x)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        updateLabelColor(x);
    }

    protected void updateLabelColor(Color x)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        assert FloatCoreModule.isAvailable((x != null));
        // If equalTo reports the value unchanged, the recorder may still hold an entry from
        // setLabelColor, but the field, hook and listeners stay untouched.
        if (!x.equalTo(labelColor))
        {
            recordChange(getContext().getLabelColorAttribute(), this, x);
            Color old = labelColor;
            labelColor = x;
            // The hook runs before listeners, so subclass reactions to the label change are in
            // place when listeners are notified.
            onLabelColorChanged(old);
            if (labelColorListeners != null)
            {
                ListenerList listeners = (ListenerList) labelColorListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(createLabelColorTarget(), x, old);
                }
            }
        }
    }

    protected void onLabelColorChanged(Color old)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
    }


    public void addLabelColorListener(ValueListener valueListener)
    {
        assert FloatCoreModule.isAvailable((valueListener != null));

        assert FloatCoreModule.isAvailable(isUiThread());
        assert FloatCoreModule.isAvailable((!isFrozen()));
        if (labelColorListeners == null) labelColorListeners = new HashMap();
        ListenerList listeners = (ListenerList) labelColorListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            labelColorListeners.put(this, listeners);
        }
        listeners.addListener(valueListener);
    }

    public void removeLabelColorListener(ValueListener valueListener)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        // The assertion flags a removal when no label listener was ever added. The null check
        // keeps that case a no-op when assertions are off.
        assert FloatCoreModule.isAvailable((labelColorListeners != null));
        if (labelColorListeners != null)
        {
            ListenerList listeners = (ListenerList) labelColorListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(valueListener);
                if (listeners.getListenerCount() == 0)
                {
                    labelColorListeners.remove(this);
                }
            }
        }
    }
    // === end color attribute "labelColor"

    // === enum attribute "valueCurve"
    protected ValueCurve valueCurve = ValueCurve.LINEAR;
    /**
     * Value curve listeners, separate from the rate curve map even though both attributes share
     * the ValueCurve type.
     */
    private static HashMap valueCurveListeners;

    /**
     * Curve attributes use ValueCurveParam targets instead of BoundsParam. Each one carries the
     * context's value curve descriptor.
     */
    public ValueCurveParam createValueCurveTarget()
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        return new ValueCurveParam(this, getContext().getValueCurveAttribute());
    }

    @Override
    public ValueCurve getValueCurve()
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        return valueCurve;
    }

    public final void setValueCurve(ValueCurve x)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        ChangeRecorder c = ChangeRecorder.begin(this);
        if (c != null)
        {
            c.record(createValueCurveTarget(), x);
        }
        applyValueCurve(x);
        if (c != null)
        {
            c.finish();
        }
    }

    protected void applyValueCurve(ValueCurve x)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        updateValueCurve(x);
    }

    protected void updateValueCurve(ValueCurve x)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        assert FloatCoreModule.isAvailable((x != null));
        // Curves are compared with equals rather than equalTo. A null x fails the assertion, or
        // with assertions off throws NullPointerException here.
        if (!x.equals(valueCurve))
        {
            recordChange(getContext().getValueCurveAttribute(), this, x);
            ValueCurve old = valueCurve;
            valueCurve = x;
            onValueCurveChanged(old);
            if (valueCurveListeners != null)
            {
                ListenerList listeners = (ListenerList) valueCurveListeners.get(this);
                if (listeners != null)
                {
                    // Listeners receive the new curve first and then the replaced one.
                    listeners.fireValueChanged(createValueCurveTarget(), x, old);
                }
            }
        }
    }

    /**
     * Runs after valueCurve has been set, with the previous curve as its argument.
     */
    protected void onValueCurveChanged(ValueCurve old)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
    }


    public void addValueCurveListener(ValueListener valueListener)
    {
        assert FloatCoreModule.isAvailable((valueListener != null));

        assert FloatCoreModule.isAvailable(isUiThread());
        assert FloatCoreModule.isAvailable((!isFrozen()));
        if (valueCurveListeners == null) valueCurveListeners = new HashMap();
        ListenerList listeners = (ListenerList) valueCurveListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            valueCurveListeners.put(this, listeners);
        }
        listeners.addListener(valueListener);
    }

    public void removeValueCurveListener(ValueListener valueListener)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        assert FloatCoreModule.isAvailable((valueCurveListeners != null));
        if (valueCurveListeners != null)
        {
            ListenerList listeners = (ListenerList) valueCurveListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(valueListener);
                if (listeners.getListenerCount() == 0)
                {
                    valueCurveListeners.remove(this);
                }
            }
        }
    }
    // === end enum attribute "valueCurve"

    // === enum attribute "rateCurve"
    protected ValueCurve rateCurve = ValueCurve.LINEAR;
    /**
     * Rate curve listeners. Updates to valueCurve never fire this map.
     */
    private static HashMap rateCurveListeners;

    public ValueCurveParam createRateCurveTarget()
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        // Same target type as the value curve, but with the rate curve descriptor, so recorder
        // entries and notifications name the right attribute.
        return new ValueCurveParam(this, getContext().getRateCurveAttribute());
    }

    @Override
    public ValueCurve getRateCurve()
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        return rateCurve;
    }

    public final void setRateCurve(ValueCurve x)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        ChangeRecorder c = ChangeRecorder.begin(this);
        if (c != null)
        {
            c.record(createRateCurveTarget(), x);
        }
        // The overridable step between this final setter and updateRateCurve.
        applyRateCurve(x);
        if (c != null)
        {
            c.finish();
        }
    }

    protected void applyRateCurve(ValueCurve x)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        updateRateCurve(x);
    }

    protected void updateRateCurve(ValueCurve x)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        assert FloatCoreModule.isAvailable((x != null));
        // As with the value curve, the same rate curve value returns early, and only a differing
        // one reaches recordChange and the listeners.
        if (!x.equals(rateCurve))
        {
            recordChange(getContext().getRateCurveAttribute(), this, x);
            ValueCurve old = rateCurve;
            rateCurve = x;
            onRateCurveChanged(old);
            if (rateCurveListeners != null)
            {
                ListenerList listeners = (ListenerList) rateCurveListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(createRateCurveTarget(), x, old);
                }
            }
        }
    }

    protected void onRateCurveChanged(ValueCurve old)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
    }


    public void addRateCurveListener(ValueListener valueListener)
    {
        assert FloatCoreModule.isAvailable((valueListener != null));

        assert FloatCoreModule.isAvailable(isUiThread());
        assert FloatCoreModule.isAvailable((!isFrozen()));
        if (rateCurveListeners == null) rateCurveListeners = new HashMap();
        ListenerList listeners = (ListenerList) rateCurveListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            rateCurveListeners.put(this, listeners);
        }
        listeners.addListener(valueListener);
    }

    public void removeRateCurveListener(ValueListener valueListener)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        assert FloatCoreModule.isAvailable((rateCurveListeners != null));
        if (rateCurveListeners != null)
        {
            ListenerList listeners = (ListenerList) rateCurveListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(valueListener);
                if (listeners.getListenerCount() == 0)
                {
                    // Removing the last rate curve listener of this element deletes its key from
                    // the shared map.
                    rateCurveListeners.remove(this);
                }
            }
        }
    }
    // === end enum attribute "rateCurve"

    // === color attribute "highlightColor"
    protected Color highlightColor = new Color(0.6901961f, 1.0f, 0.6784314f, 0.46666667f);
    /**
     * Highlight color listeners, the last of the eight maps that release clears.
     */
    private static HashMap highlightColorListeners;

    public BoundsParam createHighlightColorTarget()
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        return new BoundsParam(this, getContext().getHighlightColorAttribute());
    }

    @Override
    public Color getHighlightColor()
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        return highlightColor;
    }

    public final void setHighlightColor(Color x)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        // Same bracket as the other setters: record first, then apply, then finish, and all three
        // are skipped when begin returns null.
        ChangeRecorder c = ChangeRecorder.begin(this);
        if (c != null)
        {
            c.record(createHighlightColorTarget(), x);
        }
        applyHighlightColor(x);
        if (c != null)
        {
            c.finish();
        }
    }

    protected void applyHighlightColor(Color x)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        updateHighlightColor(x);
    }

    protected void updateHighlightColor(Color x)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        assert FloatCoreModule.isAvailable((x != null));
        // Same equalTo rule as the other colors. A highlight color that compares equal leaves the
        // field and the listeners untouched.
        if (!x.equalTo(highlightColor))
        {
            recordChange(getContext().getHighlightColorAttribute(), this, x);
            Color old = highlightColor;
            highlightColor = x;
            onHighlightColorChanged(old);
            if (highlightColorListeners != null)
            {
                ListenerList listeners = (ListenerList) highlightColorListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(createHighlightColorTarget(), x, old);
                }
            }
        }
    }

    protected void onHighlightColorChanged(Color old)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
    }


    public void addHighlightColorListener(ValueListener valueListener)
    {
        assert FloatCoreModule.isAvailable((valueListener != null));

        assert FloatCoreModule.isAvailable(isUiThread());
        // Adding a highlight listener to a frozen element is rejected only when assertions are on.
        assert FloatCoreModule.isAvailable((!isFrozen()));
        if (highlightColorListeners == null) highlightColorListeners = new HashMap();
        ListenerList listeners = (ListenerList) highlightColorListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            highlightColorListeners.put(this, listeners);
        }
        listeners.addListener(valueListener);
    }

    public void removeHighlightColorListener(ValueListener valueListener)
    {
        assert FloatCoreModule.isAvailable(isUiThread());
        assert FloatCoreModule.isAvailable((highlightColorListeners != null));
        if (highlightColorListeners != null)
        {
            ListenerList listeners = (ListenerList) highlightColorListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(valueListener);
                if (listeners.getListenerCount() == 0)
                {
                    highlightColorListeners.remove(this);
                }
            }
        }
    }
    // === end color attribute "highlightColor"

// === end style attributes

    @Override
    public ContextSource getContextSource()
    {
        // This accessor and the other context-typed accessors below return the same shared context
        // singleton, so none of them depends on this element's state.
        return getContext();
    }

    @Override
    public ParameterBase getBaseView()
    {
        // This accessor and the other node-typed accessors below go through getRuntimeView, which
        // carries the RuntimeView cast requirement.
        return getRuntimeView();
    }

    @Override
    public ContextView getContextView()
    {
        return getContext();
    }

    @Override
    public CoreNode getCoreNode()
    {
        return getRuntimeView();
    }

    @Override
    public ViewNode getViewNode()
    {
        return getRuntimeView();
    }

    @Override
    public OwnerContext getOwnerContext()
    {
        return getContext();
    }

    @Override
    public ContextNode getContextNode()
    {
        return getContext();
    }

    @Override
    public SyncElementBase getSyncElement()
    {
        return getRuntimeView();
    }

    @Override
    public DeviceContentsBase getDeviceContents()
    {
        return getContext();
    }

    @Override
    public DeviceSlot getDeviceSlot()
    {
        return getRuntimeView();
    }

    @Override
    public ContextHolder getContextHolder()
    {
        return getContext();
    }

    @Override
    public DeviceLinkable getDeviceLinkable()
    {
        return getRuntimeView();
    }

    @Override
    public ObjectRef getObjectRef()
    {
        return getRuntimeView();
    }

    @Override
    public ContextModel getContextModel()
    {
        return getContext();
    }

    @Override
    public Object clone()
    {
        // clone returns the runtime view instead of a new object, so no separate copy of this
        // element's colors, curves, controller or listeners is produced.
        return getRuntimeView();
    }

    @Override public ParamControllerBase getControllerBase() {
        // Returns the controller field, so it is null until a controller has been created.
        return getController();
    }

}
