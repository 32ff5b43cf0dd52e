/*
 * Describes the colour editor property type and routes typed reads, writes and listener changes to
 * fields of a ColorEditorBase. The single INSTANCE owns nine lazily built child descriptors: one
 * colour, seven floats and one hex string, each with a fixed int id. The generic node and editor
 * hooks inherited from EditorProperty are overridden at the end of the class; each casts its
 * target to ColorEditorBase and forwards to a typed method here. Each typed method switches on the
 * id, handles its own ids and sends any other id to the superclass implementation.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

public class ColorEditorWidget extends EditorProperty {

    /**
     * The shared descriptor; every parameter getter passes it as the owner of the child it
     * creates.
     */
    public static final ColorEditorWidget INSTANCE;

    /**
     * Cached child descriptors, static and shared by every use of this type; each is null until
     * its getter first runs.
     */
    private static ColorParameter colorParameter;
    private static FloatParameter redParameter;
    private static FloatParameter greenParameter;
    private static FloatParameter blueParameter;
    private static FloatParameter alphaParameter;
    private static FloatParameter hueParameter;
    private static FloatParameter saturationParameter;
    private static FloatParameter brightnessParameter;
    private static StringProperty hexParameter;

    /**
     * True when the JVM runs this class without assertions; every assertion guard below is skipped
     * in that case.
     */
    static final boolean assertionsDisabled = !ColorEditorWidget.class.desiredAssertionStatus();

    static {
        // INSTANCE is assigned before the parameter fields are set to null, so the getters can
        // pass a non-null owner once class initialisation has finished.
        INSTANCE = new ColorEditorWidget();
        colorParameter = null;
        redParameter = null;
        greenParameter = null;
        blueParameter = null;
        alphaParameter = null;
        hueParameter = null;
        saturationParameter = null;
        brightnessParameter = null;
        hexParameter = null;
    }

    @Override
    public void initSupertype() {
        // Makes this type a subtype of EditorProperty.INSTANCE, the same object the superclass
        // exposes as its shared instance.
        setSupertype(EditorProperty.INSTANCE);
    }

    private ColorEditorWidget() {
        // Only INSTANCE is built through this constructor; subclasses such as ColorFieldWidget use
        // the protected one to give their own name and id.
        super("color_editor_widget", 2334);
    }

    protected ColorEditorWidget(String name, int id) {
        super(name, id);
    }

    @Override
    protected void addChildren(List list) {
        // Parent children come first, then the nine children declared here in this fixed order:
        // colour, red, green, blue, alpha, hue, saturation, brightness, hex.
        super.addChildren(list);
        addChild(getColorParameter(), list);
        addChild(getRedParameter(), list);
        addChild(getGreenParameter(), list);
        addChild(getBlueParameter(), list);
        addChild(getAlphaParameter(), list);
        addChild(getHueParameter(), list);
        addChild(getSaturationParameter(), list);
        addChild(getBrightnessParameter(), list);
        addChild(getHexParameter(), list);
    }

    protected ColorEditorBase newModel() {
        // Uses the bare constructor, unlike createEditor, which goes through the static factory;
        // ColorFieldWidget overrides both.
        return new ColorEditorBase();
    }

    @Override
    public boolean isRoot() {
        return true;
    }

    public ColorEditorBase createEditor() {
        return ColorEditorBase.create();
    }

    @Override
    public void resetState() {
        super.resetState();
    }

    @Override
    public Class getModelClass() {
        return unnamed.ColorEditorBase.class;
    }

    public ColorParameter getColorParameter() {
        // Built on first call and cached from then on. Id 8324 is the value the colour methods
        // below switch on. The default colour has all four components set to 0.
        if (colorParameter == null)
            colorParameter = new ColorParameter("color", 8324, INSTANCE, new Color (0.0F, 0.0F, 0.0F, 0.0F), 394);
        // With assertions on, the cached value is passed as a non-null test to the version helper,
        // and a false result throws AssertionError. With assertions off the value is returned
        // unchecked.
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(colorParameter != null))
            throw new AssertionError();
        else
            return colorParameter;
    }

    public FloatParameter getRedParameter() {
        if (redParameter == null)
            redParameter = new FloatParameter("red", 8325, INSTANCE, 0.0F, 394, 0.0F, 1.0F);
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(redParameter != null))
            throw new AssertionError();
        else
            return redParameter;
    }

    public FloatParameter getGreenParameter() {
        if (greenParameter == null)
            greenParameter = new FloatParameter("green", 8326, INSTANCE, 0.0F, 394, 0.0F, 1.0F);
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(greenParameter != null))
            throw new AssertionError();
        else
            return greenParameter;
    }

    public FloatParameter getBlueParameter() {
        if (blueParameter == null)
            blueParameter = new FloatParameter("blue", 8327, INSTANCE, 0.0F, 394, 0.0F, 1.0F);
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(blueParameter != null))
            throw new AssertionError();
        else
            return blueParameter;
    }

    public FloatParameter getAlphaParameter() {
        if (alphaParameter == null)
            alphaParameter = new FloatParameter("alpha", 8328, INSTANCE, 0.0F, 394, 0.0F, 1.0F);
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(alphaParameter != null))
            throw new AssertionError();
        else
            return alphaParameter;
    }

    public FloatParameter getHueParameter() {
        if (hueParameter == null)
            hueParameter = new FloatParameter("hue", 8329, INSTANCE, 0.0F, 394, 0.0F, 360F);
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(hueParameter != null))
            throw new AssertionError();
        else
            return hueParameter;
    }

    public FloatParameter getSaturationParameter() {
        if (saturationParameter == null)
            saturationParameter = new FloatParameter("saturation", 8330, INSTANCE, 0.0F, 394, 0.0F, 1.0F);
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(saturationParameter != null))
            throw new AssertionError();
        else
            return saturationParameter;
    }

    public FloatParameter getBrightnessParameter() {
        if (brightnessParameter == null)
            brightnessParameter = new FloatParameter("brightness", 8331, INSTANCE, 0.0F, 394, 0.0F, 1.0F);
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(brightnessParameter != null))
            throw new AssertionError();
        else
            return brightnessParameter;
    }

    public StringProperty getHexParameter() {
        if (hexParameter == null)
            hexParameter = new StringProperty("hex", 8332, INSTANCE, "#000", null, 0, 0x7fffffff, 394);
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(hexParameter != null))
            throw new AssertionError();
        else
            return hexParameter;
    }

    /**
     * Writes the hex field directly. This differs from setStringValue, which goes through
     * editor.setFromString, and from applyStringValue, which goes through editor.updateHex. Id
     * 7607 is not handled here and falls to the superclass.
     */
    protected void setHexText(ColorEditorBase editor, int obj, String s) {
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(editor != null))
            throw new AssertionError();
        // An id of 0 is rejected only when assertions are on; in every typed method below, an
        // unknown non-zero id is passed on rather than rejected.
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(obj != 0))
            throw new AssertionError();
        // The default branch calls super explicitly. This class overrides applyStringToEditor to
        // come back here, so calling the method without super would loop. The same pattern holds
        // in every switch below.
        switch (obj) {
            
            default:
                super.applyStringToEditor(editor, obj, s);
                break;

            case 8332:
                editor.hex = s;
                break;
        }
    }

    /**
     * Reads two string ids, 8332 through getHex and 7607 through getText, even though only the hex
     * child is declared in addChildren.
     */
    public String getStringValue(ColorEditorBase editor, int obj) {
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(editor != null))
            throw new AssertionError();
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(obj != 0))
            throw new AssertionError();
        switch (obj) {
            default:
                return super.getStringFromEditor(editor, obj);

            case 8332:
                return editor.getHex();

            case 7607:
                return editor.getText();
        }
    }

    /**
     * For example, setStringValue(editor, 8332, s) calls editor.setFromString(s) and
     * setStringValue(editor, 7607, s) calls editor.setText(s). Any other id goes to
     * setStringPropertyOnEditor of the superclass.
     */
    public void setStringValue(ColorEditorBase editor, int obj, String s) {
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(editor != null))
            throw new AssertionError();
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(obj != 0))
            throw new AssertionError();
        switch (obj) {
            default:
                super.setStringPropertyOnEditor(editor, obj, s);
                break;

            case 8332:
                editor.setFromString(s);
                break;

            case 7607:
                editor.setText(s);
                break;
        }
    }

    /**
     * Only the hex id goes to the editor's update method; every other id, 7607 included, goes to
     * the superclass.
     */
    public void applyStringValue(ColorEditorBase editor, int obj, String s) {
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(editor != null))
            throw new AssertionError();
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(obj != 0))
            throw new AssertionError();
        switch (obj) {
            default:
                super.setStringOnEditor(editor, obj, s);
                break;

            case 8332:
                editor.updateHex(s);
                break;
        }
    }

    /**
     * Registers a listener for the hex or text value. setObjectProperty is its removal counterpart
     * for the same two ids.
     */
    public void setObjectValue(ColorEditorBase editor, int obj, ValueListener valuelistener) {
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(editor != null))
            throw new AssertionError();
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(obj != 0))
            throw new AssertionError();
        switch (obj) {
            default:
                super.setObjectValueOnEditor(editor, obj, valuelistener);
                break;

            case 8332:
                editor.addHexListener(valuelistener);
                break;

            case 7607:
                editor.addTextListener(valuelistener);
                break;
        }
    }

    /**
     * Removes a listener registered by setObjectValue. Both the editor-side and node-side removal
     * hooks route here.
     */
    public void setObjectProperty(ColorEditorBase editor, int obj, ValueListener valuelistener) {
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(editor != null))
            throw new AssertionError();
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(obj != 0))
            throw new AssertionError();
        switch (obj) {
            default:
                super.setObjectOnEditor(editor, obj, valuelistener);
                break;

            case 8332:
                editor.removeHexListener(valuelistener);
                break;

            case 7607:
                editor.removeTextListener(valuelistener);
                break;
        }
    }

    /**
     * Assigns editor.color directly, without calling setColor or updateColor.
     */
    protected void setColorValue(ColorEditorBase editor, int obj, Color color) {
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(editor != null))
            throw new AssertionError();
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(obj != 0))
            throw new AssertionError();
        switch (obj) {
            default:
                super.applyColorToNode(editor, obj, color);
                break;

            case 8324:
                editor.color = color;
                break;
        }
    }

    /**
     * Id 8324 reads through getColor; any other id is answered by the superclass.
     */
    public Color getColorValue(ColorEditorBase editor, int obj) {
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(editor != null))
            throw new AssertionError();
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(obj != 0))
            throw new AssertionError();
        switch (obj) {
            default:
                return super.getColorFromNode(editor, obj);

            case 8324:
                return editor.getColor();
        }
    }

    /**
     * Goes through editor.setColor, unlike setColorValue's direct field write and
     * applyColorValue's updateColor call.
     */
    public void setColorProperty(ColorEditorBase editor, int obj, Color color) {
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(editor != null))
            throw new AssertionError();
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(obj != 0))
            throw new AssertionError();
        switch (obj) {
            default:
                super.setColorPropertyOnNode(editor, obj, color);
                break;

            case 8324:
                editor.setColor(color);
                break;
        }
    }

    public void applyColorValue(ColorEditorBase editor, int obj, Color color) {
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(editor != null))
            throw new AssertionError();
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(obj != 0))
            throw new AssertionError();
        switch (obj) {
            default:
                super.setColorOnNode(editor, obj, color);
                break;

            case 8324:
                editor.updateColor(color);
                break;
        }
    }

    /**
     * Adds a colour listener; applyObjectProperty removes one for the same id.
     */
    public void applyObjectValue(ColorEditorBase editor, int obj, ValueListener valuelistener) {
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(editor != null))
            throw new AssertionError();
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(obj != 0))
            throw new AssertionError();
        switch (obj) {
            default:
                super.applyObjectToNodeAlt(editor, obj, valuelistener);
                break;

            case 8324:
                editor.addColorListener(valuelistener);
                break;
        }
    }

    public void applyObjectProperty(ColorEditorBase editor, int obj, ValueListener valuelistener) {
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(editor != null))
            throw new AssertionError();
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(obj != 0))
            throw new AssertionError();
        switch (obj) {
            default:
                super.applyObjectToNode(editor, obj, valuelistener);
                break;

            case 8324:
                editor.removeColorListener(valuelistener);
                break;
        }
    }

    /**
     * Stores the float straight into the matching editor field for the seven float ids, 8325 to
     * 8331; any other id goes to the superclass.
     */
    protected void setFloatValue(ColorEditorBase editor, int obj, float f) {
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(editor != null))
            throw new AssertionError();
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(obj != 0))
            throw new AssertionError();
        switch (obj) {
            default:
                super.applyFloatToNode((CoreNode) editor, obj, f);
                break;

            case 8330:
                editor.saturation = f;
                break;

            case 8325:
                editor.red = f;
                break;

            case 8326:
                editor.green = f;
                break;

            case 8327:
                editor.blue = f;
                break;

            case 8329:
                editor.hue = f;
                break;

            case 8331:
                editor.brightness = f;
                break;

            case 8328:
                editor.alpha = f;
                break;
        }
    }

    /**
     * Each float id maps to its getter; for example, getFloatValue(editor, 8331) returns
     * editor.getBrightness().
     */
    public float getFloatValue(ColorEditorBase editor, int obj) {
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(editor != null))
            throw new AssertionError();
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(obj != 0))
            throw new AssertionError();
        switch (obj) {
            default:
                return super.getFloatFromNode(editor, obj);

            case 8330:
                return editor.getSaturation();

            case 8325:
                return editor.getRed();

            case 8326:
                return editor.getGreen();

            case 8327:
                return editor.getBlue();

            case 8329:
                return editor.getHue();

            case 8331:
                return editor.getBrightness();

            case 8328:
                return editor.getAlpha();
        }
    }

    /**
     * Hue alone is routed to setHueFromDegrees rather than a plain setter. For example, id 8329
     * with 180 calls setHueFromDegrees(180), while id 8325 with 0.5 calls setRed(0.5).
     */
    public void setFloatProperty(ColorEditorBase editor, int obj, float f) {
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(editor != null))
            throw new AssertionError();
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(obj != 0))
            throw new AssertionError();
        switch (obj) {
            default:
                super.setFloatPropertyOnNode((CoreNode) editor, obj, f);
                break;

            case 8330:
                editor.setSaturation(f);
                break;

            case 8325:
                editor.setRed(f);
                break;

            case 8326:
                editor.setGreen(f);
                break;

            case 8327:
                editor.setBlue(f);
                break;

            case 8329:
                editor.setHueFromDegrees(f);
                break;

            case 8331:
                editor.setBrightness(f);
                break;

            case 8328:
                editor.setAlpha(f);
                break;
        }
    }

    /**
     * Calls the editor's update method for each float id. For example, id 8328 with 1 calls
     * updateAlpha(1).
     */
    public void applyFloatValue(ColorEditorBase editor, int obj, float f) {
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(editor != null))
            throw new AssertionError();
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(obj != 0))
            throw new AssertionError();
        switch (obj) {
            default:
                super.setFloatOnNode((CoreNode) editor, obj, f);
                break;

            case 8330:
                editor.updateSaturation(f);
                break;

            case 8325:
                editor.updateRed(f);
                break;

            case 8326:
                editor.updateGreen(f);
                break;

            case 8327:
                editor.updateBlue(f);
                break;

            case 8329:
                editor.updateHue(f);
                break;

            case 8331:
                editor.updateBrightness(f);
                break;

            case 8328:
                editor.updateAlpha(f);
                break;
        }
    }

    /**
     * Adds a listener to one float channel. applyRelatedObject is its removal counterpart and
     * covers the same seven ids.
     */
    public void applyObjectPropertyAlt(ColorEditorBase editor, int obj, ValueListener valuelistener) {
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(editor != null))
            throw new AssertionError();
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(obj != 0))
            throw new AssertionError();
        switch (obj) {
            default:
                super.applyObjectToNodeAltThree((CoreNode) editor, obj, valuelistener);
                break;

            case 8330:
                editor.addSaturationListener(valuelistener);
                break;

            case 8325:
                editor.addRedListener(valuelistener);
                break;

            case 8326:
                editor.addGreenListener(valuelistener);
                break;

            case 8327:
                editor.addBlueListener(valuelistener);
                break;

            case 8329:
                editor.addHueListener(valuelistener);
                break;

            case 8331:
                editor.addBrightnessListener(valuelistener);
                break;

            case 8328:
                editor.addAlphaListener(valuelistener);
                break;
        }
    }

    /**
     * Removes a listener from one float channel. The cases are ordered differently from the other
     * switches, but the id-to-channel mapping is the same.
     */
    public void applyRelatedObject(ColorEditorBase editor, int obj, ValueListener valuelistener) {
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(editor != null))
            throw new AssertionError();
        if (!assertionsDisabled && !ComplexWidgets.checkCodeGenVersion(obj != 0))
            throw new AssertionError();
        switch (obj) {
            default:
                super.applyObjectToNodeAltTwo((CoreNode) editor, obj, valuelistener);
                break;

            case 8330:
                editor.removeSaturationListener(valuelistener);
                break;

            case 8331:
                editor.removeBrightnessListener(valuelistener);
                break;

            case 8325:
                editor.removeRedListener(valuelistener);
                break;

            case 8326:
                editor.removeGreenListener(valuelistener);
                break;

            case 8327:
                editor.removeBlueListener(valuelistener);
                break;

            case 8329:
                editor.removeHueListener(valuelistener);
                break;

            case 8328:
                editor.removeAlphaListener(valuelistener);
                break;
        }
    }

    @Override
    public CellDescriptor createEditorModel() {
        // This method and createNodeEditor both return createEditor(), so overriding createEditor
        // alone changes both creation paths.
        return createEditor();
    }

    @Override
    protected CellDescriptor createDefaultModel() {
        return newModel();
    }

    @Override
    public void setObjectOnEditor(Widget childhandle, int obj, ValueListener valuelistener) {
        // The bridge overrides from here to the end cast their target to ColorEditorBase; a target
        // of any other type throws ClassCastException before any dispatch.
        setObjectProperty((ColorEditorBase)childhandle, obj, valuelistener);
    }

    @Override
    public void setObjectValueOnEditor(Widget childhandle, int obj, ValueListener valuelistener) {
        setObjectValue((ColorEditorBase)childhandle, obj, valuelistener);
    }

    @Override
    public void setStringOnEditor(Widget childhandle, int obj, String s) {
        applyStringValue((ColorEditorBase)childhandle, obj, s);
    }

    @Override
    public void setStringPropertyOnEditor(Widget childhandle, int obj, String s) {
        setStringValue((ColorEditorBase)childhandle, obj, s);
    }

    @Override
    public String getStringFromEditor(Widget childhandle, int obj) {
        return getStringValue((ColorEditorBase)childhandle, obj);
    }

    @Override
    protected void applyStringToEditor(Widget childhandle, int obj, String s) {
        setHexText((ColorEditorBase)childhandle, obj, s);
    }

    @Override
    public ObjectRef createNodeEditor() {
        return createEditor();
    }

    @Override
    public void applyObjectToNode(CoreNode corenode, int obj, ValueListener valuelistener) {
        applyObjectProperty((ColorEditorBase)corenode, obj, valuelistener);
    }

    @Override
    public void applyObjectToNodeAlt(CoreNode corenode, int obj, ValueListener valuelistener) {
        applyObjectValue((ColorEditorBase)corenode, obj, valuelistener);
    }

    @Override
    public void setColorOnNode(CoreNode corenode, int obj, Color color) {
        applyColorValue((ColorEditorBase)corenode, obj, color);
    }

    @Override
    public void setColorPropertyOnNode(CoreNode corenode, int obj, Color color) {
        setColorProperty((ColorEditorBase)corenode, obj, color);
    }

    @Override
    protected void applyColorToNode(CoreNode corenode, int obj, Color color) {
        setColorValue((ColorEditorBase)corenode, obj, color);
    }

    @Override
    public Color getColorFromNode(CoreNode corenode, int obj) {
        return getColorValue((ColorEditorBase)corenode, obj);
    }

    @Override
    public void applyObjectToNodeProperty(CoreNode corenode, int obj, ValueListener valuelistener) {
        // The node-side property hook reaches the listener-removal method, setObjectProperty.
        // applyRelatedObjectToNode below reaches the adding method, setObjectValue.
        setObjectProperty((ColorEditorBase)corenode, obj, valuelistener);
    }

    @Override
    public void applyRelatedObjectToNode(CoreNode corenode, int obj, ValueListener valuelistener) {
        setObjectValue((ColorEditorBase)corenode, obj, valuelistener);
    }

    @Override
    public void setStringOnNode(CoreNode corenode, int obj, String s) {
        applyStringValue((ColorEditorBase)corenode, obj, s);
    }

    @Override
    public void setStringPropertyOnNode(CoreNode corenode, int obj, String s) {
        setStringValue((ColorEditorBase)corenode, obj, s);
    }

    @Override
    protected void applyStringToNode(CoreNode corenode, int obj, String s) {
        setHexText((ColorEditorBase)corenode, obj, s);
    }

    @Override
    public String getStringFromNode(CoreNode corenode, int obj) {
        return getStringValue((ColorEditorBase)corenode, obj);
    }

    @Override
    public void applyObjectToNodeAltTwo(CoreNode corenode, int obj, ValueListener valuelistener) {
        applyRelatedObject((ColorEditorBase)corenode, obj, valuelistener);
    }

    @Override
    public void applyObjectToNodeAltThree(CoreNode corenode, int obj, ValueListener valuelistener) {
        applyObjectPropertyAlt((ColorEditorBase)corenode, obj, valuelistener);
    }

    @Override
    public void setFloatOnNode(CoreNode corenode, int obj, float f) {
        applyFloatValue((ColorEditorBase)corenode, obj, f);
    }

    @Override
    public void setFloatPropertyOnNode(CoreNode corenode, int obj, float f) {
        setFloatProperty((ColorEditorBase)corenode, obj, f);
    }

    @Override
    protected void applyFloatToNode(CoreNode corenode, int obj, float f) {
        setFloatValue((ColorEditorBase)corenode, obj, f);
    }

    @Override
    public float getFloatFromNode(CoreNode corenode, int obj) {
        return getFloatValue((ColorEditorBase)corenode, obj);
    }

    @Override
    protected ObjectRef createDefaultNodeModel() {
        // Like createDefaultModel, this returns newModel(), so a subclass that overrides newModel
        // changes both default paths.
        return newModel();
    }

}
