/*
 * Serves two uses through one class. Named groups are interned in a static concurrent map, so
 * every lookup of a name yields the same instance, and each check they run prefixes its message
 * with the group name, the generator and its version before handing it to Assertions. Unnamed
 * groups come from the public constructor and only keep a plain list of registered objects with
 * add, remove and size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The group under which the generated code of one module reports its checks. There is one group
 * per name. A group made without a name holds members instead: the widgets that a panel registers
 * with one of its sections, with what they share.
 */
public final class WidgetGroup {
    /**
     * computeIfAbsent on a ConcurrentHashMap creates a group at most once per name, even when
     * threads race; a null name throws, because this map accepts no null keys.
     */
    private static final Map<String, WidgetGroup> GROUPS = new ConcurrentHashMap<>();

    private final String name;
    private final List<Object> members = new ArrayList<>();

    /** A group without a name, of members. */
    public WidgetGroup() {
        this.name = null;
    }

    private WidgetGroup(final String name) {
        this.name = name;
    }

    public static WidgetGroup getGroup(final String name) {
        return GROUPS.computeIfAbsent(name, WidgetGroup::new);
    }

    /**
     * Another name for getGroup; it returns the same cached instance.
     */
    public static WidgetGroup of(final String name) {
        return getGroup(name);
    }

    /**
     * Also the same cached instance as getGroup; nothing new is made when the name is already
     * known.
     */
    public static WidgetGroup create(final String name) {
        return getGroup(name);
    }

    /**
     * A check of code that the generator made: returns the condition, so that an assert holding
     * the call fails with it; a failure is logged with the group, the generator and its version.
     */
    public boolean checkVersion(final String generator, final CodeGenVersion version,
                                final boolean condition, final String message) {
        // Example: group "ui", generator "gen", version v and message "x" give "ui (gen v) x",
        // with v in its string form; an unnamed group has a null name and so prints "null" at the
        // front.
        return Assertions.checkWithMessage(condition,
                name + " (" + generator + " " + version + ") " + message);
    }

    public boolean getBoolean(final String generator, final CodeGenVersion version,
                              final boolean condition, final String message) {
        return checkVersion(generator, version, condition, message);
    }

    public void add(final Object member) {
        // Duplicates are kept, so one object added twice counts twice in size.
        members.add(member);
    }

    public void remove(final Widget member) {
        // ArrayList.remove drops only the first equal entry, so an object added twice stays in the
        // list once.
        members.remove(member);
    }

    /** @return how many members the group holds. */
    public int size() {
        return members.size();
    }
}
