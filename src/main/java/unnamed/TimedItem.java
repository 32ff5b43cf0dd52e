/*
 * A single-getter contract for objects that report their end time as a double.
 */
package unnamed;

/**
 * An item that ends at a time.
 */
public interface TimedItem {
    double getEndTime();
}
