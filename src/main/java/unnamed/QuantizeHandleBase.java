package unnamed;

/**
 * A handle that lays notes on the grid: quantize, repeat, solo, strum.
 */
public interface QuantizeHandleBase {
}
