/*
 * Builds an inspector panel that quantizes a selection: a fixed-length group with an on/off
 * choice, a length option list and a unit list, followed by an apply button wired to the context's
 * quantize action. Construction goes through create, which runs initialize and then completeInit.
 * The two lists are bound to the selection's length and unit parameters, and the selection's
 * fixed-length setting both drives the choice and enables or disables the length controls.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.EnumParam;

import unnamed.ActionButton;
import unnamed.ActionContext;
import unnamed.Assertions;
import unnamed.BooleanSetting;
import unnamed.ButtonKind;
import unnamed.ButtonStyles;
import unnamed.ChangeEvent;
import unnamed.ChoiceModel;
import unnamed.ChoiceStyles;
import unnamed.ChoiceWidget;
import unnamed.ColorStyle;
import unnamed.ColorStyleRef;
import unnamed.Defaults;
import unnamed.ElementRef;
import unnamed.EnumWidget;
import unnamed.FixedLengthOption;
import unnamed.FixedLengthUnit;
import unnamed.ImageWidget;
import unnamed.LinearLayout;
import unnamed.Localization;
import unnamed.Selection;
import unnamed.SettingCondition;
import unnamed.TextLabel;
import unnamed.Widget;

public class QuantizeAction extends ActionBase {
	public static QuantizeAction create(Selection selection, ActionContext context) {
		QuantizeAction self = new QuantizeAction();
		self.initialize(selection, context);
		self.completeInit();
		assert Assertions.require(self.isInitialized());
		return self;
	}

	protected QuantizeAction() {
	}

	protected final void initialize(Selection selection, ActionContext context) {
		assert Assertions.require(selection != null);
		super.setUp();
		setUpLayout();
		// Stored before createFixedLengthGroup runs, because buildFixedLengthAction reads the
		// fixed-length setting through this field; calling it earlier would dereference a null
		// field.
		this.selection = selection;
		Widget fixedLengthWidget = createFixedLengthGroup(selection.getLengthParam(), selection.getUnitParam());
		String applyActionId = "inspector.actions.quantize.apply";
		ActionButton button = ActionButton.createWithText(Localization.translate("inspector.actions.quantize.apply.label"));
		button.setTooltip(Localization.translate("inspector.actions.quantize.apply.tooltip"));
		// The button runs the context's quantize action, and its label and tooltip come from
		// localization keys.
		button.setAction(context.getQuantizeAction());
		button.setKind(ButtonKind.ACTION);
		// Vertical layout with spacing 3 that holds the fixed-length group above the button.
		LinearLayout layout = LinearLayout.createVerticalSpaced(3);
		layout.isLaidOut(Defaults.standard());
		layout.add(fixedLengthWidget);
		layout.add(button);
		setContent((ElementRef) layout);
	}

	/**
	 * Wraps whatever buildFixedLengthAction returns in a horizontal holder with spacing 3, so an
	 * override of that method still gets the same outer layout.
	 */
	private Widget createFixedLengthGroup(EnumParam modeParam, EnumParam unitParam) {
		Widget content = buildFixedLengthAction(modeParam, unitParam);
		LinearLayout holder = LinearLayout.createHorizontal();
		holder.setSpacing(3);
		holder.add(content);
		return holder;
	}

	/**
	 * Protected so subclasses can replace the group; both labels share the palette's label style.
	 */
	protected Widget buildFixedLengthAction(EnumParam modeParam, EnumParam unitParam) {
		ColorStyle style = getBaseTheme().getPalette().getLabelStyle();
		String modeId = "inspector.actions.fixed_length.mode";
		String valueId = "inspector.actions.fixed_length.custom";
		TextLabel selectLabel = TextLabel.createWithText(Localization.translate("inspector.actions.fixed_length.mode.title.label"));
		selectLabel.setTarget((ColorStyleRef) style);
		TextLabel lengthLabel = TextLabel.createWithText(Localization.translate("inspector.actions.fixed_length.custom.label"));
		lengthLabel.setTarget((ColorStyleRef) style);
		// Two choices, TRUE then FALSE, bound to the selection's fixed-length setting, with
		// changes also reported to a ModeChangeListener.
		ChoiceModel choiceModel = new ChoiceModel(new Boolean[]{Boolean.TRUE, Boolean.FALSE});
		ChoiceWidget enabledChoice = ChoiceWidget.create((BooleanSetting) selection.getFixedLengthSetting(), (ChangeEvent) choiceModel);
		enabledChoice.setTooltip(Localization.translate("inspector.actions.fixed_length.mode.title.tooltip"));
		enabledChoice.setCompact(true);
		enabledChoice.setKind(ButtonKind.CHOICE);
		enabledChoice.setStyle(ChoiceStyles.standard());
		enabledChoice.setChangeListener(new ModeChangeListener(this));
		// Offers the FixedLengthOption values and is bound to modeParam, while the second list
		// offers FixedLengthUnit values bound to unitParam; both use the same tooltip key.
		EnumWidget lengthWidget = EnumWidget.create();
		lengthWidget.setTooltip(Localization.translate("inspector.actions.fixed_length.custom.tooltip"));
		lengthWidget.setChangeListener(new CustomLengthListener(this));
		lengthWidget.setEventListener(new CustomLengthEventListener(this));
		lengthWidget.setOptions(FixedLengthOption.values());
		bindParam(lengthWidget.getValueTarget(), modeParam);
		EnumWidget fixedLengthWidget = EnumWidget.create();
		fixedLengthWidget.setTooltip(Localization.translate("inspector.actions.fixed_length.custom.tooltip"));
		fixedLengthWidget.setChangeListener(new UnitChangeListener(this));
		fixedLengthWidget.setEventListener(new UnitEventListener(this));
		fixedLengthWidget.setOptions(FixedLengthUnit.values());
		bindParam(fixedLengthWidget.getValueTarget(), unitParam);
		// Only this inner column's elements are tied to the fixed-length setting, so the on/off
		// choice itself stays enabled.
		LinearLayout adjustLayout = LinearLayout.createVerticalSpaced(3);
		adjustLayout.add(lengthLabel);
		adjustLayout.add(lengthWidget);
		adjustLayout.cellOfLength(10L);
		adjustLayout.add(fixedLengthWidget);
		// the custom length controls follow the fixed length setting
		bindEnabled(adjustLayout.getElements(), new SettingCondition(selection.getFixedLengthSetting()));
		LinearLayout layout = LinearLayout.createVerticalSpaced(3);
		layout.add(selectLabel);
		layout.add(enabledChoice);
		layout.add(adjustLayout);
		getBaseTheme().refresh();
		// The finished column is wrapped with the stylesheet's panel color as background and the
		// standard button style.
		ImageWidget imageWidget = ImageWidget.wrap(layout, 7);
		imageWidget.setBackground(getStyleSheet().getPanelColor());
		imageWidget.setStyle(ButtonStyles.standard());
		return imageWidget;
	}

	private Selection selection;
}
