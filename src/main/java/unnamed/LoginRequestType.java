/*
 * Singleton type descriptor for login requests in the "requests" module. Its three string
 * properties, user name, password and "response_queue_capacity_semaphore_name", are created lazily
 * by their getters and appended to the property list in that order, after the superclass's own.
 * setField and getField translate a numeric field id into the matching LoginRequest field, and the
 * CoreNode overloads cast and delegate to them. New root objects are plain LoginRequest instances.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.RamonaProtocolExtension;

public class LoginRequestType extends AbstractPreferences
{
    public static final LoginRequestType INSTANCE;
    private static StringProperty userNameField;
    private static StringProperty passwordField;
    private static StringProperty responseQueueSemaphoreField;

    static {
        // INSTANCE is built before the descriptor fields are set to null; the descriptors
        // themselves are only made by the first call to each getter.
        INSTANCE = new LoginRequestType();
        LoginRequestType.userNameField = null;
        LoginRequestType.passwordField = null;
        LoginRequestType.responseQueueSemaphoreField = null;
    }

    private LoginRequestType() {
        super("login_request", 79);
    }

    @Override
    public void initDefaults() {
        // The properties come from the list returned by the module handle's core, so the three
        // login properties are added to that list.
        this.initProperties(this.getModuleHandle().getCore().getProperties());
    }

    @Override
    protected void initProperties(final List list) {
        super.initProperties(list);
        this.addProperty(this.getUserNameDescriptor(), list);
        this.addProperty(this.getPasswordDescriptor(), list);
        this.addProperty(this.getResponseQueueSemaphoreDescriptor(), list);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getStateClass() {
        return LoginRequest.class;
    }

    protected LoginRequest createRequest() {
        return new LoginRequest();
    }

    @Override
    public boolean isDeprecated() {
        return false;
    }

    @Override
    public String getModuleName() {
        return "requests";
    }

    /**
     * Each getter builds its descriptor once and then returns the same object; the id given here
     * (67, 68, 105) is the same id that setField and getField switch on.
     */
    public StringProperty getUserNameDescriptor() {
        if (LoginRequestType.userNameField == null) {
            LoginRequestType.userNameField = new StringProperty("user_name", 67, LoginRequestType.INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
        }
        assert RamonaProtocolExtension.checkCodeGenVersion(LoginRequestType.userNameField != null);
        return LoginRequestType.userNameField;
    }

    public StringProperty getPasswordDescriptor() {
        if (LoginRequestType.passwordField == null) {
            LoginRequestType.passwordField = new StringProperty("password", 68, LoginRequestType.INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
        }
        assert RamonaProtocolExtension.checkCodeGenVersion(LoginRequestType.passwordField != null);
        return LoginRequestType.passwordField;
    }

    public StringProperty getResponseQueueSemaphoreDescriptor() {
        if (LoginRequestType.responseQueueSemaphoreField == null) {
            LoginRequestType.responseQueueSemaphoreField = new StringProperty("response_queue_capacity_semaphore_name", 105, LoginRequestType.INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
        }
        assert RamonaProtocolExtension.checkCodeGenVersion(LoginRequestType.responseQueueSemaphoreField != null);
        return LoginRequestType.responseQueueSemaphoreField;
    }

    /**
     * Ids map as 67 to primaryName, 68 to secondaryName and 105 to tertiaryName; e.g.
     * setField(request, 68, "x") sets secondaryName to "x". Any other id goes to the superclass,
     * and id 0 is ruled out by assertion.
     */
    protected void setField(final LoginRequest request, final int fieldId, final String fieldValue) {
        assert RamonaProtocolExtension.checkCodeGenVersion(request != null);
        assert RamonaProtocolExtension.checkCodeGenVersion(fieldId != 0);
        switch (fieldId) {
            case 67: {
                request.primaryName = fieldValue;
                break;
            }
            case 68: {
                request.secondaryName = fieldValue;
                break;
            }
            case 105: {
                request.tertiaryName = fieldValue;
                break;
            }
            default:
                super.setField(request, fieldId, fieldValue);
                break;
        }
    }

    /**
     * Mirrors setField through the getters, e.g. id 105 returns getTertiaryName(); unknown ids go
     * to the superclass.
     */
    public String getField(final LoginRequest request, final int fieldId) {
        assert RamonaProtocolExtension.checkCodeGenVersion(request != null);
        assert RamonaProtocolExtension.checkCodeGenVersion(fieldId != 0);
        switch (fieldId) {
            case 67: {
                return request.getPrimaryName();
            }
            case 68: {
                return request.getSecondaryName();
            }
            case 105: {
                return request.getTertiaryName();
            }
            default:
                return super.getField(request, fieldId);
        }
    }

    /**
     * The cast requires the node to be a LoginRequest; any other node type throws
     * ClassCastException.
     */
    @Override
    protected void setField(final CoreNode object, final int fieldId, final String fieldValue) {
        this.setField((LoginRequest)object, fieldId, fieldValue);
    }

    @Override
    public String getField(final CoreNode object, final int fieldId) {
        return this.getField((LoginRequest)object, fieldId);
    }

    @Override
    protected ObjectRef createRootObject() {
        return this.createRequest();
    }
}
