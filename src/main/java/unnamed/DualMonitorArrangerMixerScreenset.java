/*
 * Builds a screenset with two layouts: a main one built around the arranger and a secondary one
 * built around the mixer. Each layout is a tree of splitters joining a panel group of browser-like
 * panels, a collapsible editor group linked to the central panel, and a touch-only keyboard. The
 * outermost splitter of each tree is returned as that layout.
 */
package unnamed;

import com.drarovan.flt.widget.screenset.BrowserPanel;
import com.drarovan.flt.widget.screenset.Layout;
import com.drarovan.flt.widget.screenset.NoteEditorPanel;

public class DualMonitorArrangerMixerScreenset
{
   public static Screenset createScreenset()
   {
      final Screenset screenset =
         Screenset.create(Localization.translate("screenset.dual_monitor_arranger_mixer"));
      screenset.setModeSelector(ModeSelector.create("mode"));

      // The main layout is added before the secondary one, so it is the screenset's first layout.
      final Layout mainLayout = createMainLayout();
      screenset.addLayout(mainLayout);

      final Layout detailLayout = createSecondaryLayout();
      screenset.addLayout(detailLayout);

      return screenset;
   }

   private static Layout createMainLayout()
   {
      final BrowserPanel browser1 = BrowserPanel.create("browser");
      final StudioPanel studio = StudioPanel.create("studio");
      final SongPanel song = SongPanel.create("song");
      final InspectorPanel inspector1 = InspectorPanel.create("inspector");
      // In the main layout the inspector is not in the browser group but is its own splitter pane.
      // It starts hidden, is collapsible and remembers its state.
      inspector1.setInitiallyHidden(true);
      inspector1.setRemembersState(true);
      inspector1.setCollapsible(true);
      final MappingsPanel mappings1 = MappingsPanel.create("mappings");

      // The main group holds browser, studio, song and mappings panels. The secondary group holds
      // only browser, inspector and mappings, under ids ending in "2".
      final PanelGroup browserOrInspector1 =
         PanelGroup.create("browser_or_inspector");
      browserOrInspector1.setCollapsible(true);
      browserOrInspector1.addPanel(browser1);
      browserOrInspector1.addPanel(studio);
      browserOrInspector1.addPanel(song);
      browserOrInspector1.addPanel(mappings1);

      final ArrangerPanel arranger = ArrangerPanel.create("arranger");

      final NoteEditorPanel noteEditor = NoteEditorPanel.create("note_editor");
      // Editors here are placed at the arranger panel, while in the secondary layout they are
      // placed at the mixer panel, matching the panel each editor group is linked to.
      noteEditor.setLocation(PanelLocation.ARRANGER_PANEL);

      final AutomationEditorPanel audioEditor = AutomationEditorPanel.create("automation_editor");
      audioEditor.setLocation(PanelLocation.ARRANGER_PANEL);

      final MixerPanel mixer = MixerPanel.create("mixer");
      // Only this mixer, nested in the editor group, hides its toolbar and header; the secondary
      // layout's mixer keeps both.
      mixer.setShowsToolbar(false);
      mixer.setShowsHeader(false);
      final DevicesPanel devices = DevicesPanel.create("devices");

      final PanelGroup composite1 =
         PanelGroup.create("complementary_panel");
      composite1.setRemembersState(true);
      composite1.setCollapsible(true);
      composite1.addPanel(noteEditor);
      composite1.addPanel(audioEditor);
      composite1.addPanel(mixer);
      composite1.addPanel(devices);
      composite1.setLinkedPanel((LinkablePanel)arranger);

      // Nesting from the inside out: arranger and editor group, with the split giving the second
      // pane proportion 0.4. That pair sits beside the browser group, which is 222 wide. The
      // inspector is the first pane of the next splitter, and the keyboard is the 220 second pane
      // of the outermost one.
      final Splitter arrangerDetailSplitter =
         Splitter.create("arranger_detail_splitter", false, arranger,
            composite1);
      arrangerDetailSplitter.setMode(SplitterResizeMode.SPLITTER_SETS_SECOND_PROPORTION);
      arrangerDetailSplitter.setSplit(0.4);

      final Splitter mainAndBrowser =
         Splitter.create("main_and_browser_splitter", true, arrangerDetailSplitter, browserOrInspector1);
      mainAndBrowser.setMode(SplitterResizeMode.SPLITTER_SETS_SECOND_SIZE);
      mainAndBrowser.setSplit(222.0);

      final Splitter inspectorMain =
         Splitter.create("inspector_main_splitter", true, inspector1, mainAndBrowser);
      // Unlike the other splitters in this layout, this one gets no split value.
      inspectorMain.setMode(SplitterResizeMode.SPLITTER_SETS_FIRST_SIZE);

      final KeyboardPanel keyboard = KeyboardPanel.create("keyboard");
      keyboard.setCollapsible(true);
      keyboard.setTouchOnly(true);

      final Splitter touchKeyboardAndMain =
         Splitter.create("touch_keyboard_and_main_splitter", false, inspectorMain, keyboard);
      touchKeyboardAndMain.setMode(SplitterResizeMode.SPLITTER_SETS_SECOND_SIZE);
      touchKeyboardAndMain.setSplit(220.0);

      return touchKeyboardAndMain;
   }

   private static Layout createSecondaryLayout()
   {
      final BrowserPanel browser2 = BrowserPanel.create("browser2");
      final InspectorPanel inspector2 = InspectorPanel.create("inspector2");
      final MappingsPanel mappings2 = MappingsPanel.create("mappings2");

      final PanelGroup browserOrInspector2 =
         PanelGroup.create("browser_or_inspector2");
      browserOrInspector2.setCollapsible(true);
      browserOrInspector2.addPanel(browser2);
      browserOrInspector2.addPanel(inspector2);
      browserOrInspector2.addPanel(mappings2);

      // A separate mixer instance reusing the id "mixer". The note editor, automation editor and
      // devices panels also reuse their main-layout ids, while browser, inspector, mappings and
      // keyboard get ids ending in "2".
      final MixerPanel mixer = MixerPanel.create("mixer");

      final NoteEditorPanel noteEditor = NoteEditorPanel.create("note_editor");
      noteEditor.setLocation(PanelLocation.MIXER_PANEL);

      final AutomationEditorPanel audioEditor = AutomationEditorPanel.create("automation_editor");
      audioEditor.setLocation(PanelLocation.MIXER_PANEL);
      final DevicesPanel devices = DevicesPanel.create("devices");

      final PanelGroup composite2 =
         PanelGroup.create("complementary_panel");
      composite2.setCollapsible(true);
      composite2.setRemembersState(true);
      composite2.addPanel(noteEditor);
      composite2.addPanel(audioEditor);
      composite2.addPanel(devices);
      composite2.setLinkedPanel((LinkablePanel)mixer);

      final Splitter mixerAndEditor =
         Splitter.create("mixer_detail_editor_splitter", false, mixer, composite2);
      // The editor group takes 0.3 as the second pane's proportion here, against 0.4 beside the
      // arranger.
      mixerAndEditor.setMode(SplitterResizeMode.SPLITTER_SETS_SECOND_PROPORTION);
      mixerAndEditor.setSplit(0.3);

      final Splitter mixerAndBrowser2 =
         Splitter.create("main_and_browser_splitter2", true, mixerAndEditor,
            browserOrInspector2);
      // No split value is set here, unlike the 222 given to the matching main splitter.
      mixerAndBrowser2.setMode(SplitterResizeMode.SPLITTER_SETS_SECOND_SIZE);

      final KeyboardPanel keyboard2 = KeyboardPanel.create("keyboard2");
      keyboard2.setCollapsible(true);
      keyboard2.setTouchOnly(true);
      // Only this keyboard is marked secondary; both keyboards are touch-only and collapsible.
      keyboard2.setSecondary(true);

      final Splitter keyAndMix =
         Splitter.create("touch_keyboard_and_main_splitter2", false, mixerAndBrowser2, keyboard2);
      keyAndMix.setMode(SplitterResizeMode.SPLITTER_SETS_SECOND_SIZE);
      keyAndMix.setSplit(220.0);

      return keyAndMix;
   }
}
