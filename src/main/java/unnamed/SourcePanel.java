/*
 * Document view that stacks a conditional holder above a controller taken from the host's pool.
 * The holder follows the document's expanded state and is filled on demand by a
 * ChoiceWidgetFactory. That factory replaces widgetHolder and calls back into refreshWidget.
 * Assignable panels also listen to the source setting, and every panel listens to the document's
 * view state. On attach and detach the policy decides whether the host receives the inner cell or
 * the whole conditional holder. dispose returns the controller and removes both listeners.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentElement;

public class SourcePanel extends DocumentView
{
    /**
     * Construction order matters: the panel is built, then initialized, then completed, and only
     * then checked for consistency.
     */
    public static SourcePanel create
        (DocumentElement document,
         boolean assignable,
         SourceWidgetPolicy policy,
         EditorPanel host)
    { SourcePanel po = new SourcePanel();
      po.initSourcePanel(document, assignable, policy, host);
      po.completeInit();
      assert Assertions5.verify(po.isConsistent()); 
      return po; }

    protected SourcePanel() { }

    protected final void initSourcePanel
        (DocumentElement document, boolean assignable, SourceWidgetPolicy policy, EditorPanel host)
    { super.initDocumentView(document);
      this.prepareView();
      this.host = host;
      this.document = document;
      this.policy = policy;
      LinearLayout container = LinearLayout.createVertical();
      container.setSpacing(2);
      BooleanSetting source = document.getContext().getSettings().getSourceSetting();
      this.boundsHolder = ConditionalWidget.create();
      this.boundsHolder.setFactory
          (new ChoiceWidgetFactory(this, source, policy, document));
      // Ties the holder's condition to the view state's expanded state rather than reading it
      // once.
      ConditionalWidget.bind(this.boundsHolder.getCondition(), document.getViewState().getExpandedState());
      // Only assignable panels listen to the source setting; non-assignable ones leave
      // firstListener null, which dispose checks.
      if (assignable)
      { this.listenerSource = source;
        this.firstListener = new BooleanEventListener(this);
        this.listenerSource.addListener(this.firstListener); }
      container.add(this.boundsHolder);
      Widget content = policy.createControllerContent(document);
      // The controller must still be unset, so initialization may run only once per panel.
      assert Assertions5.verify(this.controller == null);
      // Acquired under this document, and dispose releases it under the same document to the same
      // host's pool.
      this.controller = host.getControllerPool()
            .acquire(document, content);
      container.add(this.controller);
      setContent((ElementRef) container);
      this.secondListener = new SourceDocumentListener(this, document);
      // Registered for every panel, so dispose always has a state listener to remove.
      document.getViewState().addStateListener
          (this.secondListener); }

    @Override
    public void dispose()
    { assert Assertions5.verify(this.controller != null);
      // When no controller is held, as on a second call, release and listener removal are skipped
      // and only the base dispose runs.
      if (this.controller != null)
      { this.host.getControllerPool()
            .release(this.document, this.controller);
        this.controller = null;
        if (this.secondListener != null)
        { this.getDocument().getViewState()
              .removeStateListener(this.secondListener);
          this.secondListener = null; }
        if (this.firstListener != null)
        { assert Assertions5.verify(this.listenerSource != null);
          this.listenerSource.removeListener(this.firstListener); } }
      super.dispose(); }

    /**
     * Needs widgetHolder to be set already; ChoiceWidgetFactory assigns it just before calling in
     * through callRefreshWidget.
     */
    private void refreshWidget(boolean expanding)
    { Widget source =
          this.policy.createSourceWidget
            (this.document, expanding);
      source.setStretch(true);
      this.widgetHolder.setElement((ElementRef) source); }
    
    @Override
    protected void onAttach(Attachment anchor)
    { super.onAttach(anchor);
      // The host given at creation must be the EditorPanel found by lookup once attached.
      assert Assertions5.verify(this.host == lookup(EditorPanel.class));
      DocumentElement document = this.getDocument();
      // The expanded state at attach time decides which holder the host receives.
      attachContent(document, document.getViewState().isExpanded()); }

    @Override
    protected void onDetach()
    { DocumentElement document = this.getDocument();
      // The expanded state is read again at detach time to pick which holder to hand back.
      detachContent(document, document.getViewState().isExpanded());
      super.onDetach(); }

    /**
     * When the policy uses the widget holder, the inner cell is attached against the owner model;
     * otherwise the whole conditional holder is attached against the document.
     */
    private void attachContent(DocumentElement document, boolean expanding)
    { if (this.policy.usesWidgetHolder(expanding))
          this.host.attachWidget
            (this.widgetHolder, document.getOwnerModel());
      else this.host.attachHolder
          (this.boundsHolder, document); }

    private void detachContent(DocumentElement document, boolean collapsing)
    { if (this.policy.usesWidgetHolder(collapsing))
          this.host.detachWidget
            (this.widgetHolder, document.getOwnerModel());
      else this.host.detachHolder
          (this.boundsHolder, document); }

    /** Gives the widget factory and the listeners access to the private methods above. */
    static void callRefreshWidget(SourcePanel panel, boolean expanding)
    { panel.refreshWidget(expanding); }

    /**
     * Package-level entry points that let the listeners and the factory detach or attach content
     * without widening the private methods.
     */
    static void callDetachContent(SourcePanel panel, DocumentElement document, boolean expanding)
    { panel.detachContent(document, expanding); }

    static void callAttachContent(SourcePanel panel, DocumentElement document, boolean expanding)
    { panel.attachContent(document, expanding); }

    private DocumentElement document;
    private ControllerWidget controller;
    private BooleanSetting listenerSource;
    private SourceWidgetPolicy policy;
    private EditorPanel host;
    /**
     * Package-private because ChoiceWidgetFactory replaces it each time it builds content.
     */
    CellDescriptor widgetHolder;
    private ParamListener firstListener;
    private ConditionalWidget boundsHolder;
    private ParamListener secondListener;
}
