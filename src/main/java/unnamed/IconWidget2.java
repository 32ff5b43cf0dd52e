/*
 * Describes the icon widget's parameters to the framework and routes typed reads, writes and
 * listener changes on an IconWidget by integer parameter id. Six settings are created lazily by
 * their getters and cached in static fields, with INSTANCE as their owner; the private constructor
 * is called only by the static block, which creates INSTANCE. The element, node and holder
 * callbacks at the end cast their target to IconWidget and forward to the typed handlers. Each
 * handler switches on the id, handles the ids it knows and passes every other id to the
 * BrowserView implementation through super.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import java.util.List;

/**
 * Parameter descriptor of the icon widget: declares its parameters and routes
 * typed parameter access by parameter id to the matching {@link IconWidget} members.
 */
public class IconWidget2 extends BrowserView
{

    /**
     * Owner passed to every setting the getters build. It is assigned in the static block, so it
     * is still null while the constructor itself runs.
     */
    public static final IconWidget2 INSTANCE;
    /**
     * Cached settings, one per parameter this class adds. Each starts null and is created by its
     * getter on first call, then the same object is returned on every later call.
     */
    private static StringProperty iconNameSetting;
    private static BufferSetting iconColorStyleSetting;
    private static BufferSetting iconFrameColorStyleSetting;
    private static ValueBinding iconColorSetting;
    private static ValueBinding iconFrameColorSetting;
    private static ScaleSetting iconScaleSetting;
    /**
     * True when assertions are disabled for this class. Every check below is guarded by it, so
     * with assertions off Assertions.check is never called and no AssertionError can be thrown.
     */
    static final boolean assertionsDisabled = !IconWidget2.class.desiredAssertionStatus();

    /**
     * Private, so the static block is the only caller; the name and the number go to BrowserView
     * unchanged.
     */
    private IconWidget2()
    {
        super("icon_widget", 2095);
    }

    @Override
    public void initParameters()
    {
        register(REGISTRY);
    }

    @Override
    protected void collectParameters(List list)
    {
        // The parent's parameters are collected first, then the six settings in getter order.
        // Calling the getters here also creates any setting that has not been built yet.
        super.collectParameters(list);
        addParameter(getIconName(), list);
        addParameter(getIconColorStyle(), list);
        addParameter(getIconFrameColorStyle(), list);
        addParameter(getIconColor(), list);
        addParameter(getIconFrameColor(), list);
        addParameter(getIconScale(), list);
    }

    @Override
    public void resetParameters()
    {
        // Adds no reset of its own, so the cached static settings are left untouched.
        super.resetParameters();
    }

    @Override
    public Class getStateClass()
    {
        // Matches createState and createDefaultState, which both return an instance of the class
        // named here.
        return IconWidget.class;
    }

    protected IconWidget createState()
    {
        return new IconWidget();
    }

    @Override
    public boolean isCopyable()
    {
        // The answer does not depend on any widget or setting; it is always false.
        return false;
    }

    public StringProperty getIconName()
    {
        // Lazy creation on first use. Id 7631 is the same id the string handlers use to write and
        // read icon.name, so values set through this setting land in that field. The arguments 0
        // and 0x7fffffff (Integer.MAX_VALUE) are passed to StringProperty as given.
        if(iconNameSetting == null)
            iconNameSetting = new StringProperty("icon_name", 7631, INSTANCE, "", null, 0, 0x7fffffff, 394);
        // A Java constructor never yields null, so after the line above this check passes; it only
        // runs on the assertions-enabled path.
        if(!assertionsDisabled && !Assertions.check(iconNameSetting != null))
            throw new AssertionError();
        else
            return iconNameSetting;
    }

    public BufferSetting getIconColorStyle()
    {
        // Id 7632 here and 7633 in the next getter are the ids the object handlers use for
        // icon.image and icon.hoverImage, so the styles chosen through these two settings end up
        // in those fields. Both settings refer to ColorStyles.INSTANCE with
        // ReferenceStrength.SHARED.
        if(iconColorStyleSetting == null)
            iconColorStyleSetting = new BufferSetting("icon_color_style", 7632, INSTANCE, ColorStyles.INSTANCE, ReferenceStrength.SHARED, "icon_color_style", true, 394);
        if(!assertionsDisabled && !Assertions.check(iconColorStyleSetting != null))
            throw new AssertionError();
        else
            return iconColorStyleSetting;
    }

    public BufferSetting getIconFrameColorStyle()
    {
        if(iconFrameColorStyleSetting == null)
            iconFrameColorStyleSetting = new BufferSetting("icon_frame_color_style", 7633, INSTANCE, ColorStyles.INSTANCE, ReferenceStrength.SHARED, "icon_frame_color_style", true, 394);
        if(!assertionsDisabled && !Assertions.check(iconFrameColorStyleSetting != null))
            throw new AssertionError();
        else
            return iconFrameColorStyleSetting;
    }

    public ValueBinding getIconColor()
    {
        // Id 7634 here and 7635 in the next getter are the ids the color handlers use for
        // icon.color and icon.secondaryColor.
        if(iconColorSetting == null)
            iconColorSetting = new ValueBinding("icon_color", 7634, INSTANCE, null, 394);
        if(!assertionsDisabled && !Assertions.check(iconColorSetting != null))
            throw new AssertionError();
        else
            return iconColorSetting;
    }

    public ValueBinding getIconFrameColor()
    {
        if(iconFrameColorSetting == null)
            iconFrameColorSetting = new ValueBinding("icon_frame_color", 7635, INSTANCE, null, 394);
        if(!assertionsDisabled && !Assertions.check(iconFrameColorSetting != null))
            throw new AssertionError();
        else
            return iconFrameColorSetting;
    }

    public ScaleSetting getIconScale()
    {
        // Id 7636 is the id the double handlers use for scale; 1.0 is passed as the numeric
        // argument.
        if(iconScaleSetting == null)
            iconScaleSetting = new ScaleSetting("icon_scale", 7636, INSTANCE, 1.0D, 394, null, null);
        if(!assertionsDisabled && !Assertions.check(iconScaleSetting != null))
            throw new AssertionError();
        else
            return iconScaleSetting;
    }

    /**
     * Writes the double straight into the widget field for ids 7604 and 7636, without calling a
     * widget setter. Reached from pushDoubleOnElement and pushDoubleOnNode. For example, id 7636
     * with 2.5 leaves icon.scale at 2.5, while an id such as 7631 goes to the default branch.
     */
    protected void setDoubleParam(IconWidget icon, int i, double d)
    {
        if(!assertionsDisabled && !Assertions.check(icon != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        default:
            // super is required here: calling this class's own pushDoubleOnElement would route
            // straight back into this method and recurse without end for an unhandled id. The same
            // holds for every default branch below.
            super.pushDoubleOnElement(icon, i, d);
            break;

        case 7604: 
            icon.value = d;
            break;

        case 7636: 
            icon.scale = d;
            break;
        }
    }

    /**
     * Reads id 7604 from the value field but id 7636 through icon.getScale(). Unhandled ids return
     * whatever BrowserView reports.
     */
    public double getDoubleParam(IconWidget icon, int i)
    {
        if(!assertionsDisabled && !Assertions.check(icon != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        default:
            return super.getDoubleOnElement(icon, i);

        case 7604: 
            return icon.value;

        case 7636: 
            return icon.getScale();
        }
    }

    /**
     * Goes through the widget setters setValue and setScale, unlike the direct field writes of
     * setDoubleParam. Reached from applyDoubleOnElement and applyDoubleOnNode.
     */
    public void applyDoubleParam(IconWidget icon, int i, double d)
    {
        if(!assertionsDisabled && !Assertions.check(icon != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        default:
            super.applyDoubleOnElement(icon, i, d);
            break;

        case 7604: 
            icon.setValue(d);
            break;

        case 7636: 
            icon.setScale(d);
            break;
        }
    }

    /**
     * Reached from setDoubleOnElement and setDoubleOnNode; the two handled ids go to the widget's
     * update methods.
     */
    public void pushDoubleParam(IconWidget icon, int i, double d)
    {
        if(!assertionsDisabled && !Assertions.check(icon != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        default:
            super.setDoubleOnElement(icon, i, d);
            break;

        case 7604: 
            icon.updateValue(d);
            break;

        case 7636: 
            icon.updateScale(d);
            break;
        }
    }

    /**
     * Adds the listener to the widget's value or scale listeners. applyValueParam below takes the
     * same ids and removes a listener from the same two lists.
     */
    public void setValueParam(IconWidget icon, int i, ValueListener valuelistener)
    {
        if(!assertionsDisabled && !Assertions.check(icon != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        default:
            // Unhandled ids go to the parent's setColorValueOnElement, which is also the callback
            // that leads into this method.
            super.setColorValueOnElement(icon, i, valuelistener);
            break;

        case 7604: 
            icon.addValueListener(valuelistener);
            break;

        case 7636: 
            icon.addScaleListener(valuelistener);
            break;
        }
    }

    public void applyValueParam(IconWidget icon, int i, ValueListener valuelistener)
    {
        if(!assertionsDisabled && !Assertions.check(icon != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        default:
            super.applyColorValueOnElement(icon, i, valuelistener);
            break;

        case 7604: 
            icon.removeValueListener(valuelistener);
            break;

        case 7636: 
            icon.removeScaleListener(valuelistener);
            break;
        }
    }

    /**
     * Direct field writes for 7607 (label) and 7631 (name, the icon_name setting's id). Reached
     * from pushStringOnElement and pushStringOnNode.
     */
    protected void setStringParam(IconWidget icon, int i, String s)
    {
        if(!assertionsDisabled && !Assertions.check(icon != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        default:
            super.pushStringOnElement(icon, i, s);
            break;

        case 7607: 
            icon.label = s;
            break;

        case 7631: 
            icon.name = s;
            break;
        }
    }

    /**
     * Both handled ids are read through the widget getters rather than the fields written above.
     */
    public String getStringParam(IconWidget icon, int i)
    {
        if(!assertionsDisabled && !Assertions.check(icon != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        default:
            return super.getStringOnElement(icon, i);

        case 7607: 
            return icon.getLabel();

        case 7631: 
            return icon.getName();
        }
    }

    /**
     * Uses the widget setters for label and name; reached from applyStringOnElement and
     * applyStringOnNode.
     */
    public void applyStringParam(IconWidget icon, int i, String s)
    {
        if(!assertionsDisabled && !Assertions.check(icon != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        default:
            super.applyStringOnElement(icon, i, s);
            break;

        case 7607: 
            icon.setLabel(s);
            break;

        case 7631: 
            icon.setName(s);
            break;
        }
    }

    /**
     * Uses the widget update methods; reached from setStringOnElement and setStringOnNode.
     */
    public void pushStringParam(IconWidget icon, int i, String s)
    {
        if(!assertionsDisabled && !Assertions.check(icon != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        default:
            super.setStringOnElement(icon, i, s);
            break;

        case 7607: 
            icon.updateLabel(s);
            break;

        case 7631: 
            icon.updateName(s);
            break;
        }
    }

    /**
     * Adds label or name listeners; writeValueParam below removes from the same two lists. Reached
     * from pushValueOnElement and pushValueOnNode.
     */
    public void pushValueParam(IconWidget icon, int i, ValueListener valuelistener)
    {
        if(!assertionsDisabled && !Assertions.check(icon != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        default:
            super.pushValueOnElement(icon, i, valuelistener);
            break;

        case 7607: 
            icon.addLabelListener(valuelistener);
            break;

        case 7631: 
            icon.addNameListener(valuelistener);
            break;
        }
    }

    /**
     * Reached from applyValueOnElement and applyValueOnNode, and removes the listener for the two
     * handled ids.
     */
    public void writeValueParam(IconWidget icon, int i, ValueListener valuelistener)
    {
        if(!assertionsDisabled && !Assertions.check(icon != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        default:
            super.applyValueOnElement(icon, i, valuelistener);
            break;

        case 7607: 
            icon.removeLabelListener(valuelistener);
            break;

        case 7631: 
            icon.removeNameListener(valuelistener);
            break;
        }
    }

    /**
     * Direct field writes for the ids of icon_color (color) and icon_frame_color (secondaryColor).
     * Reached only through pushColorOnHolder.
     */
    protected void setColorParam(IconWidget icon, int i, Color color)
    {
        if(!assertionsDisabled && !Assertions.check(icon != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        default:
            super.pushColorOnHolder(icon, i, color);
            break;

        case 7634: 
            icon.color = color;
            break;

        case 7635: 
            icon.secondaryColor = color;
            break;
        }
    }

    /**
     * Reads both colors through the widget getters.
     */
    public Color getColorParam(IconWidget icon, int i)
    {
        if(!assertionsDisabled && !Assertions.check(icon != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        default:
            return super.getColorOnHolder(icon, i);

        case 7634: 
            return icon.getColor();

        case 7635: 
            return icon.getSecondaryColor();
        }
    }

    /**
     * Uses setColor and setSecondaryColor; reached from applyColorOnHolder.
     */
    public void applyColorParam(IconWidget icon, int i, Color color)
    {
        if(!assertionsDisabled && !Assertions.check(icon != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        default:
            super.applyColorOnHolder(icon, i, color);
            break;

        case 7634: 
            icon.setColor(color);
            break;

        case 7635: 
            icon.setSecondaryColor(color);
            break;
        }
    }

    /**
     * Uses the widget update methods; reached from setColorOnHolder.
     */
    public void pushColorParam(IconWidget icon, int i, Color color)
    {
        if(!assertionsDisabled && !Assertions.check(icon != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        default:
            super.setColorOnHolder(icon, i, color);
            break;

        case 7634: 
            icon.updateColor(color);
            break;

        case 7635: 
            icon.updateSecondaryColor(color);
            break;
        }
    }

    /**
     * Adds a color or secondary color listener; reached from applyValueOnHolder.
     * pushColorValueParam below removes from the same two lists.
     */
    public void applyColorValueParam(IconWidget icon, int i, ValueListener valuelistener)
    {
        if(!assertionsDisabled && !Assertions.check(icon != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        default:
            super.applyValueOnHolder(icon, i, valuelistener);
            break;

        case 7634: 
            icon.addColorListener(valuelistener);
            break;

        case 7635: 
            icon.addSecondaryColorListener(valuelistener);
            break;
        }
    }

    /**
     * Reached from setValueOnHolder, and removes the listener for the two handled ids.
     */
    public void pushColorValueParam(IconWidget icon, int i, ValueListener valuelistener)
    {
        if(!assertionsDisabled && !Assertions.check(icon != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        default:
            super.setValueOnHolder(icon, i, valuelistener);
            break;

        case 7634: 
            icon.removeColorListener(valuelistener);
            break;

        case 7635: 
            icon.removeSecondaryColorListener(valuelistener);
            break;
        }
    }

    /**
     * Casts the reference to each field's type before storing it: ColorStyle for ids 7632, 7633
     * and 7605, Widget for 7598. A reference of another type throws ClassCastException; null
     * passes every cast and is stored, clearing the field.
     */
    protected void setObjectParam(IconWidget icon, int i, ObjectRef objectref)
    {
        if(!assertionsDisabled && !Assertions.check(icon != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        default:
            super.pushObjectOnElement(icon, i, objectref);
            break;

        case 7632: 
            icon.image = (ColorStyle)objectref;
            break;

        case 7633: 
            icon.hoverImage = (ColorStyle)objectref;
            break;

        case 7598: 
            icon.linkedWidget = (Widget)objectref;
            break;

        case 7605: 
            icon.colorStyle = (ColorStyle)objectref;
            break;
        }
    }

    /**
     * All four ids are read through widget getters, so the caller receives whatever those getters
     * return.
     */
    public ObjectRef getObjectParam(IconWidget icon, int i)
    {
        if(!assertionsDisabled && !Assertions.check(icon != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        default:
            return super.getObjectOnElement(icon, i);

        case 7632: 
            return icon.getImage();

        case 7633: 
            return icon.getHoverImage();

        case 7598: 
            return icon.getLinkedWidget();

        case 7605: 
            return icon.getColorStyle();
        }
    }

    /**
     * Each case casts twice, first to ColorStyle or Widget and then to the ref type the setter
     * takes, so the object must be an instance of both types or a ClassCastException is thrown.
     * null passes both casts.
     */
    public void applyObjectParam(IconWidget icon, int i, ObjectRef objectref)
    {
        if(!assertionsDisabled && !Assertions.check(icon != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        default:
            super.applyObjectOnElement(icon, i, objectref);
            break;

        case 7632: 
            icon.setImage((ColorStyleRef)(ColorStyle)objectref);
            break;

        case 7633: 
            icon.setHoverImage((ColorStyleRef)(ColorStyle)objectref);
            break;

        case 7598: 
            icon.setLinkedWidget((ElementRef)(Widget)objectref);
            break;

        case 7605: 
            icon.setColorStyle((ColorStyleRef)(ColorStyle)objectref);
            break;
        }
    }

    /**
     * Uses the widget update methods with a single cast each; reached from setObjectOnElement and
     * setObjectOnNode.
     */
    public void pushObjectParam(IconWidget icon, int i, ObjectRef objectref)
    {
        if(!assertionsDisabled && !Assertions.check(icon != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        default:
            super.setObjectOnElement(icon, i, objectref);
            break;

        case 7632: 
            icon.updateImage((ColorStyle)objectref);
            break;

        case 7633: 
            icon.updateHoverImage((ColorStyle)objectref);
            break;

        case 7598: 
            icon.updateLinkedWidget((Widget)objectref);
            break;

        case 7605: 
            icon.updateColorStyle((ColorStyle)objectref);
            break;
        }
    }

    /**
     * Adds a listener for one of the four object ids; reached from applyModulatedOnElement and
     * applyModulatedOnNode.
     */
    protected void applyModulatedParam(IconWidget icon, int i, ValueListener valuelistener)
    {
        if(!assertionsDisabled && !Assertions.check(icon != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        default:
            super.applyModulatedOnElement(icon, i, valuelistener);
            break;

        case 7632: 
            icon.addImageListener(valuelistener);
            break;

        case 7633: 
            icon.addHoverImageListener(valuelistener);
            break;

        case 7598: 
            icon.addLinkedWidgetListener(valuelistener);
            break;

        case 7605: 
            icon.addColorStyleListener(valuelistener);
            break;
        }
    }

    /**
     * Removes a listener for the same four ids; reached from setValueOnElement and setValueOnNode.
     */
    protected void pushModulatedParam(IconWidget icon, int i, ValueListener valuelistener)
    {
        if(!assertionsDisabled && !Assertions.check(icon != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions.check(i != 0))
            throw new AssertionError();
        switch(i)
        {
        default:
            super.setValueOnElement(icon, i, valuelistener);
            break;

        case 7632: 
            icon.removeImageListener(valuelistener);
            break;

        case 7633: 
            icon.removeHoverImageListener(valuelistener);
            break;

        case 7598: 
            icon.removeLinkedWidgetListener(valuelistener);
            break;

        case 7605: 
            icon.removeColorStyleListener(valuelistener);
            break;
        }
    }

    // Element callbacks, forwarded to the typed icon widget handlers above.

    @Override
    protected void setValueOnElement(Widget widget, int i, ValueListener valuelistener)
    {
        // Each element callback casts the Widget to IconWidget, so a widget of another class
        // throws ClassCastException before any handler runs. This one leads to listener removal
        // through pushModulatedParam.
        pushModulatedParam((IconWidget)widget, i, valuelistener);
    }

    @Override
    protected void applyModulatedOnElement(Widget widget, int i, ValueListener valuelistener)
    {
        // Unlike setValueOnElement above, this leads to adding listeners through
        // applyModulatedParam.
        applyModulatedParam((IconWidget)widget, i, valuelistener);
    }

    @Override
    public void setObjectOnElement(Widget widget, int i, ObjectRef objectref)
    {
        // In the object group, setObjectOnElement reaches the update methods, applyObjectOnElement
        // the setters, getObjectOnElement the getters, and pushObjectOnElement the direct field
        // writes of setObjectParam.
        pushObjectParam((IconWidget)widget, i, objectref);
    }

    @Override
    public void applyObjectOnElement(Widget widget, int i, ObjectRef objectref)
    {
        applyObjectParam((IconWidget)widget, i, objectref);
    }

    @Override
    public ObjectRef getObjectOnElement(Widget widget, int i)
    {
        return getObjectParam((IconWidget)widget, i);
    }

    @Override
    protected void pushObjectOnElement(Widget widget, int i, ObjectRef objectref)
    {
        setObjectParam((IconWidget)widget, i, objectref);
    }

    @Override
    public void applyValueOnElement(Widget widget, int i, ValueListener valuelistener)
    {
        // applyValueOnElement removes label or name listeners, while pushValueOnElement below adds
        // them.
        writeValueParam((IconWidget)widget, i, valuelistener);
    }

    @Override
    public void pushValueOnElement(Widget widget, int i, ValueListener valuelistener)
    {
        pushValueParam((IconWidget)widget, i, valuelistener);
    }

    @Override
    public void setStringOnElement(Widget widget, int i, String s)
    {
        // The string group pairs the same way as the object group: set to update, apply to setter,
        // get to getter, push to direct field write.
        pushStringParam((IconWidget)widget, i, s);
    }

    @Override
    public void applyStringOnElement(Widget widget, int i, String s)
    {
        applyStringParam((IconWidget)widget, i, s);
    }

    @Override
    public String getStringOnElement(Widget widget, int i)
    {
        return getStringParam((IconWidget)widget, i);
    }

    @Override
    protected void pushStringOnElement(Widget widget, int i, String s)
    {
        setStringParam((IconWidget)widget, i, s);
    }

    @Override
    public void applyColorValueOnElement(Widget widget, int i, ValueListener valuelistener)
    {
        // applyColorValueOnElement removes value or scale listeners, while setColorValueOnElement
        // below adds them.
        applyValueParam((IconWidget)widget, i, valuelistener);
    }

    @Override
    public void setColorValueOnElement(Widget widget, int i, ValueListener valuelistener)
    {
        setValueParam((IconWidget)widget, i, valuelistener);
    }

    @Override
    public void setDoubleOnElement(Widget widget, int i, double d)
    {
        // The double group also pairs set with update, apply with setter, get with getter and push
        // with direct field write.
        pushDoubleParam((IconWidget)widget, i, d);
    }

    @Override
    public void applyDoubleOnElement(Widget widget, int i, double d)
    {
        applyDoubleParam((IconWidget)widget, i, d);
    }

    @Override
    public double getDoubleOnElement(Widget widget, int i)
    {
        return getDoubleParam((IconWidget)widget, i);
    }

    @Override
    protected void pushDoubleOnElement(Widget widget, int i, double d)
    {
        setDoubleParam((IconWidget)widget, i, d);
    }

    // Node callbacks, forwarded to the typed icon widget handlers above.

    @Override
    protected void setValueOnNode(CoreNode node, int i, ValueListener valuelistener)
    {
        // The node callbacks mirror the element ones with the same pairings, casting CoreNode to
        // IconWidget. A node that is not an IconWidget throws ClassCastException.
        pushModulatedParam((IconWidget)node, i, valuelistener);
    }

    @Override
    protected void applyModulatedOnNode(CoreNode node, int i, ValueListener valuelistener)
    {
        applyModulatedParam((IconWidget)node, i, valuelistener);
    }

    @Override
    public void setObjectOnNode(CoreNode node, int i, ObjectRef objectref)
    {
        pushObjectParam((IconWidget)node, i, objectref);
    }

    @Override
    public void applyObjectOnNode(CoreNode node, int i, ObjectRef objectref)
    {
        applyObjectParam((IconWidget)node, i, objectref);
    }

    @Override
    protected void pushObjectOnNode(CoreNode node, int i, ObjectRef objectref)
    {
        setObjectParam((IconWidget)node, i, objectref);
    }

    @Override
    public ObjectRef getObjectOnNode(CoreNode node, int i)
    {
        return getObjectParam((IconWidget)node, i);
    }

    @Override
    public void setValueOnHolder(CoreNode node, int i, ValueListener valuelistener)
    {
        // The holder callbacks lead to the color handlers: setValueOnHolder removes a color
        // listener, and applyValueOnHolder below adds one.
        pushColorValueParam((IconWidget)node, i, valuelistener);
    }

    @Override
    public void applyValueOnHolder(CoreNode node, int i, ValueListener valuelistener)
    {
        applyColorValueParam((IconWidget)node, i, valuelistener);
    }

    @Override
    public void setColorOnHolder(CoreNode node, int i, Color color)
    {
        // setColorOnHolder updates, applyColorOnHolder sets, pushColorOnHolder writes the field
        // directly and getColorOnHolder reads through the getters.
        pushColorParam((IconWidget)node, i, color);
    }

    @Override
    public void applyColorOnHolder(CoreNode node, int i, Color color)
    {
        applyColorParam((IconWidget)node, i, color);
    }

    @Override
    protected void pushColorOnHolder(CoreNode node, int i, Color color)
    {
        setColorParam((IconWidget)node, i, color);
    }

    @Override
    public Color getColorOnHolder(CoreNode node, int i)
    {
        return getColorParam((IconWidget)node, i);
    }

    @Override
    public void applyValueOnNode(CoreNode node, int i, ValueListener valuelistener)
    {
        // Removes label or name listeners, matching applyValueOnElement.
        writeValueParam((IconWidget)node, i, valuelistener);
    }

    @Override
    public void pushValueOnNode(CoreNode node, int i, ValueListener valuelistener)
    {
        pushValueParam((IconWidget)node, i, valuelistener);
    }

    @Override
    public void setStringOnNode(CoreNode node, int i, String s)
    {
        pushStringParam((IconWidget)node, i, s);
    }

    @Override
    public void applyStringOnNode(CoreNode node, int i, String s)
    {
        applyStringParam((IconWidget)node, i, s);
    }

    @Override
    protected void pushStringOnNode(CoreNode node, int i, String s)
    {
        setStringParam((IconWidget)node, i, s);
    }

    @Override
    public String getStringOnNode(CoreNode node, int i)
    {
        return getStringParam((IconWidget)node, i);
    }

    @Override
    public void applyColorValueOnNode(CoreNode node, int i, ValueListener valuelistener)
    {
        // Removes value or scale listeners, matching applyColorValueOnElement.
        applyValueParam((IconWidget)node, i, valuelistener);
    }

    @Override
    public void setColorValueOnNode(CoreNode node, int i, ValueListener valuelistener)
    {
        setValueParam((IconWidget)node, i, valuelistener);
    }

    @Override
    public void setDoubleOnNode(CoreNode node, int i, double d)
    {
        // Routes to the update methods, matching setDoubleOnElement.
        pushDoubleParam((IconWidget)node, i, d);
    }

    @Override
    public void applyDoubleOnNode(CoreNode node, int i, double d)
    {
        applyDoubleParam((IconWidget)node, i, d);
    }

    @Override
    protected void pushDoubleOnNode(CoreNode node, int i, double d)
    {
        setDoubleParam((IconWidget)node, i, d);
    }

    @Override
    public double getDoubleOnNode(CoreNode node, int i)
    {
        return getDoubleParam((IconWidget)node, i);
    }

    @Override
    protected ObjectRef createDefaultState()
    {
        // Delegates to createState, so each default state is a new IconWidget and no default state
        // is shared.
        return createState();
    }

    static 
    {
        // Construction comes first so the getters have a non-null owner afterwards. The null
        // assignments run after the constructor, so any setting cached during construction, which
        // would hold a null owner, is dropped and rebuilt on the next getter call.
        INSTANCE = new IconWidget2();
        iconNameSetting = null;
        iconColorStyleSetting = null;
        iconFrameColorStyleSetting = null;
        iconColorSetting = null;
        iconFrameColorSetting = null;
        iconScaleSetting = null;
    }
}
