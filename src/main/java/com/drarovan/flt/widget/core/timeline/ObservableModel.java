package com.drarovan.flt.widget.core.timeline;

/**
 * A timeline model, under the name by which the model hands itself out.
 */
public interface ObservableModel {
}
