/*
 * Describes search items to the model layer through one shared instance. fill appends three lazily
 * built BufferSetting columns after the inherited ones, and each column's numeric id matches the
 * field id that setField and getField use for the same item field (5581, 5582, 5605). Each typed
 * accessor override at the session, device, model-object and node levels casts its argument to
 * SearchItem and funnels into the one pair getField and setField, which switch on the numeric
 * field id.
 */
package unnamed;

import com.drarovan.flt.device.DeviceTypeRef;
import com.drarovan.flt.library.metadata.master.MasterMetadata;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import java.util.List;

public class DeviceSearchSession extends SearchSessionBase {

    /**
     * The private constructor keeps this the only instance; the column getters pass it as the
     * owner of each setting.
     */
    public static final DeviceSearchSession INSTANCE = new DeviceSearchSession();

    /**
     * Created on the first call to getCategoryFilterColumn and reused afterwards; being static, it
     * is shared by every caller.
     */
    private static BufferSetting categoryFilterColumn = null;

    private static BufferSetting deviceTypeColumn = null;

    private static BufferSetting fileTypeFilterColumn = null;

    private DeviceSearchSession() {
        super("device_search_session", 1533);
    }

    @Override
    public void initRoot() {
        setRoot(ROOT);
    }

    /**
     * Columns are added after super.fill, so the inherited columns come first, then category
     * filter, device type and file type.
     */
    @Override
    protected void fill(List list) {
        super.fill(list);
        addColumn(getCategoryFilterColumn(), list);
        addColumn(getDeviceTypeColumn(), list);
        addColumn(getFileTypeFilterColumn(), list);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    public Class getItemClass() {
        return SearchItem.class;
    }

    /**
     * Returns a bare SearchItem with no further setup; createRoot uses it directly.
     */
    protected SearchItem createNew() {
        return new SearchItem();
    }

    @Override
    public boolean isRoot() {
        return false;
    }

    public BufferSetting getCategoryFilterColumn() {
        // The null check makes creation lazy: the first call builds the setting with id 5581,
        // which matches the categoryFilter case in setField, and later calls return the same
        // object.
        if (categoryFilterColumn == null)
            categoryFilterColumn = new BufferSetting("category_filter_column", 5581, INSTANCE,
                CategoryKind.INSTANCE,
                ReferenceStrength.STRONG, "category_filter_column", true, 264);

        // Checks.check runs only when Java assertions are enabled, so in a normal run this line
        // has no effect.
        assert (Checks.check(categoryFilterColumn != null));

        return categoryFilterColumn;
    }

    public BufferSetting getDeviceTypeColumn() {
        // Same lazy pattern; id 5582 matches the deviceTypeRef case in setField and getField.
        if (deviceTypeColumn == null)
            deviceTypeColumn = new BufferSetting("device_type_column", 5582, INSTANCE,
                DeviceTypeKind.INSTANCE,
                ReferenceStrength.STRONG, "device_type_column", true, 264);

        assert (Checks.check(deviceTypeColumn != null));

        return deviceTypeColumn;
    }

    public BufferSetting getFileTypeFilterColumn() {
        // Same lazy pattern; id 5605 matches the fileTypeRef case.
        if (fileTypeFilterColumn == null)
            fileTypeFilterColumn = new BufferSetting("file_type_filter_column", 5605, INSTANCE,
                FileTypeKind.INSTANCE, ReferenceStrength.STRONG, "file_type_filter_column",
                true, 264);

        assert (Checks.check(fileTypeFilterColumn != null));

        return fileTypeFilterColumn;
    }

    /**
     * Dispatches on the numeric field id and casts value to the target field's type, so a value of
     * the wrong class throws ClassCastException. For example fieldId 5582 stores value into
     * deviceTypeRef, while an unlisted id such as 1 goes to the superclass. Preconditions: item is
     * non-null and fieldId is non-zero.
     */
    protected void setField(SearchItem item, int fieldId, ObjectRef value) {
        assert (Checks.check(item != null));

        assert (Checks.check(fieldId != 0));

        switch (fieldId) {
            case 5404:
                item.nameRef = (NameRef) value;
                break;
            case 5413:
                item.typeRef = (TypeRef) value;
                break;
            case 5513:
                item.sourceRef = (SourceRef) value;
                break;
            case 5538:
                item.deviceNode = (DeviceNode) value;
                break;
            case 5546:
                item.parentRef = (ItemRef) value;
                break;
            case 5578:
                item.categoryRef = (ItemRef) value;
                break;
            case 5581:
                item.categoryFilter = (CategoryFilter) value;
                break;
            case 5582:
                item.deviceTypeRef = (DeviceTypeRef) value;
                break;
            case 6049:
                item.ownerRef = (ItemRef) value;
                break;
            case 5605:
                item.fileTypeRef = (FileTypeRef) value;
                break;
            case 5884:
                item.handleRef = (HandleRef) value;
                break;
            case 5894:
                item.validatorRef = (ValidatorRef) value;
                break;
            case 6091:
                item.metadataRef = (MasterMetadata) value;
                break;
            // A super call reaches the inherited implementation directly, not the
            // setSessionItemField override below, so an unknown id does not come back into
            // setField through that override.
            default:
                super.setSessionItemField(item, fieldId, value);
        }
    }

    /**
     * Mirrors setField with the same id table: each listed id returns the matching getter's value
     * and unlisted ids go to the superclass getter. Keep both switches in step when adding a
     * field.
     */
    public ObjectRef getField(SearchItem item, int fieldId) {
        assert (Checks.check(item != null));

        assert (Checks.check(fieldId != 0));

        switch (fieldId) {
            case 5404:
                return item.getNameRef();
            case 5413:
                return item.getTypeRef();
            case 5513:
                return item.getSourceRef();
            case 5538:
                return item.getDeviceNode();
            case 5546:
                return item.getParentRef();
            case 5578:
                return item.getCategoryRef();
            case 5581:
                return item.getCategoryFilter();
            case 5582:
                return item.getDeviceTypeRef();
            case 6049:
                return item.getOwnerRef();
            case 5605:
                return item.getFileTypeRef();
            case 5884:
                return item.getHandleRef();
            case 5894:
                return item.getValidatorRef();
            case 6091:
                return item.getMetadataRef();
            default:
                return super.getSessionItemField(item, fieldId);
        }
    }

    /**
     * This and each accessor override below cast to SearchItem and delegate, so passing any other
     * item type throws ClassCastException before a field is touched.
     */
    @Override
    public ObjectRef getSessionItemField(SessionItem item, int fieldId) {
        return getField((SearchItem) item, fieldId);
    }

    @Override
    protected void setSessionItemField(SessionItem item, int fieldId, ObjectRef value) {
        setField((SearchItem) item, fieldId, value);
    }

    @Override
    public ObjectRef getDeviceField(Device item, int fieldId) {
        return getField((SearchItem) item, fieldId);
    }

    @Override
    protected void setDeviceField(Device item, int fieldId, ObjectRef value) {
        setField((SearchItem) item, fieldId, value);
    }

    @Override
    public ObjectRef getModelObjectField(ModelObject item, int fieldId) {
        return getField((SearchItem) item, fieldId);
    }

    @Override
    protected void setModelObjectField(ModelObject item, int fieldId, ObjectRef value) {
        setField((SearchItem) item, fieldId, value);
    }

    @Override
    protected void setNodeField(CoreNode node, int fieldId, ObjectRef value) {
        setField((SearchItem) node, fieldId, value);
    }

    @Override
    public ObjectRef getNodeField(CoreNode node, int fieldId) {
        return getField((SearchItem) node, fieldId);
    }

    /**
     * The root comes from createNew, so it is a plain SearchItem without further setup.
     */
    @Override
    protected ObjectRef createRoot() {
        return createNew();
    }

}
