/*
 * Event handler that receives a start and an end value with a handler context.
 */
package unnamed;

public interface PositionHandler extends EventHandler {
   void handle(double start, double end, com.drarovan.flt.document.core.iface.HandlerContext context);
}
