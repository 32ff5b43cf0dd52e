/*
 * Holds six boolean parameters, one for each optional control of the transport toolbar, each
 * registered on this object under its own name and starting true. Every accessor returns the same
 * parameter object on each call. A view can therefore bind to a parameter once and then follow
 * every later change of it.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.ObjectRef;

/**
 * Which of its optional controls the transport toolbar shows; all of them at first.
 */
public class ToolbarPreferences extends ObjectRef {
    private final BooleanParameterRef showAutomationWrite = BooleanParameterRef.of(this, "show_automation_write", true);
    private final BooleanParameterRef showOverdub = BooleanParameterRef.of(this, "show_overdub", true);
    private final BooleanParameterRef showClipAutomationWrite =
            BooleanParameterRef.of(this, "show_clip_automation_write", true);
    private final BooleanParameterRef showClipOverdub = BooleanParameterRef.of(this, "show_clip_overdub", true);
    private final BooleanParameterRef showGroove = BooleanParameterRef.of(this, "show_groove", true);
    private final BooleanParameterRef showLoopRange = BooleanParameterRef.of(this, "show_loop_range", true);

    public BooleanParameterRef showAutomationWrite() {
        return showAutomationWrite;
    }

    public BooleanParameterRef showOverdub() {
        return showOverdub;
    }

    public BooleanParameterRef showClipAutomationWrite() {
        return showClipAutomationWrite;
    }

    public BooleanParameterRef showClipOverdub() {
        return showClipOverdub;
    }

    public BooleanParameterRef showGroove() {
        return showGroove;
    }

    /** @return whether the loop's start and length fields are shown. */
    public BooleanParameterRef showLoopRange() {
        return showLoopRange;
    }
}
