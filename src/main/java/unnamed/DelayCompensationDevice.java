/*
 * Defines a device box with one input port, one output port, an icon and a single int value, which
 * setData and getData pass to storeData and loadData. Instances come only from create, which runs
 * initialize before finishCreation.
 */
package unnamed;

/**
 * Delay compensation device.
 */
public class DelayCompensationDevice extends DeviceBox implements
      IntDataHolder
{

   public static DelayCompensationDevice create()
   {
      DelayCompensationDevice box = new DelayCompensationDevice();
      box.initialize();
      box.finishCreation();
      assert DeviceDebug.check(box.isValid());
      return box;
   }

   protected DelayCompensationDevice()
   {
   }

   protected final void initialize()
   {
      super.initBox();
      buildPorts();
   }

   @Override
   protected void createPorts()
   {
      setInputPort(PortSpec.input("In"));
      setOutputPort(PortSpec.output("Out"));
   }

   @Override
   public String getIconName()
   {
      return "delay_compensation.svg";
   }

   @Override
   public void setData(int data)
   {
      storeData(data);
   }

   @Override
   public int getData()
   {
      return loadData();
   }

}
