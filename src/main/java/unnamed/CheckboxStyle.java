/*
 * Defines the single checkbox style definition. It builds property descriptors for button size,
 * height, gap, on and off icon names and text colour, and maps numeric property ids onto the
 * fields, getters, setters and binding methods of TextFieldStyle objects. The descriptors live in
 * static fields that are created on the first getter call and shared by every caller, each
 * pointing back at INSTANCE. Each dispatch method asserts a non-null style and a non-zero id,
 * switches on the id, and passes any id it does not match to the same method of ControlStyle. Int,
 * string and object ids go through separate method families, so an id reaches its field only
 * through the family for its value type.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * Style class for Checkbox controls.
 */
public class CheckboxStyle extends ControlStyle
{
	// ------------------------------------------------------------------------
	public static final CheckboxStyle INSTANCE = new CheckboxStyle();

	/**
	 * Descriptor for the Button size property of the current checkbox.
	 */
	private static FieldDescriptor buttonSize = null;
	/**
	 * Descriptor for the Height property of the current checkbox.
	 */
	private static FieldDescriptor height = null;
	/**
	 * Descriptor for the Gap property of the current checkbox.
	 */
	private static FieldDescriptor gap = null;
	/**
	 * Descriptor for the On Icon Name property of the current checkbox.
	 */
	private static StringProperty onIconName = null;
	/**
	 * Descriptor for the Off Icon Name property of the current checkbox.
	 */
	private static StringProperty offIconName = null;
	/**
	 * Descriptor for the Text Color property of the current checkbox.
	 */
	private static BufferSetting textColor = null;

	// ------------------------------------------------------------------------
	private CheckboxStyle()
	{
		// Passes this definition's name and numeric id to ControlStyle. Static initialisers run in
		// declaration order, so the descriptor fields are set to null only after INSTANCE is
		// built. A descriptor created while this constructor runs would therefore be dropped and
		// rebuilt on the next getter call, and a getter run at that point would see INSTANCE as
		// null.
		super("checkbox_style", 2181);
	}

	// ------------------------------------------------------------------------
	/*override*/public void fillProperties()
	{
		// Only the default state is set here. The checkbox's own properties are registered through
		// collectProperties.
		setDefault(DEFAULT_STATE);
	}

	// ------------------------------------------------------------------------
	/*override*/protected void collectProperties(List properties)
	{
		// Parent properties are added first, so the checkbox descriptors follow them in the list.
		// Each getter below builds its descriptor if needed, so this call alone is enough to
		// create all six.
		super.collectProperties(properties);
		addProperty(getButtonSize(), properties);
		addProperty(getHeight(), properties);
		addProperty(getGap(), properties);
		addProperty(getOnIconName(), properties);
		addProperty(getOffIconName(), properties);
		addProperty(getTextColor(), properties);
	}

	// ------------------------------------------------------------------------
	/*override*/public void reset()
	{
		// Adds nothing to the parent's reset. The descriptor fields are private static, so the
		// parent cannot clear them, and they survive a reset.
		super.reset();
	}

	// ------------------------------------------------------------------------
	/**
	 * Returns the class of the style object managed by this definition.
	 *
	 * @return the class the managed style objects belong to.
	 * @see #newValue
	 */
	/*override*/public Class<TextFieldStyle> getValueClass()
	{
		// Pairs with newValue: the class returned here is the type newValue instantiates and every
		// dispatch method below receives.
		return TextFieldStyle.class;
	}

	// ------------------------------------------------------------------------
	/**
	 * Returns a new style object managed by this definition.
	 *
	 * @return a new style object.
	 * @see #getValueClass
	 */
	/*override*/protected TextFieldStyle newValue()
	{
		// Each call returns a fresh object, whose fields the dispatch methods then read and write
		// by id.
		return new TextFieldStyle();
	}

	// ------------------------------------------------------------------------
	/**
	 * Returns the Button size property of the current checkbox.
	 *
	 * @return the property descriptor.
	 */
	public FieldDescriptor getButtonSize()
	{
		// Created on the first call only. Later calls return the same static descriptor. Its id
		// 7863 is the key the int dispatch methods switch on to reach the button size.
		if (buttonSize == null) {
			buttonSize = new FieldDescriptor("button_size", 7863, INSTANCE, 17, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
		}
		// InputModule.check is evaluated only when assertions are enabled. With them off, this
		// line does nothing and the descriptor is returned as it is.
		assert (InputModule.check(buttonSize != null));
		return buttonSize;
	}

	// ------------------------------------------------------------------------
	/**
	 * Returns the Height property of the current checkbox.
	 *
	 * @return the property descriptor.
	 */
	public FieldDescriptor getHeight()
	{
		if (height == null) {
			// Id 7864 is the key the int dispatch methods use for height. The other arguments
			// follow the same pattern as the button size descriptor.
			height = new FieldDescriptor("height", 7864, INSTANCE, 21, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
		}
		assert (InputModule.check(height != null));
		return height;
	}

	// ------------------------------------------------------------------------
	/**
	 * Returns the Gap property of the current checkbox.
	 *
	 * @return the property descriptor.
	 */
	public FieldDescriptor getGap()
	{
		if (gap == null) {
			// Id 7865 routes to the gap in the int dispatch methods.
			gap = new FieldDescriptor("gap", 7865, INSTANCE, 5, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
		}
		assert (InputModule.check(gap != null));
		return gap;
	}

	// ------------------------------------------------------------------------
	/**
	 * Returns the On Icon Name property of the current checkbox.
	 *
	 * @return the property descriptor.
	 */
	public StringProperty getOnIconName()
	{
		if (onIconName == null) {
			// Id 7866 links this descriptor to the on icon name cases of the string dispatch
			// methods.
			onIconName = new StringProperty("on_icon_name", 7866, INSTANCE, "checkbox_on.svg", null, 0, Integer.MAX_VALUE, 394);
		}
		assert (InputModule.check(onIconName != null));
		return onIconName;
	}

	// ------------------------------------------------------------------------
	/**
	 * Returns the Off Icon Name property of the current checkbox.
	 *
	 * @return the property descriptor.
	 */
	public StringProperty getOffIconName()
	{
		if (offIconName == null) {
			// Id 7867 routes to the off icon name in the string dispatch methods.
			offIconName = new StringProperty("off_icon_name", 7867, INSTANCE, "checkbox_off.svg", null, 0, Integer.MAX_VALUE, 394);
		}
		assert (InputModule.check(offIconName != null));
		return offIconName;
	}

	// ------------------------------------------------------------------------
	/**
	 * Returns the Text Color property of the current checkbox.
	 *
	 * @return the property descriptor.
	 */
	public BufferSetting getTextColor()
	{
		if (textColor == null) {
			// Id 7868 is dispatched by the object methods, where it reaches the style's textColor.
			// The string methods handle the colour's name separately, under 7944.
			textColor = new BufferSetting("text_color", 7868, INSTANCE, ColorStyles.DEFAULT_COLOR, ReferenceStrength.SHARED, "text_color", false, 394);
		}
		assert (InputModule.check(textColor != null));
		return textColor;
	}

	// ------------------------------------------------------------------------
	/*override*/protected void setIntValue(TextFieldStyle style, int id, int value)
	{
		// With assertions disabled, a null style is not caught here, and the field writes below
		// would throw NullPointerException. An id of 0 would simply fall through to ControlStyle.
		assert (InputModule.check(style != null));
		assert (InputModule.check(id != 0));
		switch (id)
		{
			case 7863:
				// Writes the field directly, unlike applyIntSetting and invokeIntSetter, which go
				// through the style's setter methods.
				style.buttonSize = value;
				break;
			case 7864:
				style.height = value;
				break;
			case 7865:
				style.gap = value;
				break;
			default:
				// Any id not matched above, including ids owned by ControlStyle, is handled by the
				// parent.
				super.setIntValue(style, id, value);
				break;
		}
	}

	// ------------------------------------------------------------------------
	/*override*/public int getIntValue(TextFieldStyle style, int id)
	{
		assert (InputModule.check(style != null));
		assert (InputModule.check(id != 0));
		switch (id)
		{
			case 7863:
				return style.getButtonSize();
			case 7864:
				return style.getHeight();
			case 7865:
				return style.getGap();
			// Id 14 is answered here from the style's value flag before the parent is consulted.
			// No int setter in this class matches 14, so writes for it reach ControlStyle.
			case 14:
				return style.getValueFlag();
		}
		// Reached for every id not returned above.
		return super.getIntValue(style, id);
	}

	// ------------------------------------------------------------------------
	/*override*/public void applyIntSetting(TextFieldStyle style, int id, int value)
	{
		assert (InputModule.check(style != null));
		assert (InputModule.check(id != 0));
		switch (id)
		{
			case 7863:
				// Goes through setButtonSize, while invokeIntSetter uses setButtonSizeRaw for the
				// same id. The int families differ only in which style method they call.
				style.setButtonSize(value);
				break;
			case 7864:
				style.setHeight(value);
				break;
			case 7865:
				style.setGap(value);
				break;
			default:
				super.applyIntSetting(style, id, value);
				break;
		}
	}

	// ------------------------------------------------------------------------
	/*override*/public void invokeIntSetter(TextFieldStyle style, int id, int value)
	{
		assert (InputModule.check(style != null));
		assert (InputModule.check(id != 0));
		switch (id)
		{
			case 7863:
				style.setButtonSizeRaw(value);
				break;
			case 7864:
				style.setHeightRaw(value);
				break;
			case 7865:
				style.setGapRaw(value);
				break;
			default:
				super.invokeIntSetter(style, id, value);
				break;
		}
	}

	// ------------------------------------------------------------------------
	/*override*/public void setBoundValue(TextFieldStyle style, int id, ValueListener listener)
	{
		assert (InputModule.check(style != null));
		assert (InputModule.check(id != 0));
		switch (id)
		{
			case 7863:
				// Hands the listener to the style's bind method. applyBoundSetting calls the
				// matching apply…Binding method for the same ids instead.
				style.bindButtonSize(listener);
				break;
			case 7864:
				style.bindHeight(listener);
				break;
			case 7865:
				style.bindGap(listener);
				break;
			default:
				super.setBoundValue(style, id, listener);
				break;
		}
	}

	// ------------------------------------------------------------------------
	/*override*/public void applyBoundSetting(TextFieldStyle style, int id, ValueListener listener)
	{
		assert (InputModule.check(style != null));
		assert (InputModule.check(id != 0));
		switch (id)
		{
			case 7863:
				style.applyButtonSizeBinding(listener);
				break;
			case 7864:
				style.applyHeightBinding(listener);
				break;
			case 7865:
				style.applyGapBinding(listener);
				break;
			default:
				super.applyBoundSetting(style, id, listener);
				break;
		}
	}

	// ------------------------------------------------------------------------
	/*override*/protected void setStringValue(TextFieldStyle style, int id, String value)
	{
		assert (InputModule.check(style != null));
		assert (InputModule.check(id != 0));
		switch (id)
		{
			case 7866:
				// Stores the string as given, null included, with no conversion at this level.
				style.onIconName = value;
				break;
			case 7867:
				style.offIconName = value;
				break;
			// 7944 reaches the text colour's name, a string kept apart from the textColor object
			// at 7868.
			case 7944:
				style.textColorName = value;
				break;
			default:
				super.setStringValue(style, id, value);
				break;
		}
	}

	// ------------------------------------------------------------------------
	/*override*/public String getStringValue(TextFieldStyle style, int id)
	{
		assert (InputModule.check(style != null));
		assert (InputModule.check(id != 0));
		switch (id)
		{
			case 7866:
				return style.getOnIconName();
			case 7867:
				return style.getOffIconName();
			case 7944:
				return style.getTextColorName();
		}
		return super.getStringValue(style, id);
	}

	// ------------------------------------------------------------------------
	/*override*/public void applyStringSetting(TextFieldStyle style, int id, String value)
	{
		assert (InputModule.check(style != null));
		assert (InputModule.check(id != 0));
		switch (id)
		{
			case 7866:
				style.setOnIconName(value);
				break;
			case 7867:
				style.setOffIconName(value);
				break;
			case 7944:
				style.setTextColorName(value);
				break;
			default:
				super.applyStringSetting(style, id, value);
				break;
		}
	}

	// ------------------------------------------------------------------------
	/*override*/public void invokeStringSetter(TextFieldStyle style, int id, String value)
	{
		assert (InputModule.check(style != null));
		assert (InputModule.check(id != 0));
		switch (id)
		{
			case 7866:
				style.setOnIconNameRaw(value);
				break;
			case 7867:
				style.setOffIconNameRaw(value);
				break;
			case 7944:
				style.setTextColorNameRaw(value);
				break;
			default:
				super.invokeStringSetter(style, id, value);
				break;
		}
	}

	// ------------------------------------------------------------------------
	/*override*/public void invokeBoundSetter(TextFieldStyle style, int id, ValueListener listener)
	{
		assert (InputModule.check(style != null));
		assert (InputModule.check(id != 0));
		switch (id)
		{
			// For string ids this method calls the apply…Binding methods, as applyBoundSetting
			// does for int ids. applyColorSetting calls the bind methods, as setBoundValue does.
			case 7866:
				style.applyOnIconNameBinding(listener);
				break;
			case 7867:
				style.applyOffIconNameBinding(listener);
				break;
			case 7944:
				style.applyTextColorNameBinding(listener);
				break;
			default:
				super.invokeBoundSetter(style, id, listener);
				break;
		}
	}

	// ------------------------------------------------------------------------
	/*override*/public void applyColorSetting(TextFieldStyle style, int id, ValueListener listener)
	{
		assert (InputModule.check(style != null));
		assert (InputModule.check(id != 0));
		switch (id)
		{
			case 7866:
				// Covers all three string ids, icon names included, by forwarding the listener to
				// the style's bind method.
				style.bindOnIconName(listener);
				break;
			case 7867:
				style.bindOffIconName(listener);
				break;
			case 7944:
				style.bindTextColorName(listener);
				break;
			default:
				super.applyColorSetting(style, id, listener);
				break;
		}
	}

	// ------------------------------------------------------------------------
	/*override*/protected void setObjectValue(TextFieldStyle style, int id, ObjectRef value)
	{
		assert (InputModule.check(style != null));
		assert (InputModule.check(id != 0));
		switch (id)
		{
			// Ids 8021 and 8022 have no descriptor in collectProperties but are still dispatched
			// here, to the icon and label styles.
			case 8021:
				// The cast throws ClassCastException if value is not a ValueStyle. A null value
				// passes the cast and clears the field.
				style.iconStyle = (ValueStyle) value;
				break;
			case 8022:
				style.labelStyle = (ValueStyle) value;
				break;
			case 7868:
				// Id 7868 matches the text colour descriptor built in getTextColor.
				style.textColor = (ColorStyle) value;
				break;
			default:
				super.setObjectValue(style, id, value);
				break;
		}
	}

	// ------------------------------------------------------------------------
	/*override*/public ObjectRef getObjectValue(TextFieldStyle style, int id)
	{
		assert (InputModule.check(style != null));
		assert (InputModule.check(id != 0));
		switch (id)
		{
			case 8021:
				return style.getIconStyle();
			case 8022:
				return style.getLabelStyle();
			case 7868:
				return style.getTextColor();
		}
		return super.getObjectValue(style, id);
	}

	// ------------------------------------------------------------------------
	/*override*/public void applyObjectSetting(TextFieldStyle style, int id, ObjectRef value)
	{
		assert (InputModule.check(style != null));
		assert (InputModule.check(id != 0));
		switch (id)
		{
			case 8021:
				// value is cast to ValueStyle and then to ValueStyleRef, so it must be both to
				// pass. A null value passes both casts and reaches setIconStyle as null.
				style.setIconStyle((ValueStyleRef) (ValueStyle) value);
				break;
			case 8022:
				style.setLabelStyle((ValueStyleRef) (ValueStyle) value);
				break;
			case 7868:
				style.setTextColor((ColorStyleRef) (ColorStyle) value);
				break;
			default:
				super.applyObjectSetting(style, id, value);
				break;
		}
	}

	// ------------------------------------------------------------------------
	/*override*/public void invokeObjectSetter(TextFieldStyle style, int id, ObjectRef value)
	{
		assert (InputModule.check(style != null));
		assert (InputModule.check(id != 0));
		switch (id)
		{
			case 8021:
				// The raw setters take the plain ValueStyle, without the extra Ref cast that
				// applyObjectSetting makes.
				style.setIconStyleRaw((ValueStyle) value);
				break;
			case 8022:
				style.setLabelStyleRaw((ValueStyle) value);
				break;
			case 7868:
				style.setTextColorRaw((ColorStyle) value);
				break;
			default:
				super.invokeObjectSetter(style, id, value);
				break;
		}
	}

	// ------------------------------------------------------------------------
	/*override*/protected void bindSetting(TextFieldStyle style, int id, ValueListener listener)
	{
		assert (InputModule.check(style != null));
		assert (InputModule.check(id != 0));
		switch (id)
		{
			case 8021:
				// bindSetting calls the style's bind methods, while bindOtherSetting calls its
				// apply methods for the same three ids.
				style.bindIconStyle(listener);
				break;
			case 8022:
				style.bindLabelStyle(listener);
				break;
			case 7868:
				style.bindTextColor(listener);
				break;
			default:
				super.bindSetting(style, id, listener);
				break;
		}
	}

	// ------------------------------------------------------------------------
	/*override*/protected void bindOtherSetting(TextFieldStyle style, int id, ValueListener listener)
	{
		assert (InputModule.check(style != null));
		assert (InputModule.check(id != 0));
		switch (id)
		{
			case 8021:
				style.applyIconStyle(listener);
				break;
			case 8022:
				style.applyLabelStyle(listener);
				break;
			case 7868:
				style.applyTextColor(listener);
				break;
			default:
				// Unmatched ids go to ControlStyle, as in every other dispatch method.
				super.bindOtherSetting(style, id, listener);
				break;
		}
	}
}
