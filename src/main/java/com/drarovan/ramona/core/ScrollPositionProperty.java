/*
 * An observable long that starts at zero, shared between views so they scroll together.
 */
package com.drarovan.ramona.core;

/**
 * A scroll position in pixels that views bind their scrollers to, so that they scroll together.
 */
public class ScrollPositionProperty extends unnamed.ObservableValue<Long> {
    public ScrollPositionProperty() {
        super(0L);
    }
}
