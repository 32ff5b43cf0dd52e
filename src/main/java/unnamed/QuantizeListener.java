/*
 * A single callback with no arguments, run when quantize is confirmed.
 */
package unnamed;

/**
 * Hears that the quantize dialog was confirmed.
 */
public interface QuantizeListener {
    void confirm();
}
