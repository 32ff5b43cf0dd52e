/*
 * Node event observer holding a reference to the ControlState that created it.
 */
package unnamed;

import com.drarovan.ramona.core.EventObserver;
import com.drarovan.ramona.core.NodeEvent;

class ControlListener extends EventObserver {
  ControlListener(ControlState tListFacade) {
    mOuterThisRef = tListFacade;
  }
  
  @Override
  protected void onEvent(NodeEvent event) {  
  }
 final ControlState mOuterThisRef;
}
