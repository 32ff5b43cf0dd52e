/*
 * Controller subclass whose protected constructor only forwards its host.
 */
package unnamed;

public class ControllerAtom extends Controller
{
   protected ControllerAtom(ControllerHost2 controllerHost)
   {
      super(controllerHost);
   }
}
