/*
 * Builds the mappings browser panel: a title, a map-source priority selector bound to the shared
 * MappingBrowserSettings, and a content switcher showing a LayoutState filled from the document's
 * layout and selection. The protected builders produce widgets for mapping groups, mapping rows
 * and value editors. Every three-column row passes through layoutThreeColumns, which adds its
 * cells to the left, middle and right ColumnGroup fields. Mapping rows choose their background
 * through an expression over two styles defined in initialize. The settings singleton is committed
 * on deactivate and released on dispose.
 */
package unnamed;

import com.drarovan.base.geom.FrameSide;
import com.drarovan.flt.app.MappingBrowserSettings;
import com.drarovan.flt.document.core.iface.MappingDocument;
import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.DoubleParam;
import com.drarovan.ramona.core.ObjectRef;

public class MappingPanel extends BrowserPanel {
  protected MappingPanel() {
  }

  /**
   * Factory for the panel. initialize must precede finishSetup, and the assertion checks the
   * finished state only when assertions are enabled.
   */
  public static MappingPanel create( PanelContext ctx,
                                     MappingDocument browser )
  {
    MappingPanel tab = new MappingPanel();

    tab.initialize( ctx,browser );
    tab.finishSetup();

    assert Assertions5.isValid( tab.checkState());

    return tab;
  }

  protected final void initialize( PanelContext ctx,
                                   MappingDocument browser_ )
  {
    // Style variables are enabled before the two background styles are defined. createMappingRow's
    // background expression refers to both styles by name.
    super.initPanel( ctx,true );
    enableStyleVariables();
    defineStyle( "mapping_background",getTheme().getMappingBackground());
    // The highlighted background is the theme's mapping background mixed 0.2 of the way toward the
    // highlight color. It is resolved against this panel once and stored as an absolute color.
    defineStyle( "highlighted_mapping_background",
         ColorStyle.createAbsolute(
                "highlighted_mapping_background",
                getTheme().getMappingBackground().resolve(this).mix(getTheme().getHighlightColor().resolve( this),0.2f)));
    FixedSize leftTopGap=new FixedSize( 21L );
    LinearLayout mainlayout=LinearLayout.createVerticalSpaced( 3 );
    {
      TextLabel tabLabel=TextLabel.createWithTextBinding(
                                                         "Mappings" );
      tabLabel.setValueBinding( (Icon)getResources().getFonts().getTitleFont());
      Widget leftPadded=ImageWidget.withPadding( tabLabel,4,4,1,0 );
      mainlayout.add( leftPadded );
    }
    {
      LinearLayout priorityRow = LinearLayout.createVerticalSpaced( 2 );      
      MappingBrowserSettings modeBrowser =
        MappingBrowserSettings.getInstance();
      {
        priorityRow.add( TextLabel.createWithTextBinding( "Map source priority" ));
        // The selector's options and selection come from the settings singleton. Its icons and
        // labels come from providers that hold this panel.
        IconSelector selector=IconSelector.create( modeBrowser.getPriorityOptions());
        
        selector.setDisplayMode( DisplayMode.ICONS_AND_TEXT );
        selector.setItemSize( leftTopGap );
        bind( selector.selectionProperty(),modeBrowser.getPriority() );
        selector.setIconProvider( new BooleanIconProvider( this ) );
        selector.setLabelProvider( new PriorityLabelProvider( this ) );
        priorityRow.add(selector );
      }
      ImageWidget topiRow = ImageWidget.withPadding( priorityRow, 6, 6,4,9 );
      topiRow.setDrawsFrame( getResources().getFrames().getPanel().getDefault());
      topiRow.setBackground( getTheme().getHeaderBackground());
      mainlayout.add( topiRow );
    }

    // layoutState takes the document's layout and selection before the switcher receives it as
    // content at the end of the block below.
    layoutState.setLayout( browser_.getBrowserState().getLayout() );
    layoutState.setSelection( browser_.getSelection() );
    {
      editorTabs = ContentSwitcher.create();
      editorTabs.setContentFactory( new MappingContentFactory( this,browser_ ) );

      ImageWidget layouter = ImageWidget.withUniformPadding( editorTabs,0 );
      layouter.setFillWidth( true );
      layouter.setFillHeight( true );
      Resizer resizeer = Resizer.create( layouter );
      resizeer.setResizable( false );
      mainlayout.add( resizeer );
      editorTabs.setContent( layoutState );
    }
    setContent( mainlayout );
    // Minimum sizes for the three column groups that layoutThreeColumns fills; the right group
    // gets 89 against 65 for the others.
    leftColumn.setMinimumSize( new MinSize( 65L ) );
    middleColumn.setMinimumSize( new MinSize( 65L ) );
    rightColumn.setMinimumSize( new MinSize( 89L ) );
    setColumnCount( 3 );
  }
  
  @Override
  protected void onDeactivate() {
    super.onDeactivate();
    // Settings are committed after the superclass has deactivated the panel.
    MappingBrowserSettings.getInstance().commit();
  }
  @Override
  protected void onDispose() {
    // The settings singleton is released before the superclass disposes the panel.
    MappingBrowserSettings.getInstance().release();
    super.onDispose();
  }
  /**
   * Lays three cells side by side with spacing 8, clearing each cell's own minimum width and
   * adding it to the matching ColumnGroup. The column headers in createNodeRow pass through here
   * too, so they join the same groups as the mapping rows.
   */
  protected Widget layoutThreeColumns( Widget col1,
                                       Widget col2,
                                       Widget col3 )
  {
    LinearLayout layout = LinearLayout.createHorizontalSpaced( 8);
    col1.setMinimumWidth( 0.0f );
    col2.setMinimumWidth( 0.0f );
    col3.setMinimumWidth( 0.0f );
    leftColumn.add( col1 );
    middleColumn.add( col2 );
    rightColumn.add( col3 );
    layout.add( col1);
    layout.add( col2);
    layout.add( col3 );
    return ImageWidget.withPadding( layout, 0, 0, 3, 3 );
  }
  

  
  /**
   * Stacks the two cells vertically with the given spacing, each weighted 0.5 and wrapped in
   * MutedDescriptor. It then wraps the whole stack once more with the opposite flags.
   */
  protected Widget layoutTwoColumns( Widget col1,
                                     Widget col2,int spacing )
  {
    LinearLayout layout = LinearLayout.createVerticalSpaced( spacing);
    layout.setFlagged( true );
    layout.add( MutedDescriptor.wrap( col1,false,true  ) );
    layout.add( MutedDescriptor.wrap( col2,false,true ) );
    col1.setWeight( 0.5f );
    col2.setWeight( 0.5f );
    return MutedDescriptor.wrap( layout,true,false );
  }

  /**
   * Places the source label above the target label, which uses the secondary text color, with
   * spacing 3.
   */
  protected Widget createSourceTargetRow( DataSource src,
                                          DataSource trg )
  {
    ValueLabel mSourceLabel = ValueLabel.create( src );

    ValueLabel mTargetLabel = ValueLabel.create( trg);
    mSourceLabel.setVerticalAlignment( VerticalAlignment.MIDDLE );
    mTargetLabel.setVerticalAlignment( VerticalAlignment.MIDDLE );
    mTargetLabel.setTextColor( (ColorStyleRef)getTheme().getSecondaryTextColor() );
    return layoutTwoColumns( mSourceLabel,mTargetLabel,3 );
  }

  /**
   * Builds one mapping row of height 43 with three columns. The first holds the name with a remove
   * button, the second the source and target, and the third the source selector above the enable
   * toggle. A 4-length cell pads each end.
   */
  protected Widget createMappingRow( final MappingNode nr )
  {
    LinearLayout layout = LinearLayout.createHorizontalSpaced( 0 );
    layout.setAlignment( 0.5f );
    layout.cellOfLength( 4L );

    // source column
    Widget w0;
    {
      IconButton closeButton = IconButton.create();
      closeButton.setIcon( (String)getResources().getIcons().get( "Close button" ));
      closeButton.setButtonSize( new FixedSize( 17L ));
      
      closeButton.setAction( nr.getRemoveAction() );
      closeButton.setWeight( 0.5f );

      // Choice mappings show their full name above a chooser of their choices instead of the split
      // name and prefix labels.
      if( nr instanceof ChoiceMappingNode ) {
        ChoiceMappingNode snr = (ChoiceMappingNode)nr;
        ValueLabel tLabel = ValueLabel
            .createWithText( nr.getName());
        
        ChooserWidget icon = ChooserWidget
          .create( snr.getChoices());
        icon.setLabelProvider( defaultIcon );
        tLabel.setVerticalAlignment( VerticalAlignment.MIDDLE );
        tLabel.setTextColor( (ColorStyleRef)getTheme().getPrimaryTextColor());
        w0 = layoutTwoColumns( LinearLayout.horizontalOf( 1,new Widget[]{closeButton,tLabel} ),icon,3 );
      }
      else {
        // Example: the name Deck/PlaySelection becomes Deck/Play after stripping. The last slash
        // is at index 4, so the main label is Play, the secondary label is Deck and the tooltip is
        // Deck/Play. With no slash, the whole text is the main label and the secondary label is
        // empty.
        String rawLabel=stripSelectionSuffix(nr.getName());
        int slashIndex=rawLabel.lastIndexOf('/');
        String label=slashIndex==-1?rawLabel:rawLabel.substring(slashIndex+1);
        String sElabel=slashIndex==-1?"":rawLabel.substring(0,slashIndex);
        ValueLabel tLabel = ValueLabel
            .createWithText(label);
        ValueLabel sELabel = ValueLabel
            .createWithText(sElabel);
        tLabel.setTextColor( (ColorStyleRef)getTheme().getPrimaryTextColor());
        sELabel.setTextColor( (ColorStyleRef)getTheme().getSecondaryTextColor());
        tLabel.setVerticalAlignment( VerticalAlignment.MIDDLE );
        sELabel.setVerticalAlignment( VerticalAlignment.MIDDLE );
        w0 = layoutTwoColumns( LinearLayout.horizontalOf( 1,new Widget[]{closeButton,tLabel} ),sELabel,3 );

        w0.setTooltip( rawLabel );
      }
      Widget w1 = createSourceTargetRow( (DataSource)nr.getSourceTarget().getSource(),
                                        (DataSource)nr.getSourceTarget().getTarget() );
      Widget w2 = createSourceRow( nr );
      
      // The toggle reports clicks to MappingToggleListener and is bound to the mapping's enabled
      // state.
      CheckWidget enabledToggle = CheckWidget.create();
      enabledToggle.setListener( new MappingToggleListener( this,nr ) );
      enabledToggle.setStyle( CompactStyle.create() );
      bind( enabledToggle.enabledProperty(),nr.getEnabledState() );
      layout.add( layoutThreeColumns( w0,w1,layoutTwoColumns( w2,enabledToggle,3 )) );
    }

    layout.setHeight( new FixedSize( 43L ) );
    // Exposes the mapping model as the style variable mapping. The expression below reads it to
    // pick one of the two backgrounds defined in initialize.
    layout.setStyleVariable( "mapping",nr.getModel() );

    bindExpression( layout.backgroundProperty(),
         "mapping.should_highlight_in_mapping_browser ? highlighted_mapping_background : mapping_background" );
    layout.cellOfLength( 4L );
    return layout;
  }

  /**
   * Removes every occurrence of the literal, case-sensitive text Selection, not only a trailing
   * one, so SelectionSelection becomes empty.
   */
  private String stripSelectionSuffix(String label)
  {
    return  label.replace( "Selection","" );
  }

  /**
   * Offers a chooser of the document's source values when SourceCounter reports more than one
   * entry for the mapping's source object; otherwise it offers a check toggle. A null source
   * object counts as 1, so it gets the toggle. Either widget is bound to the mapping's enabled
   * state.
   */
  protected Widget createSourceRow( final MappingNode nr )
  {
    ObjectRef node=nr.getSourceObject();
    int numEntries=node!=null?SourceCounter.count(node,nr.getDocument(),nr.getMappingObject()):1;
    Widget sourceWidget;
    if( numEntries > 1 ) {
      ChooserWidget zoneList = ChooserWidget.create(nr.getDocument().getSourceValues(node,nr.getMappingObject()));
      // Each chooser item is a MappingValue, labelled relative to the source object.
      zoneList.setLabelProvider( (ItemLabelProvider)item -> new TextSource( ((MappingValue)item).getLabel( node ) ) );
      zoneList.setSelectionListener( new SourceIndexListener( this,nr ) );
      bind( zoneList.enabledProperty(),nr.getEnabledState());
      sourceWidget = zoneList;
    } else {
      CheckWidget sourceToggle = CheckWidget.create();
      sourceToggle.setListener( new SourceToggleListener( this,node ) );
      bind( sourceToggle.enabledProperty(),nr.getEnabledState() );
      sourceWidget = sourceToggle;
    }
    return sourceWidget;
  }
  
  /**
   * Picks an editor by the value's class, checking SingleValue, ChoiceValue, RangeValue,
   * ChoiceRangeValue, ThresholdValue and ListValue in that order; the first match wins. A
   * RelativeValue then has that editor wrapped with a sensitivity row below it.
   */
  protected Widget createValueEditor(MappingNode mapping,MappingValue val){    
    Widget wtmp=null;
    if(val instanceof SingleValue){
      SingleValue val2= (SingleValue)val;
      wtmp=ValueEditors.createSlider(val2.getParameter());
      
    }else if(val instanceof ChoiceValue){
      ChoiceValue val2= (ChoiceValue)val;
      wtmp=ValueEditors.createChooser(val2.getParameter(), val2.getChoices());
      
    }else if(val instanceof RangeValue){
      RangeValue val2= (RangeValue)val;
      LinearLayout layout= RowLayout.create();
      SliderControl s1 = ValueEditors.createSlider(val2.getStart());
      SliderControl s2 = ValueEditors.createSlider(val2.getEnd());
      s1.setTooltip("Value at start of range");
      s2.setTooltip("Value at end of range");
      layout.add(s1);
      layout.add(s2);
      wtmp=layout;
    }else if(val instanceof ChoiceRangeValue){
      ChoiceRangeValue val2= (ChoiceRangeValue)val;
      LinearLayout layout= LinearLayout.createHorizontal();
      ChooserWidget s1 = ValueEditors.createChooser(val2.getStart(), val2.getChoices());
      ChooserWidget s2 = ValueEditors.createChooser(val2.getEnd(), val2.getChoices());
      layout.add(s1);
      layout.add(s2);
      wtmp=layout;
    }else if(val instanceof ThresholdValue){
      ThresholdValue val2= (ThresholdValue)val;
      LinearLayout layout= LinearLayout.createHorizontal();
      ToggleButton active=ToggleButton.createWithText("On");
      active.setStyle(ToggleStyle.create());
      bind(active.selectedProperty(), val2.getActive());
      SliderControl s1 = ValueEditors.createSlider(val2.getLow());
      SliderControl s2 = ValueEditors.createSlider(val2.getHigh());
      layout.add(active);
      layout.add(s1);
      layout.add(s2);
      wtmp=layout;
    }else if(val instanceof ListValue){
      ListValue val2= (ListValue)val;
      wtmp= ChooserWidget.create(val2.getItems());
    }
    

    // Sensitivity keeps its magnitude on the slider and its sign in invertVal. Example: a stored
    // -0.3 starts invertVal true and the slider shows 0.3. Dragging to 0.5 writes -0.5, and
    // pressing invert flips invertVal and re-signs the stored value to 0.5.
    if( val instanceof RelativeValue ) {
      assert Assertions5.check(wtmp!=null);
      DoubleParam pVal = ((RelativeValue)val).getSensitivity();
      final BooleanHolder invertVal = new BooleanHolder( pVal.get()<0);
      SliderControl s0 = SliderControl.newSlider();
      // With a slider minimum of 0.01, the slider cannot set a zero magnitude. Its maximum is the
      // parameter's own maximum, cast to Double.
      s0.setMin( 0.01 );
      s0.setMax( ((Double)pVal.getMaxValue()).doubleValue() );
      s0.setStyle( CompactStyle.create());

      bind(s0.valueProperty(),new MappedParameter(pVal,
                                  d -> Math.abs(d),
                                  d -> Math.copySign(d,invertVal.get()?-1.0:1.0)));
      s0.setTrackStyle( SliderStyle.create() );

      s0.setStep( 0.005 );
      final ToggleButton invert = ToggleButton.createWithText( "-"  );
      invert.setStyle( ButtonStyle.DEFAULT);
      invert.setAction( () -> {
          invertVal.set( !invertVal.get());
          pVal.set(Math.copySign( pVal.get(), invertVal.get() ? -1 : 1 ));
          invert.setSelected( invertVal.get() );
      } );
      s0.setTooltip( "Sensitivity of relative adjustment" );
      invert.setTooltip( "Reverses the direction of this mapping" );
      MappedCondition wrapper=mapping.getRelativeCondition();
      RowLayout row=RowLayout.create();
      row.add( invert );
      row.add( s0 );
      ColumnLayout editor=ColumnLayout.create();
      editor.add(wtmp);
      editor.add(row);
      // The whole editor, base widget included, is shown only while the mapping's relative
      // condition holds.
      bind( editor.visibleProperty(),wrapper);
      wtmp=editor;
    }
      
      
    if(wtmp==null){
      //should not happen :-(
      return EmptyWidget.create();
    }
    
    return wtmp;
  } 
  
  protected Widget createRowFor(final MappingValueView nr){
    
    return createValueEditor(nr.getMapping(), nr.getValue());
  }
  
  /**
   * Keyboard handlers reuse the group row with a fixed title, and createNodeRow then labels the
   * first header Key instead of Source.
   */
  protected Widget createKeyboardRow( final KeyboardHandler kbHandler )
  {
    return createNodeRow( "Computer Keyboard", kbHandler );
  }
  
  /**
   * Builds a collapsible group: a header line with an expand toggle and a title, then a section
   * holding column headers and a switcher of the group's mappings. The toggle button and the
   * collapsible section are bound to the same expanded parameter. The whole group is visible only
   * while its mapping list has items.
   */
  protected Widget createNodeRow( String label,
                                  final MappingGroup kbHandler ){
    LinearLayout layout= LinearLayout.createVerticalSpaced(1);

    LinearLayout leftSection=LinearLayout.createVertical();
    CollapsibleLayout toggler=CollapsibleLayout.create( leftSection,FrameSide.TOP );
    BooleanParameterRef mExpanded=kbHandler.getExpandState().getExpanded();
    bind( toggler.expandedProperty(),mExpanded);
      TextLabel textLabel = TextLabel.createWithText( label );
      textLabel.setValueBinding( (Icon)getResources().getFonts().getTitleFont());

      LinearLayout tmp=LinearLayout.createHorizontal();
      layout.add(tmp);
      ToggleButton closeButton = ToggleButton.create();
      closeButton.setStyle( ToggleStyle.create()  );
      closeButton.setIcon((String)getResources().getToggleIcons().get( "Tree expand down" ) );
      bind( closeButton.selectedProperty(),mExpanded );
      tmp.add( closeButton );
      tmp.add( textLabel );
      tmp.cellFromStart();
      ImageWidget customIcon = ImageWidget.withPadding(TextLabel.createWithText("Action"), 2, 0, 0, 0);
      customIcon.setFillWidth( true );
      {
        Widget head=MutedDescriptor.wrap( TextLabel.createWithText((kbHandler instanceof KeyboardHandler)? "Key" : "Source" ),true,false);
        Widget head2=MutedDescriptor.wrap(TextLabel.createWithText("Target"),true,false);
        Widget header=layoutThreeColumns( head,head2 , customIcon );
        ImageWidget iLayer=ImageWidget.withPadding(header,4,4,0,0);
        iLayer.setBackground(getTheme().getColumnHeaderBackground());
        leftSection.add( iLayer );
      }
      layout.add( toggler );
      ContentSwitcher innerbounds=ContentSwitcher.create();
      leftSection.add(innerbounds);
      innerbounds.setDepth( 1 );    
      innerbounds.setContentFactory( new NodeRowContentFactory( this ) );
      innerbounds.setContent( (Object)kbHandler.getMappings());
      bind(layout.visibleProperty(),new HasItemsCondition(kbHandler.getMappings()));
    return layout;
  }  
  
  
  
  /**
   * Shared label provider for the choice choosers in createMappingRow.
   */
  private static final ItemLabelProvider defaultIcon;

  static {
    defaultIcon = new DefaultItemLabelProvider();
  }
  
  /**
   * These groups collect the column cells of every row passed through layoutThreeColumns; their
   * minimum sizes are set in initialize.
   */
  private ColumnGroup leftColumn= new ColumnGroup();
  private ColumnGroup middleColumn= new ColumnGroup();
  private ColumnGroup rightColumn= new ColumnGroup();
  private ContentSwitcher editorTabs;
  /**
   * Filled with the document's layout and selection in initialize, then shown by editorTabs.
   */
  private final LayoutState layoutState= new LayoutState();
}
