/*
 * Builds fresh frame objects: each header or footer call returns a new ObjectRef whose SECTION
 * attribute holds its kind, so no two callers ever share one instance.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * The sections that frame a device's parameters: a header before them and a footer after.
 */
public final class DeviceSections {
    public static final String SECTION = "section";

    private DeviceSections() {
    }

    public static ObjectRef header() {
        return section("header");
    }

    public static ObjectRef footer() {
        return section("footer");
    }

    private static ObjectRef section(final String kind) {
        final ObjectRef section = new ObjectRef();
        section.setAttribute(SECTION, kind);
        return section;
    }
}
