/*
 * Module exposing a single boolean output port whose value comes from the module's value
 * parameter, with the title "Constant Bool Value".
 */
package unnamed;

public class ConstantBoolModule extends PortModule {
   /**
    * initialize runs before completeInit, so the ports exist before the title is set and the
    * assertion checks the finished module.
    */
   public static ConstantBoolModule create() {
      ConstantBoolModule module = new ConstantBoolModule();
      module.initialize();
      module.completeInit();

      assert Assertions4.check(module.isInitComplete());

      return module;
   }

   protected ConstantBoolModule() {
   }

   protected final void initialize() {
      super.initModule();
      this.buildPorts();
   }

   protected void createOutputs() {
      BoolOutputPort port = BoolOutputPort.create();
      this.addPort(port);
      port.setSource(new BoolValueSource(this.getValueParameter()));
   }

   public void completeInit() {
      super.completeInit();
      this.setTitle("Constant Bool Value");
   }
}
