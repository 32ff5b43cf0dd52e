/*
 * Singleton module type registered as "module_selection" under the module name "selection",
 * reporting itself active and not deprecated. Its default setup starts from
 * ModuleType.NO_PROPERTIES and sets the "not_engine" property to true. A cursor buffer setting and
 * a selected-items list property are created lazily on first request, both for the master device
 * with shared references. getRootObject returns SelectionState.empty(), while createRootObject
 * builds a new SelectionState.
 */
package unnamed;

import java.util.List;

import com.drarovan.flt.document.core.master.device.DeviceKind;
import com.drarovan.ramona.core.ObjectRef;

public class SelectionModule extends ModuleType
{
    public static final SelectionModule INSTANCE;
    private static BufferSetting cursorParameter;
    private static ListProperty selectedItemsParameter;

    static {
        INSTANCE = new SelectionModule();
        SelectionModule.cursorParameter = null;
        SelectionModule.selectedItemsParameter = null;
    }

    private SelectionModule() {
        super("module_selection", 1909);
    }

    @Override
    public void initDefaults() {
        this.initProperties(ModuleType.NO_PROPERTIES);
    }

    @Override
    protected void initProperties(final List list) {
        super.initProperties(list);
        // The flag is set on every initProperties call, after the superclass has processed the
        // list.
        this.setProperty("not_engine", Boolean.TRUE);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getStateClass() {
        return SelectionState.class;
    }

    protected SelectionState createState() {
        return new SelectionState();
    }

    @Override
    public boolean isActive() {
        return true;
    }

    /**
     * Returns SelectionState.empty() on each call, not an instance made by createState.
     */
    public SelectionState getState() {
        return SelectionState.empty();
    }

    @Override
    public boolean isDeprecated() {
        return false;
    }

    @Override
    public String getModuleName() {
        return "selection";
    }

    @Override
    public BufferSetting getBufferSetting() {
        // Built on the first call and returned unchanged afterwards; getListSetting follows the
        // same pattern.
        if (SelectionModule.cursorParameter == null) {
            SelectionModule.cursorParameter = new BufferSetting("cursor", 602, SelectionModule.INSTANCE, DeviceKind.MASTER, ReferenceStrength.SHARED, "cursor", true, 391);
        }
        assert FloatCoreModule.isAvailable(SelectionModule.cursorParameter != null);
        return SelectionModule.cursorParameter;
    }

    @Override
    public ListProperty getListSetting() {
        if (SelectionModule.selectedItemsParameter == null) {
            SelectionModule.selectedItemsParameter = new ListProperty("selected_items", 603, SelectionModule.INSTANCE, DeviceKind.MASTER, ReferenceStrength.SHARED, "selected_item", 0, null, 392);
        }
        assert FloatCoreModule.isAvailable(SelectionModule.selectedItemsParameter != null);
        return SelectionModule.selectedItemsParameter;
    }

    @Override
    public ObjectRef getRootObject() {
        return this.getState();
    }

    @Override
    protected ObjectRef createRootObject() {
        return this.createState();
    }
}
