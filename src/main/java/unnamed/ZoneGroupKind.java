/*
 * A single shared instance, DEFAULT; the private constructor allows no others.
 */
package unnamed;

/**
 * The kind of the multisample that a zone group's properties point at.
 */
public final class ZoneGroupKind {
    public static final ZoneGroupKind DEFAULT = new ZoneGroupKind();

    private ZoneGroupKind() {
    }
}
