package com.drarovan.flt.document.core.iface;

/**
 * A switch of a panel as the model describes it, under the name by which the generated code hands
 * it out; the widget that shows one is {@link unnamed.SwitchControl}.
 */
public interface SwitchControl {
}
