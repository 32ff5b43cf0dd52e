/*
 * Change observer holding a target reference; its onChange handler does nothing with the event.
 */
package unnamed;

class DeviceHandler extends com.drarovan.ramona.core.ChangeObserver {
   final TargetRef target;

   DeviceHandler(TargetRef target) {
      this.target = target;
   }

   protected void onChange(com.drarovan.ramona.core.ChangeEvent event) {
   }
}
