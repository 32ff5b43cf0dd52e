/*
 * Builds a two-row panel: a menu button that shows the current expression's icon and label, above
 * a grid of five single-select buttons (velocity, amplitude, panning, timbre, pressure) whose
 * selection is bound to the owner's expression setting. create runs initialize, then
 * finishInitialization, then checks state. initialize builds the menu row before the chooser, so
 * the button exists when updateLabels first runs. A listener on the node's expression property is
 * added in onAttach and removed in onDetach, and keeps the button's icon and text in step with the
 * value. The two static providers turn an id into an icon name or a label for both the grid and
 * the button.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.ArrayList;
import java.util.List;

import unnamed.PopupPlacement;
import unnamed.Assertions5;
import unnamed.BorderPresets;
import unnamed.ButtonGroupChooser;
import unnamed.CellLayout;
import unnamed.ChooserStyle;
import unnamed.ColorSource;
import unnamed.DisplayMode;
import unnamed.ElementRef;
import unnamed.ExpressionModel;
import unnamed.HorizontalStack;
import unnamed.IconProvider;
import unnamed.ImageWidget;
import unnamed.ItemList;
import unnamed.LabelPlacement;
import unnamed.LabelPosition;
import unnamed.LabelProvider;
import unnamed.MenuButton;
import unnamed.ModelNode;
import unnamed.PaddingPresets;
import unnamed.ParamEvent;
import unnamed.ParamListener;
import unnamed.PopupAnchor;
import unnamed.Side;
import unnamed.IconWidget;
import unnamed.VerticalStack;
import unnamed.Widget;

public class ExpressionChooserWidget extends BaseChooserWidget {
  /**
   * Translates an id (string) to an icon name (string)
   */
  public final static IconProvider ICON_PROVIDER;

  /**
   * Translates an id (string) to a label (string)
   */
  public final static LabelProvider LABEL_PROVIDER;

  /**
   * Runs on each change of the expression property while attached, casting the new value to the id
   * string and refreshing the menu button with it.
   */
  private ParamListener valueListener = event -> {
    updateLabels((String) ((ParamEvent) event).getNewValue());
  };
  /**
   * Assigned in createActionMenu; until then it is null, which is why updateLabels checks it
   * before use.
   */
  private MenuButton expressionLabel;

  static {
    ICON_PROVIDER = new ExpressionIconProvider();
    LABEL_PROVIDER = new ExpressionLabelProvider();
  }

  public static ExpressionChooserWidget create(ExpressionModel node) {
    ExpressionChooserWidget ret = new ExpressionChooserWidget();
    ret.initialize(node);
    ret.finishInitialization();
    // This check runs only when Java assertions are enabled; otherwise create just returns the
    // initialized widget.
    assert Assertions5.verify(ret.getState());
    return ret;
  }

  protected ExpressionChooserWidget() {
    super();
  }

  protected final void initialize(ExpressionModel node) {
    super.bindNode(node);
    initLayout();
    // The menu row must be created before the final updateLabels call, because that call only
    // writes to expressionLabel once it is set.
    Widget topRows = createActionMenu(node);
    Widget editRows = createGroupChooser(node);
    this.setContent((ElementRef) VerticalStack.of(new Widget[]{topRows, editRows}));
    // Shows the value the property holds at build time; later changes arrive through valueListener
    // once the widget is attached.
    this.updateLabels((String) node.getExpressionProperty().getValue());
  }

  @Override
  protected void onAttach(ModelNode node) {
    // The base attach runs first and the listener is registered after it; onDetach undoes the two
    // steps in reverse order.
    super.onAttach(node);
    ((ExpressionModel) node).getExpressionProperty().addListener(valueListener);
  }

  @Override
  protected void onDetach(ModelNode node) {
    ((ExpressionModel) node).getExpressionProperty().removeListener(valueListener);
    super.onDetach(node);
  }

  private Widget createGroupChooser(ExpressionModel node) {

    // Places each id by its name: velocity gets a 2-by-1 spanning cell at 0,0; timbre and pressure
    // share second index 1, and amplitude and panning share second index 2, giving one wide cell
    // over two pairs. Any other id gets no placement call.
    CellLayout layout = (layoutBuilder, target, data) -> {
      if (data.equals("velocity")) {
        layoutBuilder.placeSpanning(target, 0, 0, 2, 1);
      } else if (data.equals("timbre")) {
        layoutBuilder.place(target, 0, 1);
      } else if (data.equals("pressure")) {
        layoutBuilder.place(target, 1, 1);
      } else if (data.equals("amplitude")) {
        layoutBuilder.place(target, 0, 2);
      } else if (data.equals("panning")) {
        layoutBuilder.place(target, 1, 2);
      }
    };

    ExpressionSelection expressionSelect = new ExpressionSelection(this);
    ExpressionLayoutSelection expressionLayoutSelect = new ExpressionLayoutSelection(this);

    ButtonGroupChooser chooserWidget = ButtonGroupChooser.create();
    chooserWidget.setCellLayout(layout);
    chooserWidget.setDisplayMode(DisplayMode.ICONS_AND_TEXT);
    chooserWidget.setChooserStyle((ChooserStyle) this.getStyleSheet().getChooserStyles().get("Big View Button Group Chooser"));
    chooserWidget.setModel(new ExpressionChooserModel(this, expressionSelect, expressionLayoutSelect));
    chooserWidget.setLabelProvider(LABEL_PROVIDER);
    chooserWidget.setIconProvider(ICON_PROVIDER);
    chooserWidget.setPadding(PaddingPresets.defaultPadding());
    chooserWidget.setBorder(BorderPresets.defaultBorder());
    chooserWidget.setButtonWeight(1.0f);

    // The list order differs from the grid positions; the cell layout above, not this order,
    // decides where each button appears.
    List<String> items = new ArrayList<String>();
    items.add("velocity");
    items.add("amplitude");
    items.add("panning");
    items.add("timbre");
    items.add("pressure");
    // Single selection means exactly one expression is picked at a time, matching the single
    // string value shown on the menu button.
    chooserWidget.setMultiSelect(false);
    ItemList itemList = new ItemList(items);
    chooserWidget.setItems(itemList);
    // Ties the chooser's selection to the expression setting of the node's owner, not to the
    // node's own expression property.
    bindValue(chooserWidget.getSelection(), node.getOwner().getExpressionSetting());
    ImageWidget lr = ImageWidget.wrap(chooserWidget, 5);
    lr.setBackground(this.getWidgetColors().getPanelBackground());
    lr.setOpaque(true);
    return lr;
  }

  protected Widget createActionMenu(ExpressionModel node) {
    this.expressionLabel = MenuButton.create(LabelPosition.of(Side.ABOVE, 0), LabelPosition.HIDDEN);
    // The icon starts empty and the text is a placeholder; initialize overwrites both through
    // updateLabels with the provider results for the current id.
    this.expressionLabel.setIcon("");
    this.expressionLabel.getTextLabel().setText("Expression");
    this.expressionLabel.setStyle(this.getStyleSheet().getButtonStyles().get("Toolbar Action Menu"));
    this.expressionLabel.setPadding(PaddingPresets.defaultPadding());
    this.expressionLabel.setLabelPlacement(LabelPlacement.DEFAULT);
    this.expressionLabel.setPopupPlacement(new PopupPlacement(this.expressionLabel, PopupAnchor.BOTTOM_LEFT, PopupAnchor.TOP_LEFT, 0L, -2L));
    this.expressionLabel.setAction(new ExpressionMenuAction(this, node));

    IconWidget arrowIcon = IconWidget.createWithName("popup_arrow.svg");
    arrowIcon.setColor((ColorSource) this.getWidgetColors().getIconColor());
    // The arrow gets all spare horizontal weight and is centred vertically, so it fills the row to
    // the right of the button.
    ImageWidget arrow = ImageWidget.padded(arrowIcon, 3, 3, 1, 1);
    arrow.setHorizontalWeight(1.0f);
    arrow.setVerticalAlignment(0.5f);
    Widget linear = HorizontalStack.of(new Widget[]{this.expressionLabel, arrow});
    ImageWidget ret = ImageWidget.wrap(linear, 3);
    ret.setBackground(this.getWidgetColors().getPanelBackground());
    ret.setOpaque(true);
    return ret;
  }

  @Override
  protected com.drarovan.base.geom.Size getPreferredSize() {
    com.drarovan.base.geom.Size bounds = super.getPreferredSize();
    // Keeps the base height but forces a minimum width of 300: a base width of 240 becomes 300,
    // while 420 stays 420.
    return new com.drarovan.base.geom.Size(Math.max(300L, bounds.getWidth()), bounds.getHeight());
  }

  private void updateLabels(String targetId) {
    if (this.expressionLabel != null) {
      // Both providers are keyed by the same id, so the button always shows the icon and label
      // that the grid uses for that expression.
      String icon = (String) ICON_PROVIDER.getIconName(targetId).getValue();
      this.expressionLabel.setIcon(icon);
      this.expressionLabel.getTextLabel().setText((String) LABEL_PROVIDER.getLabel(targetId).getValue());
    }
  }
}
