/*
 * Finds its enclosing track by walking up the document model, serves its preferences as its type,
 * and runs lane actions either at once or once the current document change has ended.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.DocumentListener;
import com.drarovan.ramona.core.ObjectRef;

import unnamed.AbstractPreferences;
import unnamed.RefreshAction;
import unnamed.TrackNode;

/**
 * A parameter of a document that a lane of its track automates ({@link unnamed.AbstractAutomationLane}).
 */
public class AutomatableParameter extends DocumentObject implements ParameterNode {
    /** @return the track that the parameter sits under, or null. */
    public TrackNode getTrack() {
        // The cast relies on findAncestor returning an instance of the class asked for, or null.
        return (TrackNode) findAncestor(TrackNode.class);
    }

    @Override
    public Object findAncestor(final Class type) {
        // The search starts at the parent, so the parameter itself is never matched.
        return ObjectRef.findSelfOrAncestor(getParentNode(), type);
    }

    /** @return the type of the parameter, or null. */
    public AbstractPreferences getType() {
        return getPreferences();
    }

    /**
     * Runs the action for a lane of the parameter: with {@code afterChange}, once the change of the
     * document in progress has ended, else, or when none is in progress, at once.
     */
    public void schedule(final boolean afterChange, final RefreshAction action) {
        final Context document = getDocumentContext();
        // With no context, or no change in progress, there is nothing to wait for, so the action
        // runs on the spot.
        if (!afterChange || document == null || !document.isEntered()) {
            action.run();
            return;
        }
        // A one-shot listener: it removes itself on the first exit before running the action, so
        // the action runs once and listeners do not pile up.
        document.addDocumentListener(new DocumentListener() {
            @Override
            public void contextExited(final Context context) {
                context.removeDocumentListener(this);
                action.run();
            }
        });
    }
}
