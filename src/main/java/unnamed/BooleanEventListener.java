/*
 * Passes parameter events to a SourcePanel: each event's value is cast to Boolean and handed to
 * SourcePanel.callRefreshWidget.
 */
package unnamed;

class BooleanEventListener implements ParamListener {
   final SourcePanel sourcePanel;

   BooleanEventListener(SourcePanel sourcePanel) {
      this.sourcePanel = sourcePanel;
   }

   public void onEvent(ParamEvent e) {
      SourcePanel.callRefreshWidget(this.sourcePanel, (Boolean)e.getValue());
   }

   @Override
   public void eventOccurred(Object event) {
      this.onEvent((ParamEvent)event);
   }
}
