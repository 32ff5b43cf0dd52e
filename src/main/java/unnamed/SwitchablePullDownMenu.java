/*
 * A pull-down menu made of a color source widget and a switch control, both placed into a
 * MenuPicker, which becomes this widget's only child. create runs init and then completeInit. init
 * builds the parts, gives them shared defaults, stretch and spacing, and adds a MenuBuilder to the
 * switch control. The maximum height follows the color source, so the menu is never taller than
 * that part's preferred height.
 */
package unnamed;

import com.drarovan.base.geom.Size;

public class SwitchablePullDownMenu
extends SwitchablePullDownMenuBase {
    private ColorSourceWidget colorSource;
    private SwitchControl switchControl;
    private MenuPicker menuPicker;

    public static SwitchablePullDownMenu create() {
        SwitchablePullDownMenu menu = new SwitchablePullDownMenu();
        menu.init();
        menu.completeInit();
        assert (BuildChecks.verify(menu.isValid()));
        return menu;
    }

    protected SwitchablePullDownMenu() {
    }

    protected final void init() {
        super.initWidget();
        initBase();
        // Both parts are created before any setter runs; getMaximumLength later reads colorSource,
        // so it depends on init having run.
        this.colorSource = ColorSourceWidget.create();
        this.switchControl = SwitchControl.create();
        this.switchControl.setDefaults(Defaults.getDefault());
        this.colorSource.setDefaults(ColorDefaults.getDefault());
        this.switchControl.setStretch(ColorDefaults.getDefault());
        this.colorSource.setStretch(ColorDefaults.getDefault());
        this.colorSource.setSpacing(0.5f);
        this.switchControl.setSpacing(0.5f);
        // The MenuBuilder receives this menu together with the primary and secondary swatch lists;
        // the two numeric arguments are passed as they are.
        this.switchControl.addChild(new MenuBuilder(this, ColorSwatchList.PRIMARY, ColorSwatchList.SECONDARY, 0L, -1L));
        this.menuPicker = MenuPicker.create();
        // The color source is added first and the switch control second.
        this.menuPicker.addSource(this.colorSource);
        this.menuPicker.addSource(this.switchControl);
        this.menuPicker.setDefaults(ColorDefaults.getDefault());
        this.menuPicker.setStretch(ColorDefaults.getDefault());
        // Only the picker is a direct child; the two parts reach this widget through it.
        this.addChild(this.menuPicker);
    }

    // Height follows the color source widget.
    @Override
    protected Size getMaximumLength() {
        Size size = super.getMaximumLength();
        // The width is kept from the superclass's limit; only the height is replaced.
        return new Size(size.getWidth(), this.colorSource.getPreferredHeight());
    }
}
