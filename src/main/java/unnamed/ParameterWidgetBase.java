/*
 * Builds an editing widget for a bound source and, when a nodes source is set, makes edits reach
 * every listed node. bind collects the source's parameters through the traverser, passes them to
 * buildWidget, installs the result as the element and then updates widgets; unbind reverses this
 * and finishes the widget. Per-parameter widgets come from createWidgetForNode, which first asks
 * widgetFactory and otherwise wraps the parameter in an index-matching adapter whose writes loop
 * back through forEachNodeWithIndex.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.DoubleParam;
import com.drarovan.ramona.core.ParameterRef;
import com.drarovan.ramona.core.PlayModeParam;
import com.drarovan.ramona.core.StringParameterRef;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public abstract class ParameterWidgetBase extends CellDescriptor {
   /**
    * The default factory returns null for every parameter, so createWidgetForNode falls through to
    * the built-in widgets.
    */
   WidgetFactory widgetFactory = parameter -> null;
   private Widget widget;
   private ObservableVisitor traverser;
   private ChangeEvent nodesSource;

   protected ParameterWidgetBase() {
      this.traverser = ObservableWidgetVisitor.getInstance();
   }

   protected final void rebuildWidgets() {
      super.clearWidgets();
      this.attachWidgets();
   }

   protected abstract Widget buildWidget(Object source, List<ParameterRef> parameters);

   @Override
   protected void bind(Object source) {
      super.bind(source);

      // bind must not run twice without an unbind in between, because the widget slot has to be
      // empty.
      assert Assertions6.check(this.widget == null);

      ArrayList parameters = new ArrayList();
      // Parameters are collected in the order the traverser visits them, and buildWidget receives
      // them in that order.
      this.traverser.forEachObservable(source, (Consumer<ParameterRef>)parameters::add);
      this.widget = this.buildWidget(source, parameters);
      this.setElement((ElementRef)this.widget);
      this.updateWidgets();
   }

   @Override
   protected void unbind(Object source) {
      assert Assertions6.check(this.widget != null);

      // Detaches the element first, then finishes and drops the widget, so that a later bind finds
      // the slot empty again.
      this.setElement((ElementRef)null);
      this.widget.finish();
      this.widget = null;
      super.unbind(source);
   }

   public ObservableVisitor getTraverser() {
      return this.traverser;
   }

   public void setTraverser(ObservableVisitor traverser) {
      this.traverser = traverser;
   }

   // With a nodes source set, edits are forwarded to the same parameter of every node.
   private BooleanSetting wrapParameter(ParameterRef parameter) {
      if(this.nodesSource != null) {
         int index = parameter.getNodeInfo().getIndex();
         if(parameter instanceof BooleanParameterRef) {
            return new BooleanParamAdapter(this, (BooleanParameterRef)parameter, index);
         }

         if(parameter instanceof StringParameterRef) {
            return new StringParamAdapter(this, (StringParameterRef)parameter, index);
         }

         if(parameter instanceof DoubleParam) {
            return new DoubleParamAdapter(this, (DoubleParam)parameter, index);
         }

         if(parameter instanceof PlayModeParam) {
            return new PlayModeParamAdapter(this, (PlayModeParam)parameter, index);
         }
      }

      return parameter;
   }

   /**
    * Walks every node in the nodes source and calls consumer for each parameter whose node-info
    * index equals index; with three nodes that each hold one index-2 parameter, index 2 yields
    * three calls.
    */
   void forEachNodeWithIndex(int index, BiConsumer consumer) {
      for(CoreNode node : (List<CoreNode>)this.nodesSource.getValue()) {
         this.getTraverser().forEachObservable(node, (Consumer<ParameterRef>)param -> {
            if(param.getNodeInfo().getIndex() == index) {
               consumer.accept(node, param);
            }

         });
      }
   }

   protected Widget createWidgetForNode(ParameterRef parameter) {
      Widget custom = widgetFactory.createWidget(parameter);
      if(custom != null) {
         return custom;
      } else {
         BooleanSetting setting = this.wrapParameter(parameter);
         // Play-mode parameters get a widget built with the index of their value source's owner;
         // all other parameters use the default factory on the possibly wrapped setting.
         if(parameter instanceof PlayModeParam) {
            PlayModeParam playModeParam = (PlayModeParam)parameter;
            return ParamWidgetFactory.create(setting, playModeParam.getValueSource().getOwner().getIndex());
         } else {
            return DefaultWidgetFactory.getInstance().createWidget(setting);
         }
      }
   }

   public WidgetFactory getWidgetFactory() {
      return this.widgetFactory;
   }

   public void setNodesSource(ChangeEvent nodesSource) {
      this.nodesSource = nodesSource;
   }
}
