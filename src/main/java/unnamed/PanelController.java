/*
 * Device view whose content is a vertical box panel placed beside a form panel of labelled rows.
 * createContent must run before getLayout or addWidget is used, since it creates both panels.
 * After that, each addWidget call appends one labelled row to the form.
 */
package unnamed;

public class PanelController extends AbstractDeviceView {
    private FormPanel mixer;
    private BoxPanel layout;
    static final boolean $assertionsDisabled$ = !PanelController.class.desiredAssertionStatus();

    protected PanelController() {
    }

    protected final void createContent() {
        // The base view is initialized and reset before any panel is built.
        super.initView();
        onReset();
        this.layout = BoxPanel.create();
        this.layout.setOrientation(com.drarovan.base.geom.Orientation.VERTICAL);
        this.layout.getSpacing().setValue(7);
        this.layout.setBackground(ColorStyle.TRANSPARENT);
        this.mixer = FormPanel.create();
        this.mixer.setStretch(true);
        this.mixer.alignWith((Alignable) this.layout);
        this.mixer.setLeftMargin(0);
        this.mixer.setRightMargin(0);
        this.mixer.setTopMargin(0);
        this.mixer.setBottomMargin(0);
        this.layout.setWidthPolicy(SizePolicy.fill());
        this.layout.setHeightPolicy(SizePolicy.fill());
        this.mixer.setFrameLink((FrameLink) getViewContext().getFrameLink());
        // The content is a horizontal layout holding the box panel followed by the form panel.
        setContent((LayoutNode) LinearLayout.horizontalOf(3, new Widget[]{this.layout, this.mixer}));
    }

    public void addWidget(String name, Widget device) {
        int index = this.mixer.getRowCount();
        // The row count before adding becomes the row key index, so the first row gets 0, the next
        // 1, and so on.
        Widget label = LabelWidgets.createLabel(this, name, new RowKey(this.mixer.getRows(), Integer.valueOf(index)), null);
        this.mixer.addRow(label, device);
    }

    public BoxPanel getLayout() {
        return this.layout;
    }
}
