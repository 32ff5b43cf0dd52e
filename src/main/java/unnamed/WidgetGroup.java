package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The group under which the generated code of one module reports its checks. There is one group
 * per name.
 */
public final class WidgetGroup {
    private static final Map<String, WidgetGroup> GROUPS = new ConcurrentHashMap<>();

    private final String name;

    private WidgetGroup(final String name) {
        this.name = name;
    }

    public static WidgetGroup getGroup(final String name) {
        return GROUPS.computeIfAbsent(name, WidgetGroup::new);
    }

    public static WidgetGroup of(final String name) {
        return getGroup(name);
    }

    public static WidgetGroup create(final String name) {
        return getGroup(name);
    }

    /**
     * A check of code that the generator made: returns the condition, so that an assert holding
     * the call fails with it; a failure is logged with the group, the generator and its version.
     */
    public boolean checkVersion(final String generator, final CodeGenVersion version,
                                final boolean condition, final String message) {
        return Assertions.checkWithMessage(condition,
                name + " (" + generator + " " + version + ") " + message);
    }

    public boolean getBoolean(final String generator, final CodeGenVersion version,
                              final boolean condition, final String message) {
        return checkVersion(generator, version, condition, message);
    }
}
