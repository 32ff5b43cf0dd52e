/*
 * Describes named_key entities through one shared descriptor that creates NamedKeyState objects
 * and declares four parameters: channel, key, name and color. Each parameter object is created on
 * first request and kept in a static field. Typed get and set calls are routed by parameter id to
 * the matching NamedKeyState member, and any id not handled here falls through to the superclass.
 * The CoreNode overloads cast their node and reuse the same routing.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

public class NamedKeyDescriptor extends AbstractPreferences {

    private NamedKeyDescriptor() {
        super(TYPE_NAME, ID);
    }

    @Override
    public void registerParameters() {
        initializeWith(getModuleHandle().getCore().getProperties());
    }

    @Override
    protected void collectParameters(List list) {
        super.collectParameters(list);
        addParameter(getChannelParameter(), list);
        addParameter(getKeyParameter(), list);
        addParameter(getNameParameter(), list);
        addParameter(getColorParameter(), list);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public Class getEntityClass() {
        return NamedKeyState.class;
    }

    protected NamedKeyState newEntity() {
        return new NamedKeyState();
    }

    @Override
    public boolean isRequired() {
        return false;
    }

    @Override
    public String getKindName() {
        return "track";
    }

    /**
     * Channel accepts any int from Integer.MIN_VALUE to Integer.MAX_VALUE; the object is created
     * once and then reused.
     */
    public IntParam getChannelParameter() {
        if (channelParam == null) {
            channelParam = new IntParam(CHANNEL_NAME, CHANNEL_ID, INSTANCE, null,
                    FLAGS, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert FloatCoreModule.isAvailable(channelParam != null);
        return channelParam;
    }

    public IntParam getKeyParameter() {
        if (keyParam == null) {
            keyParam = new IntParam(KEY_NAME, KEY_ID, INSTANCE, null,
                    FLAGS, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert FloatCoreModule.isAvailable(keyParam != null);
        return keyParam;
    }

    public StringProperty getNameParameter() {
        if (nameParam == null) {
            nameParam = new StringProperty(NAME_NAME, NAME_ID, INSTANCE, null,
                    null, 0, Integer.MAX_VALUE, FLAGS);
        }
        assert FloatCoreModule.isAvailable(nameParam != null);
        return nameParam;
    }

    public ValueBinding getColorParameter() {
        if (colorParam == null) {
            colorParam = new ValueBinding(COLOR_NAME, COLOR_ID, INSTANCE, null, FLAGS);
            // Set once at creation, so the not_engine property is present on every later use of
            // the shared object.
            colorParam.setProperty(NOT_ENGINE, Boolean.TRUE);
        }
        assert FloatCoreModule.isAvailable(colorParam != null);
        return colorParam;
    }

    /**
     * Writes go straight to the state's fields; ids without a case here, including TYPE_ID, go to
     * the superclass, so the type is read below but never written here.
     */
    protected void setIntValue(NamedKeyState c, int paramId, int value) {
        assert FloatCoreModule.isAvailable(c != null);
        assert FloatCoreModule.isAvailable(paramId != 0);
        switch (paramId) {
        case KEY_ID:
            c.key = value;
            return;
        case CHANNEL_ID:
            c.channel = value;
            return;
        }
        super.setIntValue(c, paramId, value);
    }

    public int getIntValue(NamedKeyState c, int paramId) {
        assert FloatCoreModule.isAvailable(c != null);
        assert FloatCoreModule.isAvailable(paramId != 0);
        switch (paramId) {
        // For example, id 14 returns c.getType(), while NAME_ID matches no case and falls through
        // to super.getIntValue.
        case TYPE_ID:
            return c.getType();
        case KEY_ID:
            return c.getKey();
        case CHANNEL_ID:
            return c.getChannel();
        }
        return super.getIntValue(c, paramId);
    }

    /**
     * Only NAME_ID is handled, and a null value is stored as given.
     */
    protected void setStringValue(NamedKeyState c, int paramId, String value) {
        assert FloatCoreModule.isAvailable(c != null);
        assert FloatCoreModule.isAvailable(paramId != 0);
        switch (paramId) {
        case NAME_ID:
            c.name = value;
            return;
        }
        super.setStringValue(c, paramId, value);
    }

    public String getStringValue(NamedKeyState c, int paramId) {
        assert FloatCoreModule.isAvailable(c != null);
        assert FloatCoreModule.isAvailable(paramId != 0);
        switch (paramId) {
        case NAME_ID:
            return c.getName();
        }
        return super.getStringValue(c, paramId);
    }

    protected void setColorValue(NamedKeyState c, int paramId, ColorValue value) {
        assert FloatCoreModule.isAvailable(c != null);
        assert FloatCoreModule.isAvailable(paramId != 0);
        switch (paramId) {
        case COLOR_ID:
            c.color = value;
            return;
        }
        super.setColorValue(c, paramId, value);
    }

    public ColorValue getColorValue(NamedKeyState c, int paramId) {
        assert FloatCoreModule.isAvailable(c != null);
        assert FloatCoreModule.isAvailable(paramId != 0);
        switch (paramId) {
        case COLOR_ID:
            return c.getColor();
        }
        // The superclass result is cast, so for unhandled ids it must be a ColorValue or null.
        return (ColorValue) super.getColorValue(c, paramId);
    }

    /**
     * The CoreNode overloads cast to NamedKeyState, throwing ClassCastException for any other
     * node, and reuse the typed routing above.
     */
    @Override
    protected void setIntValue(CoreNode c, int paramId, int value) {
        setIntValue((NamedKeyState) c, paramId, value);
    }

    @Override
    public int getIntValue(CoreNode c, int paramId) {
        return getIntValue((NamedKeyState) c, paramId);
    }

    @Override
    protected void setColorValue(CoreNode c, int paramId, ColorValue value) {
        setColorValue((NamedKeyState) c, paramId, value);
    }

    @Override
    public ColorValue getColorValue(CoreNode c, int paramId) {
        return getColorValue((NamedKeyState) c, paramId);
    }

    @Override
    protected void setStringValue(CoreNode c, int paramId, String value) {
        setStringValue((NamedKeyState) c, paramId, value);
    }

    @Override
    public String getStringValue(CoreNode c, int paramId) {
        return getStringValue((NamedKeyState) c, paramId);
    }

    /**
     * Node-level int access shares the setIntValue routing, so both paths change the same fields.
     */
    @Override
    protected void setNodeIntValue(CoreNode c, int paramId, int value) {
        setIntValue((NamedKeyState) c, paramId, value);
    }

    @Override
    public int getNodeIntValue(CoreNode c, int paramId) {
        return getIntValue((NamedKeyState) c, paramId);
    }

    @Override
    protected ObjectRef createEntity() {
        // Matches getEntityClass: each created entity is a NamedKeyState.
        return newEntity();
    }

    private static final String TYPE_NAME = "named_key";
    /**
     * Built during class initialization; the constructor reads TYPE_NAME and ID, which are
     * compile-time constants, so both are already set even though ID is declared below.
     */
    public static final NamedKeyDescriptor INSTANCE = new NamedKeyDescriptor();

    private static final String CHANNEL_NAME = "channel";
    private static final String KEY_NAME = "key";
    private static final String NAME_NAME = "name";
    private static final String COLOR_NAME = "color";
    private static final String NOT_ENGINE = "not_engine";
    private static final int ID = 0x362;
    private static final int TYPE_ID = 14;
    private static final int CHANNEL_ID = 0x2687;
    private static final int KEY_ID = 0x10d4;
    private static final int NAME_ID = 0x10d5;
    private static final int COLOR_ID = 0x179f;
    private static final int FLAGS = 264;

    /**
     * Shared by all users and created lazily by the getters; null until first requested.
     */
    private static IntParam channelParam = null;
    private static IntParam keyParam = null;
    private static StringProperty nameParam = null;
    private static ValueBinding colorParam = null;

}
