/*
 * An abstract base that holds a widget's color and its listener list. setColor sends a new value
 * through a "color" setting when one exists, and otherwise through applyColor. applyColor stores
 * the value, runs the onColorChanged hook with the old color, and then fires listeners with a
 * context made of this widget and the type's color parameter. The interface accessors answer with
 * either ColorPaletteWidgetType.INSTANCE or getWidget().
 */
package unnamed;

import com.drarovan.ramona.core.BoundsParam;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;

public abstract class ColorWidget extends CellDescriptor implements ColorWidgetHost {
    /**
     * Stays null until the first addListener call; applyColor skips notification while it is null.
     */
    protected ListenerList listeners;
    protected Color color = Color.DEFAULT;
    
    protected ColorWidget() {}

    // Sets the color without notifying listeners.
    protected final void setColorQuietly(Color color_) {
        this.color = color_;
    }

    public ColorPaletteWidget getWidget() {
        // Casts this to ColorPaletteWidget, so any subclass must also be one; the type's lookup
        // result is cast back.
        return (ColorPaletteWidget) ColorPaletteWidgetType.INSTANCE.lookup((ColorPaletteWidget) this);
    }

    public ColorPaletteWidgetType getWidgetType() {
        return ColorPaletteWidgetType.INSTANCE;
    }

    public BoundsParam getContext() {
        assert ComplexWidgets.checkCodeGenVersion(this.isInitialized());
        // A new context is built on each call, pairing this widget with the shared color parameter
        // binding.
        return new BoundsParam(this, this.getWidgetType().getColorParam());
    }

    public Color getColor() {
        assert ComplexWidgets.checkCodeGenVersion(this.isInitialized());
        return this.color;
    }

    public void setColor(Color color) {
        assert this.isInitialized();
        BooleanSetting setting = this.getSetting("color");
        // When a setting exists it owns the value: a non-settable setting leaves the color
        // unchanged, and applyColor is not called.
        if (setting != null) {
            if (setting.isSettable()) {
                setting.setValue(color);
            }
        } else {
            this.applyColor(color);
        }
    }

    protected void applyColor(Color color) {
        assert this.isInitialized();
        assert color != null;
        // Setting the same color twice is a no-op: the second call fails this equals test, so
        // neither the hook nor the listeners run.
        if (!color.equals(this.color)) {
            Color previousColor = this.color;
            this.color = color;
            // The field is already updated when the hook runs; the hook and the listeners both
            // receive the previous color.
            this.onColorChanged(previousColor);
            if (this.listeners != null) {
                BoundsParam context = this.getContext();
                this.listeners.fireValueChanged(context, color, previousColor);
            }
        }
    }

    /**
     * The parameter is the previous color; the base version only asserts initialization, and
     * subclasses override it to react to a change.
     */
    protected void onColorChanged(Color color) {
        assert ComplexWidgets.checkCodeGenVersion(this.isInitialized());
    }

    public void addListener(ValueListener listener) {
        assert ComplexWidgets.checkCodeGenVersion(listener != null);
        assert ComplexWidgets.checkCodeGenVersion(this.isInitialized());
        assert ComplexWidgets.checkCodeGenVersion(!this.isDisposed());
        // The list is created on first use, so widgets that never get a listener never allocate
        // one.
        if (this.listeners == null) {
            this.listeners = new ListenerList();
        }
        this.listeners.addListener(listener);
    }

    public void removeListener(ValueListener listener) {
        assert ComplexWidgets.checkCodeGenVersion(this.isInitialized());
        assert ComplexWidgets.checkCodeGenVersion(this.listeners != null);
        // With assertions off, removing a listener when none were ever added does nothing.
        if (this.listeners != null) {
            this.listeners.removeListener(listener);
        }
    }

    @Override
    public void refresh() throws InvariantFailedException {
        super.refresh();
    }

    @Override
    public EditorProperty getEditorType() {
        return this.getWidgetType();
    }

    @Override
    public CellDescriptor asEditorHandle() {
        return this.getWidget();
    }

    @Override
    public AbstractPreferences getPropertyType() {
        return this.getWidgetType();
    }

    @Override
    public CoreNode asHandle() {
        return this.getWidget();
    }

    @Override
    public ChildType getChildType() {
        return this.getWidgetType();
    }

    @Override
    public ChildHandle asChildHandle() {
        return this.getWidget();
    }

    @Override
    public BrowserView getValueType() {
        return this.getWidgetType();
    }

    @Override
    public Widget asWidget() {
        return this.getWidget();
    }

    @Override
    public ColumnView getColumnView() {
        return this.getWidgetType();
    }

    @Override
    public BaseObject asBaseObject() {
        return this.getWidget();
    }

    @Override
    public ObjectRef asDescriptor() {
        return this.getWidget();
    }

    @Override
    public NamedPropertyHolder getNamedHolder() {
        return this.getWidgetType();
    }

    @Override
    public Object clone() {
        // Like the accessors above, this answers with getWidget() instead of building a new
        // object.
        return this.getWidget();
    }
}
