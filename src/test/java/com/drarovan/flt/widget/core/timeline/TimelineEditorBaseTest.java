/*
 * Drives an Editor subclass of TimelineEditorBase with a singleton LaneHost and its own
 * EditorState, recording document attach and detach callbacks as strings. One test binds, clears
 * and re-adds the editor to see how bindings and widget-tree membership drive those callbacks.
 * Another test reads the editor's expression context and its lookup of the selection name. The
 * last test checks which getters answer with the editor's state and which with the host.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.expression.eval.EvalContext;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import unnamed.BooleanProperty;
import unnamed.Parameterized;
import unnamed.SelectionTarget;
import unnamed.ValueAttribute;
import unnamed.Widget;
import unnamed.WidgetRoot;

import static org.junit.jupiter.api.Assertions.*;

/**
 * A timeline editor tells its document of attach and detach once per binding, and keeps the
 * context of its expressions, which names its selection, until it is deactivated.
 */
class TimelineEditorBaseTest {

	/**
	 * One shared instance, because Editor.getLaneHost always returns it and the context test
	 * compares the lookup against its bounds property.
	 */
	static final class Host extends LaneHost {
		static final Host INSTANCE = new Host();
		/**
		 * A boolean property named "selection" owned by this host; the lookup of
		 * "editor_selection" must equal a ConnectionParam of the editor and this property.
		 */
		final ValueAttribute bounds = new BooleanProperty("selection", 1, this, null, 0);

		private Host() {
			super("test_timeline_editor", 0);
		}

		@Override
		public ValueAttribute getBounds() {
			return bounds;
		}
	}

	static final class Editor extends TimelineEditorBase {
		final EditorState state = new EditorState();
		/**
		 * Records each callback in order, so a test can check that attach and detach each came
		 * exactly once.
		 */
		final List<String> calls = new ArrayList<>();

		@Override
		public EditorState getEditorState() {
			return state;
		}

		@Override
		public LaneHost getLaneHost() {
			return Host.INSTANCE;
		}

		void bind(final Parameterized document, final SelectionTarget target) {
			// Exposes the protected bindDocument to the tests in this package.
			bindDocument(document, target);
		}

		@Override
		protected void onDocumentAttached(final Parameterized document) {
			calls.add("attached " + document);
		}

		@Override
		protected void onDocumentDetached(final Parameterized document) {
			calls.add("detached " + document);
		}
	}

	private static Parameterized document(final String name) {
		return new Parameterized() {
			@Override
			public String toString() {
				return name;
			}
		};
	}

	@Test
	void theDocumentIsToldOfAttachAndDetachOncePerBinding() {
		final Editor editor = new Editor();
		final Parameterized document = document("doc");
		final SelectionTarget target = new SelectionTarget() {
		};
		editor.bind(document, target);
		// Binding null does not replace the document, which stays bound, but it does set the
		// selection target to null.
		editor.bind(null, null);
		assertSame(document, editor.getDocument());
		assertNull(editor.getSelectionTarget());

		final Widget panel = new Widget();
		new WidgetRoot(() -> { }).setContent(panel);
		// Joining a panel under a root and then leaving it is what clears the document, not the
		// null binding above.
		panel.addChild(editor);
		panel.removeChild(editor);
		assertNull(editor.getDocument());
		// Re-adding after removal brings no further callback: the list ends with one attach and
		// one detach.
		panel.addChild(editor);
		assertEquals(List.of("attached doc", "detached doc"), editor.calls);
	}

	@Test
	void theContextNamesTheSelectionAndIsKeptUntilDeactivation() {
		final Editor editor = new Editor();
		final Widget panel = new Widget();
		new WidgetRoot(() -> { }).setContent(panel);
		panel.addChild(editor);
		// The source is set after the editor has joined the widget tree.
		editor.setSource(document("doc"));

		final EvalContext context = editor.getEvalContext();
		// Asking twice gives the same context, so it is kept rather than rebuilt on each call.
		assertSame(context, editor.getEvalContext());
		assertEquals(new ConnectionParam(editor, Host.INSTANCE.bounds), context.lookup("editor_selection"));
		// getSelectionModel equals what the context finds under the selection name, so both point
		// to the same connection.
		assertEquals(editor.getSelectionModel(), context.lookup("editor_selection"));
		editor.deactivate();
		// deactivate drops the kept context, so the next call builds a new one.
		assertNotSame(context, editor.getEvalContext());
	}

	@Test
	void theModelsAreTheStateOrTheHost() {
		final Editor editor = new Editor();
		for (final Object model : new Object[] {editor.getCellModel(), editor.getCursorModel(), editor.getPointModel(),
				editor.getGridModel(), editor.getNoteModel(), editor.getLaneModel(), editor.clone()}) {
			// clone is in this list, so it returns the state too, not a copy of the editor.
			assertSame(editor.state, model);
		}
		for (final Object model : new Object[] {editor.getStateView(), editor.getRenderContext(), editor.getMeterModel(),
				editor.getRangeModel(), editor.getSlotModel(), editor.getChannelModel()}) {
			assertSame(Host.INSTANCE, model);
		}
	}
}
