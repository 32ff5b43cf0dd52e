/*
 * Builds a quantize dialog bound to a QuantizeSettings model. The left panel holds grid mode,
 * division and type, and the right column holds four percent sliders for swing, humanize, start
 * amount and end amount. Controls bind straight to the model's parameters, and pressing OK
 * additionally calls the listener's confirm. create runs init and then afterInit, and init must
 * store the model before building because the builders read the field.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.PlayModeParam;

import unnamed.BooleanFormatter;
import unnamed.GridType;
import unnamed.GridDivision;
import unnamed.BooleanSetting;
import unnamed.AmountParameter;
import unnamed.SettingObserver;
import unnamed.QuantizeSettings;
import unnamed.LinearValueFormat;
import unnamed.ValueCurve;
import unnamed.ChangeEvent;
import unnamed.DisplayUnit;
import unnamed.DialogButton;
import unnamed.TextLabel;
import unnamed.Widget;
import unnamed.ChoiceField;
import unnamed.ToggleField;
import unnamed.QuantizeListener;
import unnamed.SliderControl;
import unnamed.Assertions5;
import unnamed.ImageWidget;
import unnamed.Localization;
import unnamed.LinearLayout;
import unnamed.ColorStyle;
import unnamed.WindowStyle;
import unnamed.DefaultTheme;
import unnamed.ColorStyleRef;
import unnamed.Defaults;
import unnamed.ToggleStyle;
import unnamed.PanelStyle;
import unnamed.SliderStyle;

public class QuantizeInspectorPanel extends InspectorDialog {
	private QuantizeSettings model;
	private QuantizeListener listener;
	public static QuantizeInspectorPanel create ( final QuantizeSettings model, final QuantizeListener listener ) {
		final QuantizeInspectorPanel widget = new QuantizeInspectorPanel();
		widget.init( model, listener );
		widget.afterInit();
		assert Assertions5.isTrue( widget.getRootNode() );
		return widget;
	}
	protected QuantizeInspectorPanel () {
	}
	protected final void init ( final QuantizeSettings model, final QuantizeListener listener ) {
		// Only model is asserted; listener is used unchecked when OK is pressed.
		assert Assertions5.check( model != null );
		super.clearContent();
		setupLayout();
		// Stored before setContent's argument is built, because buildGridSection reads this field
		// for grid mode; building first would meet a null field.
		this.model = model;
		this.listener = listener;
		// The order is division, type, start amount, end amount, humanize and swing, which
		// buildQuantizePanel receives as division, branch, amount, e_extent, b_extent and velo.
		setContent( buildQuantizePanel( model.getGridDivision(), model.getGridType(), model.getStartAmount(), model.getEndAmount(), model.getHumanize(), model.getSwing() ) );
		setFillWidth( true );
		setFillHeight( true );
		setStyle( Defaults.create() );
		// Style and theme are set only after the content is built, so the builders' getTheme calls
		// see the theme that was in place before this line.
		setTheme( Defaults.create() );
	}
	@Override
	public void onAction ( final int id ) {
		// Button ids are compared with enum ordinals. confirm runs before the superclass handles
		// the action, and every id, OK or not, still reaches super.
		if ( id == DialogButton.OK.ordinal() ) {
			listener.confirm();
		}
		super.onAction( id );
	}
	private Widget buildQuantizePanel ( final PlayModeParam division, final PlayModeParam branch, final AmountParameter amount,
			final AmountParameter e_extent, final AmountParameter b_extent, final AmountParameter velo ) {
		final Widget panel = buildGridSection( division, branch );
		final Widget settings = buildTimingSection( amount, e_extent, b_extent, velo );
		final LinearLayout layout = LinearLayout.createHorizontal();
		layout.setCentered( true );
		layout.setSpacing( 10 );
		layout.addChild( panel );
		layout.addChild( settings );
		return layout;
	}
	protected Widget buildGridSection ( final PlayModeParam division, final PlayModeParam branch ) {
		final DefaultTheme theme = getTheme();
		final ColorStyle color = ColorStyleRef.of( theme.getTrackBank().getTextColor() );
		final LinearLayout gridLayout = LinearLayout.createVertical();
		gridLayout.setSpacing( 3 );
		final LinearLayout customGridLayout = LinearLayout.createVertical();
		customGridLayout.setSpacing( 3 );
		// Localization keys are built from these prefixes, for example
		// "inspector.actions.quantize.grid_mode.title.label" and
		// "inspector.actions.quantize.custom_grid.tooltip".
		final String GRID_MODE_KEY = "inspector.actions.quantize.grid_mode";
		final String CUSTOM_GRID_KEY = "inspector.actions.quantize.custom_grid";
		final TextLabel customGridModeLabel = TextLabel.createWithText(
				Localization.get( GRID_MODE_KEY + ".title" + ".label" ) );
		customGridModeLabel.setTarget( (ColorStyleRef) color );
		final TextLabel customGridLabel = TextLabel.createWithText( Localization.get( CUSTOM_GRID_KEY + ".label" ) );
		customGridLabel.setTarget( (ColorStyleRef) color );
		final BooleanFormatter gridToggleFormatter = new BooleanFormatter(
				new Boolean[] { Boolean.TRUE, Boolean.FALSE } );
		// The toggle edits the model's grid-mode setting directly, using a formatter over TRUE and
		// FALSE, and a GridModeListener built on this panel is attached to it.
		final ToggleField gridModeField = ToggleField.create( (BooleanSetting) model.getGridMode(), (ChangeEvent) gridToggleFormatter );
		gridModeField.setTooltip( Localization.get( GRID_MODE_KEY + ".title" + ".tooltip" ) );
		gridModeField.setVisible( true );
		gridModeField.setStyle( ToggleStyle.create() );
		gridModeField.setListener( new GridModeListener( this ));
		gridLayout.addChild( customGridModeLabel );
		gridLayout.addChild( gridModeField );
		gridLayout.cellOfLength(10L);
		final ChoiceField fraction = ChoiceField.create();
		fraction.setTooltip( Localization.get( CUSTOM_GRID_KEY + ".tooltip" ) );
		fraction.addValue( TimelineMath.DIVISION_PRIMARY );
		fraction.addValue( TimelineMath.DIVISION_SECONDARY );
		fraction.setValues( GridDivision.values() );
		// Both choice fields share the custom-grid tooltip; fraction is bound to the division
		// parameter and note to the grid type.
		bind( fraction.getSelection(), division );
		final ChoiceField note = ChoiceField.create();
		note.setTooltip( Localization.get( CUSTOM_GRID_KEY + ".tooltip" ) );
		note.addValue( TimelineMath.TYPE_PRIMARY );
		note.addValue( TimelineMath.TYPE_SECONDARY );
		note.setValues( GridType.values() );
		bind( note.getSelection(), branch );
		customGridLayout.addChild( customGridLabel );
		customGridLayout.addChild( fraction );
		customGridLayout.cellOfLength(10L);
		customGridLayout.addChild( note );
		// The custom-grid column's row property is bound to an observer of the same grid-mode
		// setting that the toggle edits.
		bind( customGridLayout.getRow(), new SettingObserver( model.getGridMode() ));
		gridLayout.addChild( customGridLayout );
		final WindowStyle mainStyle = theme.getMasterNode();
		final ImageWidget outer = ImageWidget.wrap( gridLayout, 5 );
		outer.setBackground( mainStyle.getPanelColors().getBackground() );
		outer.setBorderColor( theme.getTrackBank().getBorderColor() );
		outer.setStyle( PanelStyle.create() );
		return outer;
	}
	private Widget buildTimingSection ( final AmountParameter amount, final AmountParameter e_extent,
			final AmountParameter b_extent, final AmountParameter velo ) {
		// Parameters are matched to keys by position: b_extent is humanize, velo is swing, amount
		// is start amount and e_extent is end amount.
		final LinearLayout velLayout = buildAmountControl( b_extent, "inspector.actions.quantize" + "." + "humanize" );
		final LinearLayout swingLayout = buildAmountControl( velo, "inspector.actions.quantize" + "." + "swing" );
		final LinearLayout lookAheadLayout = buildAmountControl( amount,
				"inspector.actions.quantize" + "." + "start_amount" );
		final LinearLayout lookBackLayout = buildAmountControl( e_extent,
				"inspector.actions.quantize" + "." + "end_amount" );
		final LinearLayout settings = LinearLayout.createVertical();
		settings.setCentered( true );
		settings.setWeight( 1.0f );
		settings.setStyle( Defaults.create() );
		settings.setSpacing( 5 );
		// The column order is swing, humanize, and then start and end amount after the
		// cellOfLength(26L) call, which differs from the construction order above.
		settings.addChild( swingLayout );
		settings.addChild( velLayout );
		settings.cellOfLength(26L);
		settings.addChild( lookAheadLayout );
		settings.addChild( lookBackLayout );
		return settings;
	}
	private LinearLayout buildAmountControl ( final AmountParameter parameter, final String key ) {
		final DefaultTheme theme = getTheme();
		final ColorStyle color = ColorStyleRef.of( theme.getTrackBank().getTextColor() );
		// Each slider gets its own SliderStyle(80L), and the label key becomes key plus ".label",
		// for example "inspector.actions.quantize.swing.label".
		final SliderStyle style = new SliderStyle( 80L );
		final TextLabel label = TextLabel.createWithText( Localization.get( key + ".label" ) );
		label.setWeight( 1.0f );
		label.setTarget( (ColorStyleRef) color );
		final SliderControl control = SliderControl.create( parameter );
		control.setTooltip( Localization.get( key + ".tooltip" ) );
		control.setStyle( style );
		control.setWeight( 1.0f );
		// Sliders are neither editable nor auto-scaled, and they show values through a linear
		// percent formatter labelled "amount".
		control.setEditable( false );
		control.setAutoScale( false );
		control.setSource( theme.getStateNode().getColor() );
		control.setFormatter( new LinearValueFormat( ValueCurve.LINEAR, DisplayUnit.PERCENT, "amount" ) );
		final LinearLayout result = LinearLayout.createVertical();
		result.setWeight( 1.0f );
		result.setSpacing( 3 );
		result.addChild( label );
		result.addChild( control );
		return result;
	}
}
