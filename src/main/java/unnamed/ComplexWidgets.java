/*
 * Registers the complex widgets module on a module handle, once per handle. It first registers the
 * five modules it builds on, then adds itself, which lists eighteen widget types, and initialises
 * them. Initialisation runs three passes over that same list: it registers defaults for every
 * type, then resolves every type, then resets every type's state. checkCodeGenVersion is used
 * inside assertions throughout these classes and reports through the module's widget group.
 */
package unnamed;

public class ComplexWidgets extends CoreModuleBase
{
    public static boolean checkCodeGenVersion(boolean input)
    {
        // The condition is handed to the group's version check under the "ramona-code-gen" name
        // with CodeGenVersion.MAJOR, and the assertion holds only if that check returns true.
        return group.checkVersion("ramona-code-gen", CodeGenVersion.MAJOR, input, "");
    }

    public static void register(ModuleHandle newHandle)
    {
        assert checkCodeGenVersion(newHandle != null);
        // A handle that already has a module named "complex_widgets" is left alone, so repeated
        // calls register nothing twice.
        if (newHandle.getModule(moduleHandle) == null)
        {
            // Dependencies are registered before this module is added and initialised.
            BaseModule.register(newHandle);
            StyleModule.register(newHandle);
            ColorModule.register(newHandle);
            LayoutModule.register(newHandle);
            InputModule.register(newHandle);
            ComplexWidgets i = new ComplexWidgets();
            newHandle.addModule(i);
            i.initAll();
        }
    }

    private ComplexWidgets()
    {
        super(moduleHandle);
        // Only the first module constructed becomes INSTANCE; later ones, one per handle, leave it
        // unchanged.
        if (INSTANCE == null)
            INSTANCE = this;
        addWidgetType(BaseWidgetType.INSTANCE);
        addWidgetType(ThemeType.INSTANCE);
        addWidgetType(WidgetThemeType.INSTANCE);
        addWidgetType(HorizontalPropertiesEditorWidgetType.INSTANCE);
        addWidgetType(PopupColorChooserButton.INSTANCE);
        addWidgetType(TextType.INSTANCE);
        addWidgetType(SaturationBrightnessPickerType.INSTANCE);
        addWidgetType(IconType.INSTANCE);
        addWidgetType(HuePickerWidgetType.INSTANCE);
        addWidgetType(SwitchablePullDownMenuType.INSTANCE);
        addWidgetType(ButtonWidgetType.INSTANCE);
        addWidgetType(ColorFieldWidget.INSTANCE);
        addWidgetType(SimpleWidgetType.INSTANCE);
        addWidgetType(AlphaPickerType.INSTANCE);
        addWidgetType(ColorSquareWidgetType.INSTANCE);
        addWidgetType(ColorValuesEditorType.INSTANCE);
        addWidgetType(ColorEditorWidget.INSTANCE);
        addWidgetType(ColorPaletteWidgetType.INSTANCE);
    }

    private void initAll()
    {
        initModule(getModuleHandle().getModule("base_widgets"));
        initModule(getModuleHandle().getModule("button_widgets"));
        initModule(getModuleHandle().getModule("display_widgets"));
        initModule(getModuleHandle().getModule("toolbar_widgets"));
        initModule(getModuleHandle().getModule("widget_theme"));
        // Every type registers its defaults before any type is resolved, because defaults name
        // base types found later in the list: ColorValuesEditorType registers ColorEditorWidget as
        // its base, and ColorEditorWidget comes after it. Resolving inside the same loop would
        // reach a type whose base had not yet registered its own defaults.
        BaseWidgetType.INSTANCE.registerDefaults();
        ThemeType.INSTANCE.registerDefaults();
        WidgetThemeType.INSTANCE.registerDefaults();
        HorizontalPropertiesEditorWidgetType.INSTANCE.registerDefaults();
        PopupColorChooserButton.INSTANCE.registerDefaults();
        TextType.INSTANCE.registerDefaults();
        SaturationBrightnessPickerType.INSTANCE.registerDefaults();
        IconType.INSTANCE.registerDefaults();
        HuePickerWidgetType.INSTANCE.registerDefaults();
        SwitchablePullDownMenuType.INSTANCE.registerDefaults();
        ButtonWidgetType.INSTANCE.registerDefaults();
        ColorFieldWidget.INSTANCE.registerDefaults();
        SimpleWidgetType.INSTANCE.registerDefaults();
        AlphaPickerType.INSTANCE.registerDefaults();
        ColorSquareWidgetType.INSTANCE.registerDefaults();
        ColorValuesEditorType.INSTANCE.registerDefaults();
        ColorEditorWidget.INSTANCE.registerDefaults();
        ColorPaletteWidgetType.INSTANCE.registerDefaults();
        BaseWidgetType.INSTANCE.resolve();
        ThemeType.INSTANCE.resolve();
        WidgetThemeType.INSTANCE.resolve();
        HorizontalPropertiesEditorWidgetType.INSTANCE.resolve();
        PopupColorChooserButton.INSTANCE.resolve();
        TextType.INSTANCE.resolve();
        SaturationBrightnessPickerType.INSTANCE.resolve();
        IconType.INSTANCE.resolve();
        HuePickerWidgetType.INSTANCE.resolve();
        SwitchablePullDownMenuType.INSTANCE.resolve();
        ButtonWidgetType.INSTANCE.resolve();
        ColorFieldWidget.INSTANCE.resolve();
        SimpleWidgetType.INSTANCE.resolve();
        AlphaPickerType.INSTANCE.resolve();
        ColorSquareWidgetType.INSTANCE.resolve();
        ColorValuesEditorType.INSTANCE.resolve();
        ColorEditorWidget.INSTANCE.resolve();
        ColorPaletteWidgetType.INSTANCE.resolve();
        // State is reset only after every type has been resolved.
        BaseWidgetType.INSTANCE.resetState();
        ThemeType.INSTANCE.resetState();
        WidgetThemeType.INSTANCE.resetState();
        HorizontalPropertiesEditorWidgetType.INSTANCE.resetState();
        PopupColorChooserButton.INSTANCE.resetState();
        TextType.INSTANCE.resetState();
        SaturationBrightnessPickerType.INSTANCE.resetState();
        IconType.INSTANCE.resetState();
        HuePickerWidgetType.INSTANCE.resetState();
        SwitchablePullDownMenuType.INSTANCE.resetState();
        ButtonWidgetType.INSTANCE.resetState();
        ColorFieldWidget.INSTANCE.resetState();
        SimpleWidgetType.INSTANCE.resetState();
        AlphaPickerType.INSTANCE.resetState();
        ColorSquareWidgetType.INSTANCE.resetState();
        ColorValuesEditorType.INSTANCE.resetState();
        ColorEditorWidget.INSTANCE.resetState();
        ColorPaletteWidgetType.INSTANCE.resetState();
    }

    private static ComplexWidgets INSTANCE = null;

    private static final WidgetGroup group = WidgetGroup.of("complex_widgets");

    /**
     * The same name as the group's name and as the module name checked in register.
     */
    private static final String moduleHandle = "complex_widgets";
}
