/*
 * Device controller whose handles wrap its device id and which registers its listener with the
 * shared device engine.
 */
package unnamed;

/**
 * Controller for a device model that registers itself with the device engine.
 */
public class DeviceController extends DeviceControllerBase
{
   /**
    * Runs init and then completeInit, in that order, and asserts that the result is initialized.
    */
   public static DeviceController createController(com.drarovan.flt.document.core.master.device.DeviceModel model)
   {
      DeviceController newRef = new DeviceController();
      newRef.init(model);
      newRef.completeInit();
      assert Assertions4.check(newRef.isInitialized());
      return newRef;
   }


   protected DeviceController()
   {
   }

   /**
    * Base initialization must come before the model's parameter set is applied.
    */
   protected void init(com.drarovan.flt.document.core.master.device.DeviceModel model)
   {
      super.initBase(model);
      setParameters(model.getParameterSet());
   }

   public com.drarovan.flt.device.BasicDeviceHandle createHandle()
   {
      return new com.drarovan.flt.device.BasicDeviceHandle(this.deviceId);
   }

   @Override
   protected void register()
   {
      DeviceEngine engine = DeviceEngine.getInstance();
      engine.register(this.deviceId, this.deviceListener);
   }

   @Override
   protected void unregister()
   {
      DeviceEngine engine = DeviceEngine.getInstance();
      engine.unregister(getDeviceKey(), this.deviceListener);
   }

   /**
    * Each call returns a new handle built from deviceId, not a cached one.
    */
   @Override
   public com.drarovan.flt.device.DeviceHandle getHandle()
   {
      return createHandle();
   }
}
