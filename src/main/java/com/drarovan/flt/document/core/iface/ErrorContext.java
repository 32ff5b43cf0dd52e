package com.drarovan.flt.document.core.iface;

/**
 * Where the parts of a view that are built from the document report their faults: one per view,
 * handed to each section that its strips build.
 */
public class ErrorContext {
}
