/*
 * Two time units. TimeScale looks its scales up by ordinal, so BEATS must stay first and SECONDS
 * second.
 */
package unnamed;

/**
 * The unit that the times of an event are given in.
 */
public enum TimeFormat {
    BEATS,
    SECONDS
}
