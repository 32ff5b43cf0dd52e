package com.drarovan.ramona.core;

/**
 * A listener of a document's changes that keeps a view's hover state in step with the document.
 */
public abstract class HoverTracker extends DocumentListener {
}
