/*
 * Builds the content of a SourcePanel's conditional holder on demand. Each call creates a fresh
 * vertical layout and puts a new cell in it, stored as the panel's widgetHolder. The panel then
 * fills that cell, and a framed footer from the policy is added below it when the policy supplies
 * one.
 */
package unnamed;

import com.drarovan.base.geom.FrameSide;
import com.drarovan.flt.document.core.iface.DocumentElement;

class ChoiceWidgetFactory implements WidgetFactory
{
    ChoiceWidgetFactory
        (SourcePanel source,
         BooleanSetting sourceSetting,
         SourceWidgetPolicy policy,
         DocumentElement document)
    { this.owner = source;
      this.sourceSetting = sourceSetting;
      this.policy = policy;
      this.document = document; }

    @Override
    public Widget createWidget(Object key)
    { return this.createChoiceWidget((Boolean)key); }
    
    public Widget createChoiceWidget
        (Boolean key)
    { LinearLayout container = LinearLayout.createVertical();
      // A true key packs the children with no gap; false leaves 2 between them.
      container.setSpacing(key.booleanValue() ? 0 : 2);
      // Replaces the panel's holder, so the panel's attach, detach and refresh code works on the
      // cell from the latest call.
      this.owner.widgetHolder =
          CellDescriptor.newCell();
      container.add(this.owner.widgetHolder);
      SourcePanel.callRefreshWidget
          (this.owner,
           this.sourceSetting.getState()
              || Localization.getInstance().isRightToLeft());
      Widget source = this.policy.createFooterWidget(this.document);
      // The footer is optional; without one the layout holds only the cell.
      if (source != null)
      { ControllerWidget controller = ControllerWidget.wrap
            (source, FrameSide.BOTTOM);
        BaseObject2.applyFrameStyle
            (controller.getFrame(),
                this.document.getOwnerModel().getAppearance().getFrameStyle());
        container.add(controller); }
      return container; }
    
    final SourcePanel owner;
    final BooleanSetting sourceSetting;
    final SourceWidgetPolicy policy;
    final DocumentElement document; }
