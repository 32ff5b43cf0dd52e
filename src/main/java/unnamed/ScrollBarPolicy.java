/*
 * ScrollContainer shows a bar for ALWAYS and hides it for NEVER.
 */
package unnamed;

/**
 * When a scroll container shows a scroll bar.
 */
public enum ScrollBarPolicy {
    ALWAYS,
    NEVER
}
