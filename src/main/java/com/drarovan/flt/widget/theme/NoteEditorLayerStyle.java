/*
 * Declares the ten settings of the note editor layer style and routes reads, writes and listener
 * calls for them onto the fields of NoteEditorLayerStyleNode. Each setting is a static object
 * built lazily by its getter and tagged with a numeric child index. collectChildren lists all ten
 * for the style type. The CoreNode-level overrides cast the node and forward to a layer method
 * that switches on that same index: three indices select gradient doubles, seven select style
 * references, and any other index falls back to the superclass implementation.
 */
package com.drarovan.flt.widget.theme;

import java.util.List;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import unnamed.BufferSetting;
import unnamed.ColorStyle;
import unnamed.ColorStyleRef;
import unnamed.ColorStyles;
import unnamed.Border;
import unnamed.BorderStyles;
import unnamed.ButtonStyle;
import unnamed.ButtonStyleRef;
import unnamed.ButtonStyles;
import unnamed.Mode;
import unnamed.ReferenceStrength;
import unnamed.ScaleSetting;
import unnamed.StyleType;
import unnamed.ValueListener;

/**
 * Style type of the note editor layer: text, background and border, gradient settings and the
 * styles of the layer's checkboxes and channel popup button.
 */
public class NoteEditorLayerStyle extends StyleType
{

    /**
     * The constructor is private, so this is the only instance, and every setting below names it
     * as its owner.
     */
    public final static NoteEditorLayerStyle INSTANCE = new NoteEditorLayerStyle();


    /**
     * The settings live in static fields and are created on the first call to their getter. Every
     * later caller, including collectChildren, receives that same object.
     */
    private static BufferSetting textColor = null;
    private static BufferSetting backgroundColor = null;
    private static BufferSetting border = null;

    private static ScaleSetting gradientAmount = null;
    private static ScaleSetting gradientScale = null;
    private static ScaleSetting gradientCurveness = null;
    private static BufferSetting lockCheckboxStyle = null;
    private static BufferSetting visibilityCheckboxStyle = null;
    private static BufferSetting channelPopupButtonStyle = null;
	private static BufferSetting insertionCheckboxStyle = null;


    private NoteEditorLayerStyle()
    {
        super("note_editor_layer_style", 3270);
    }
	

    @Override
    public void initialize()
    {
        // Only the category is set here. The settings are not created in initialize but on first
        // use of their getters.
        setCategory(StyleType.STYLE_CATEGORY);
    }
	

    @Override
    protected void collectChildren(List comps)
    {
        // Superclass children go into comps first, then this type's ten settings in the order
        // below. Calling each getter here also forces any setting not yet built to be created.
        super.collectChildren(comps);

        addChild(getTextColor(), comps);
        addChild(getBackgroundColor(), comps);
        addChild(getBorder(), comps);
        addChild(getGradientAmount(), comps);
        addChild(getGradientScale(), comps);
        addChild(getGradientCurveness(), comps);
        addChild(getLockCheckboxStyle(), comps);
        addChild(getVisibilityCheckboxStyle(), comps);
        addChild(getChannelPopupButtonStyle(), comps);
        addChild(getInsertionCheckboxStyle(), comps);

    }


    @Override
    public void finishInitialization()
    {
        super.finishInitialization();
    }
	

    @Override
    public Class getNodeClass()
    {
        return NoteEditorLayerStyleNode.class;
    }
	

    /**
     * Returns a new node on every call; createNode uses it as the factory for this type's nodes.
     */
    protected NoteEditorLayerStyleNode createState()
    {
        return new NoteEditorLayerStyleNode();
    }
	


    @Override
    public boolean isAbstract()
    {
        return false;
    }

	public BufferSetting getTextColor() {
        // Built once, with child index 9585. The reference switches below map that same index to
        // the node's text color field, so the two numbers must stay equal. Color and border
        // settings use SHARED reference strength.
        if (textColor == null) {
            textColor =
                    new BufferSetting("text_color", 9585,  INSTANCE, ColorStyles.INSTANCE,
                    ReferenceStrength.SHARED, "text_color", false, 394);
        }

        // Like every ThemeAssert check here, this runs only when Java assertions are enabled.
        assert(ThemeAssert.check(textColor != null));
        return textColor;
    }

    public BufferSetting getBackgroundColor() {
        if (backgroundColor == null) {
            backgroundColor =
                    new BufferSetting("background_color", 9586,  INSTANCE, ColorStyles.INSTANCE,
                    ReferenceStrength.SHARED, "background_color", false, 394);
        }

        assert(ThemeAssert.check(backgroundColor != null));
        return backgroundColor;
    }

	public BufferSetting getBorder() {
        if (border == null) {
            border =
                    new BufferSetting("border", 9587,  INSTANCE, BorderStyles.INSTANCE,
                    ReferenceStrength.SHARED, "border", false, 394);
        }

        assert(ThemeAssert.check(border != null));
        return border;
    }

	

    public ScaleSetting getGradientAmount() {
        // The index 9588 given here is the one the double switches route to the node's
        // gradientAmount. gradient_scale and gradient_curveness likewise use 9589 and 9590, with
        // 1.0 and 0.2 as their numeric arguments in place of 0.1.
        if (gradientAmount == null) {
            gradientAmount =
                    new ScaleSetting("gradient_amount", 9588,  INSTANCE, 0.1, 394, null,
                                                                                    null);
        }

        assert(ThemeAssert.check(gradientAmount != null));
        return gradientAmount;
    }

    public ScaleSetting getGradientScale() {
        if (gradientScale == null) {
            gradientScale =
                    new ScaleSetting("gradient_scale", 9589,  INSTANCE, 1.0, 394, null,
                                                                                    null);
        }

        assert(ThemeAssert.check(gradientScale != null));
        return gradientScale;
    }

    public ScaleSetting getGradientCurveness() {
        if (gradientCurveness == null) {
            gradientCurveness =
                    new ScaleSetting("gradient_curveness", 9590,  INSTANCE, 0.2, 394,
                                                                                    null, null);
        }

        assert(ThemeAssert.check(gradientCurveness != null));
        return gradientCurveness;
    }

    public BufferSetting getLockCheckboxStyle() {
        // The four button settings use ButtonStyles.DEFAULT and STRONG reference strength, while
        // the color and border settings above use SHARED.
        if (lockCheckboxStyle == null) {
            lockCheckboxStyle =
                    new BufferSetting("lock_checkbox_style", 9591,  INSTANCE, ButtonStyles.DEFAULT,
                    ReferenceStrength.STRONG, "lock_checkbox_style", false, 394);
        }

        assert(ThemeAssert.check(lockCheckboxStyle != null));
        return lockCheckboxStyle;
    }


    public BufferSetting getVisibilityCheckboxStyle() {
        if (visibilityCheckboxStyle == null) {
            visibilityCheckboxStyle =
                    new BufferSetting("visibility_checkbox_style", 9592,  INSTANCE, ButtonStyles.DEFAULT,
                    ReferenceStrength.STRONG, "visibility_checkbox_style", false, 394);
        }

        assert(ThemeAssert.check(visibilityCheckboxStyle != null));
        return visibilityCheckboxStyle;
    }

    public BufferSetting getChannelPopupButtonStyle() {
        if (channelPopupButtonStyle == null) {
            // Unlike its neighbours, this setting's index is 9916, not part of the 9585 to 9593
            // run. Each reference switch lists it explicitly, and the case must keep matching this
            // constructor argument.
            channelPopupButtonStyle =
                    new BufferSetting("channel_popup_button_style", 9916,  INSTANCE, ButtonStyles.DEFAULT,
                    ReferenceStrength.STRONG, "channel_popup_button_style", false, 394);
        }

        assert(ThemeAssert.check(channelPopupButtonStyle != null));
        return channelPopupButtonStyle;
    }

	public BufferSetting getInsertionCheckboxStyle() {
        if (insertionCheckboxStyle == null) {
            insertionCheckboxStyle =
                    new BufferSetting("insertion_checkbox_style", 9593,  INSTANCE, ButtonStyles.DEFAULT,
                    ReferenceStrength.STRONG, "insertion_checkbox_style", false, 394);
        }

        assert(ThemeAssert.check(insertionCheckboxStyle != null));
        return insertionCheckboxStyle;
    }

    // Writes the value straight into the node's field.
    protected void assignLayerDouble(NoteEditorLayerStyleNode par, int childIndex, double val)
    {
        // Index 0 fails this assertion in every accessor here. With assertions off, 0 matches no
        // case and falls through to the superclass.
        assert(ThemeAssert.check(par != null));
        assert(ThemeAssert.check(childIndex != 0));

        switch (childIndex)
        {
			case 9589:
				par.gradientScale = val;
				break;
			case 9588:
				par.gradientAmount = val;
				break;
			case 9590:
				par.gradientCurveness = val;
				break;
				

			default:
				// This calls super.assignDouble, not this.assignDouble, because the override below
				// forwards back into this method and would recurse without end.
				super.assignDouble(par, childIndex, val);
				break;
        }
    }

    /**
     * Example: getDouble(node, 9588) is cast, forwarded here and returns node.getGradientAmount().
     * A reference index such as 9585 matches no case and goes to the superclass getDouble.
     */
    public double getLayerDouble(NoteEditorLayerStyleNode par, int childIndex)
    {
        assert(ThemeAssert.check(par != null));
        assert(ThemeAssert.check(childIndex != 0));

        switch (childIndex)
        {
			case 9589:
				return par.getGradientScale();
			case 9588:
				return par.getGradientAmount();
			case 9590:
				return par.getGradientCurveness();
				

			default:
				return super.getDouble(par, childIndex);
        }
    }

	/**
	 * Unlike assignLayerDouble, this goes through the node's setter for the selected gradient
	 * field, not the raw field.
	 */
	public void setLayerDouble(NoteEditorLayerStyleNode par, int childIndex, double val)
	{
		assert(ThemeAssert.check(par != null));
		assert(ThemeAssert.check(childIndex != 0));

		switch (childIndex)
		{
			case 9589:
				par.setGradientScale(val);
				break;
			case 9588:
				par.setGradientAmount(val);
				break;
			case 9590:
				par.setGradientCurveness(val);
				break;
				

			default:
				super.setDouble(par, childIndex, val);
				break;
		}
	}


    /**
     * Routes to the node's update method for the selected gradient field. Any difference from set
     * lies in the node's own update methods.
     */
    public void updateLayerDouble(NoteEditorLayerStyleNode par, int childIndex, double val)
    {
        assert(ThemeAssert.check(par != null));
        assert(ThemeAssert.check(childIndex != 0));

        switch (childIndex)
        {
			case 9589:
				par.updateGradientScale(val);
				break;
			case 9588:
				par.updateGradientAmount(val);
				break;
			case 9590:
				par.updateGradientCurveness(val);
				break;
				

			default:
				super.updateDouble(par, childIndex, val);
				break;
        }
    }

    /**
     * Registers the listener with the node only for the field the index selects. Other gradient
     * fields and references need their own calls.
     */
    public void addLayerDoubleListener(NoteEditorLayerStyleNode par, int childIndex, ValueListener vL)
    {
        assert(ThemeAssert.check(par != null));
        assert(ThemeAssert.check(childIndex != 0));

        switch (childIndex)
        {
			case 9589:
				par.addGradientScaleListener(vL);
				break;
			case 9588:
				par.addGradientAmountListener(vL);
				break;
			case 9590:
				par.addGradientCurvenessListener(vL);
				break;
				

			default:
				super.addDoubleListener(par, childIndex, vL);
				break;
        }
    }

    /**
     * Removal must use the same index as the matching add, since each index routes to its own
     * per-field remove method.
     */
    public void removeLayerDoubleListener(NoteEditorLayerStyleNode par, int childIndex, ValueListener vL)
    {
        assert(ThemeAssert.check(par != null));
        assert(ThemeAssert.check(childIndex != 0));

        switch (childIndex)
        {
			case 9589:
				par.removeGradientScaleListener(vL);
				break;
			case 9588:
				par.removeGradientAmountListener(vL);
				break;
			case 9590:
				par.removeGradientCurvenessListener(vL);
				break;
				

			default:
				super.removeDoubleListener(par, childIndex, vL);
				break;
        }
    }

    // Writes the reference straight into the node's field.
    protected void assignLayerReference(NoteEditorLayerStyleNode par, int childIndex, ObjectRef cRef)
    {
        assert(ThemeAssert.check(par != null));
        assert(ThemeAssert.check(childIndex != 0));

        // The cast must match the field: 9587 needs a Mode, the two colors a ColorStyle, and the
        // four button settings a ButtonStyle. An object of another type throws ClassCastException,
        // while null passes the cast.
        switch (childIndex)
        {
        	case 9592:
				par.visibilityCheckboxStyle = (ButtonStyle)cRef;
				break;
			case 9591:
				par.lockCheckboxStyle = (ButtonStyle)cRef;
				break;
			case 9587:
				par.border = (Mode)cRef;
				break;
			case 9585:
				par.textColor = (ColorStyle)cRef;
				break;
			case 9586:
				par.backgroundColor = (ColorStyle)cRef;
				break;
			case 9916:
				par.channelPopupButtonStyle = (ButtonStyle)cRef;
				break;					
			case 9593:
				par.insertionCheckboxStyle = (ButtonStyle)cRef;
				break;                    

			default:
				super.assignReference(par, childIndex, cRef);
				break;
        }
    }

    /**
     * Returns whatever the node's getter yields for the index. Example: 9916 gives the channel
     * popup button style, and any index outside the seven listed goes to the superclass.
     */
    public ObjectRef getLayerReference(NoteEditorLayerStyleNode par, int childIndex)
    {
        assert(ThemeAssert.check(par != null));
        assert(ThemeAssert.check(childIndex != 0));

        switch (childIndex)
        {
        	case 9592:
				return par.getVisibilityCheckboxStyle();
			case 9591:
				return par.getLockCheckboxStyle();
			case 9587:
				return par.getBorder();
			case 9585:
				return par.getTextColor();
			case 9586:
				return par.getBackgroundColor();
			case 9916:
				return par.getChannelPopupButtonStyle();
			case 9593:
				return par.getInsertionCheckboxStyle();
				

			default:
				return super.getReference(par, childIndex);
        }
    }

    /**
     * Each double cast requires g to be both types, such as ButtonStyle and ButtonStyleRef, or
     * Mode and Border, because the node setters take the Ref or Border type. A null g passes both
     * casts.
     */
    public void setLayerReference(NoteEditorLayerStyleNode par, int childIndex, ObjectRef g)
    {
        assert(ThemeAssert.check(par != null));
        assert(ThemeAssert.check(childIndex != 0));

        switch (childIndex)
        {
        	case 9592:
				par.setVisibilityCheckboxStyle((ButtonStyleRef)(ButtonStyle)g);
				return;
			case 9591:
				par.setLockCheckboxStyle((ButtonStyleRef)(ButtonStyle)g);
				return;
			case 9587:
				par.setBorder((Border)(Mode)g);
				return;
			case 9585:
				par.setTextColor((ColorStyleRef)(ColorStyle)g);
				return;
			case 9586:
				par.setBackgroundColor((ColorStyleRef)(ColorStyle)g);
				return;
			case 9916:
				par.setChannelPopupButtonStyle((ButtonStyleRef)(ButtonStyle)g);
				return;				
			case 9593:
				par.setInsertionCheckboxStyle((ButtonStyleRef)(ButtonStyle)g);
				return;				

			default:
				super.setReference(par, childIndex, g);
				return;
        }
    }

    /**
     * Unlike set, update passes g with a single cast to the base type (ButtonStyle, Mode or
     * ColorStyle) to the node's update method.
     */
    public void updateLayerReference(NoteEditorLayerStyleNode par, int childIndex, ObjectRef g)
    {
        assert(ThemeAssert.check(par != null));
        assert(ThemeAssert.check(childIndex != 0));

        switch (childIndex)
        {
			case 9592:
				par.updateVisibilityCheckboxStyle((ButtonStyle)g);
				return;
			case 9591:
				par.updateLockCheckboxStyle((ButtonStyle)g);
				return;
			case 9587:
				par.updateBorder((Mode)g);
				return;
			case 9585:
				par.updateTextColor((ColorStyle)g);
				return;
			case 9586:
				par.updateBackgroundColor((ColorStyle)g);
				return;
			case 9916:
				par.updateChannelPopupButtonStyle((ButtonStyle)g);
				return;
			case 9593:
				par.updateInsertionCheckboxStyle((ButtonStyle)g);
				return;
				

            default:
                super.updateReference(par, childIndex, g);
                return;
        }
    }

   /**
    * Each index adds the listener only to the matching reference field on the node. Indices
    * outside the seven listed go to the superclass.
    */
   protected void addLayerReferenceListener(NoteEditorLayerStyleNode par, int childIndex, ValueListener vL)
    {
        assert(ThemeAssert.check(par != null));
        assert(ThemeAssert.check(childIndex != 0));

        switch (childIndex)
        {
			case 9592:
				par.addVisibilityCheckboxStyleListener(vL);
				break;
			case 9591:
				par.addLockCheckboxStyleListener(vL);
				break;
			case 9587:
				par.addBorderListener(vL);
				break;
			case 9585:
				par.addTextColorListener(vL);
				break;
			case 9586:
				par.addBackgroundColorListener(vL);
				break;
			case 9916:
				par.addChannelPopupButtonStyleListener(vL);
				break;
			case 9593:
				par.addInsertionCheckboxStyleListener(vL);
				break;
				

            default:
                super.addReferenceListener(par, childIndex, vL);
                break;
        }
    }

    /**
     * Must use the same index used when the listener was added, since each index routes to its own
     * per-field remove method.
     */
    protected void removeLayerReferenceListener(NoteEditorLayerStyleNode par, int childIndex, ValueListener vL)
    {
        assert(ThemeAssert.check(par != null));
        assert(ThemeAssert.check(childIndex != 0));

        switch (childIndex)
        {
			case 9592:
				par.removeVisibilityCheckboxStyleListener(vL);
				break;
			case 9591:
				par.removeLockCheckboxStyleListener(vL);
				break;
			case 9587:
				par.removeBorderListener(vL);
				break;
			case 9585:
				par.removeTextColorListener(vL);
				break;
			case 9586:
				par.removeBackgroundColorListener(vL);
				break;
			case 9916:
				par.removeChannelPopupButtonStyleListener(vL);
				break;
			case 9593:
				par.removeInsertionCheckboxStyleListener(vL);
				break;
				

            default:
                super.removeReferenceListener(par, childIndex, vL);
                break;
        }
    }

    /**
     * Every override from here on casts the CoreNode to NoteEditorLayerStyleNode before any switch
     * runs. A node of another class throws ClassCastException.
     */
    @Override
    protected void removeReferenceListener(CoreNode node, int childIndex, ValueListener vL)
    {
        removeLayerReferenceListener((NoteEditorLayerStyleNode)node, childIndex, vL);
    }

    @Override
    protected void addReferenceListener(CoreNode node, int childIndex, ValueListener vL)
    {
        addLayerReferenceListener((NoteEditorLayerStyleNode)node, childIndex, vL);
    }

    @Override
    public void updateReference(CoreNode node, int childIndex, ObjectRef cRef)
    {
        updateLayerReference((NoteEditorLayerStyleNode)node, childIndex, cRef);
    }

    @Override
    public void setReference(CoreNode node, int childIndex, ObjectRef g)
    {
        setLayerReference((NoteEditorLayerStyleNode)node, childIndex, g);
    }

    /**
     * The cast and forwarding pair with the super.assignReference call in assignLayerReference, so
     * unknown indices leave this class instead of looping back here.
     */
    @Override
    protected void assignReference(CoreNode node, int childIndex, ObjectRef cRef)
    {
        assignLayerReference((NoteEditorLayerStyleNode)node, childIndex, cRef);
    }

    @Override
    public ObjectRef getReference(CoreNode node, int childIndex)
    {
        return getLayerReference((NoteEditorLayerStyleNode)node, childIndex);
    }

    @Override
    public void removeDoubleListener(CoreNode node, int childIndex, ValueListener vL)
    {
        removeLayerDoubleListener((NoteEditorLayerStyleNode)node, childIndex, vL);
    }

    @Override
    public void addDoubleListener(CoreNode node, int childIndex, ValueListener vL)
    {
        addLayerDoubleListener((NoteEditorLayerStyleNode)node, childIndex, vL);
    }

    @Override
    public void updateDouble(CoreNode node, int childIndex, double val)
    {
        updateLayerDouble((NoteEditorLayerStyleNode)node, childIndex, val);
    }


    @Override
    public void setDouble(CoreNode node, int childIndex, double val)
    {
        setLayerDouble((NoteEditorLayerStyleNode)node, childIndex, val);
    }

    @Override
    protected void assignDouble(CoreNode node, int childIndex, double val)
    {
        assignLayerDouble((NoteEditorLayerStyleNode)node, childIndex, val);
    }

    /**
     * Reads go through the same cast and forward path. For example, index 9590 ends at the node's
     * getGradientCurveness.
     */
    @Override
    public double getDouble(CoreNode node, int childIndex)
    {
        return getLayerDouble((NoteEditorLayerStyleNode)node, childIndex);
    }

    /**
     * Each call builds a new node through createState.
     */
    @Override
    protected ObjectRef createNode()
    {
        return createState();
    }
}
