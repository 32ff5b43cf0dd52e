/*
 * Builds an automation lane cell editor in a fixed order and supplies its child widgets. create()
 * constructs the editor, runs initFromDocument (super.setUp, then afterSetUp), then finishSetup.
 * With assertions enabled, it then checks that getStatus() is valid. The clip, track and
 * controller hooks each build a ControllerWidget from the host and getContext(). The editor hook
 * builds an EditorView on the container and getDocument().
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentElement;

public class AutomationLaneCellEditor extends CellEditorBase
{
	static final boolean assertionsDisabled;
	
	public static AutomationLaneCellEditor create(final DocumentElement err, final EditorPanel document) {
		final AutomationLaneCellEditor automationLaneCellEditor = new AutomationLaneCellEditor();
		automationLaneCellEditor.initFromDocument(err, document);
		automationLaneCellEditor.finishSetup();
		// Throws AssertionError on an invalid status only when assertions are enabled; otherwise
		// an invalid editor is returned.
		if (!AutomationLaneCellEditor.assertionsDisabled && !Validation.isValid(automationLaneCellEditor.getStatus())) {
			throw new AssertionError();
		}
		return automationLaneCellEditor;
	}
	
	protected AutomationLaneCellEditor() {
	}
	
	protected final void initFromDocument(final DocumentElement editable, final EditorPanel document) {
		super.setUp(editable, document);
		this.afterSetUp();
	}
	
	@Override
	protected boolean isSupported() {
		return true;
	}
	
	public EditorPanel getDocument() {
		// Calls super explicitly because this class's getDocumentPanel calls getDocument, so going
		// through this would recurse without end. The cast throws if the panel is not an
		// EditorPanel.
		return (EditorPanel) super.getDocumentPanel();
	}
	
	protected ControllerWidget createController(final PluginHost host) {
		return ControllerWidget.create(host, this.getContext());
	}
	
	protected EditorView createEditorView(final DocumentElement container) {
		return EditorView.create(container, this.getDocument());
	}
	
	protected ControllerWidget createTrackController(final PluginHost host) {
		return ControllerWidget.create(host, this.getContext());
	}
	
	protected ControllerWidget createClipController(final PluginHost host) {
		return ControllerWidget.create(host, this.getContext());
	}
	
	@Override
	public DocumentPanel getDocumentPanel() {
		return this.getDocument();
	}
	
	@Override
	protected Widget createClipWidget(final PluginHost host) {
		return this.createClipController(host);
	}
	
	@Override
	protected Widget createTrackWidget(final PluginHost host) {
		return this.createTrackController(host);
	}
	
	@Override
	protected Widget createEditorWidget(final DocumentElement container) {
		return this.createEditorView(container);
	}
	
	@Override
	protected Widget createControllerWidget(final PluginHost host) {
		return this.createController(host);
	}
	
	static {
		assertionsDisabled = !AutomationLaneCellEditor.class.desiredAssertionStatus();
	}
}
