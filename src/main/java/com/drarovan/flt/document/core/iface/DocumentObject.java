package com.drarovan.flt.document.core.iface;

/**
 * An object of a document that a timeline shows.
 */
public class DocumentObject {
}
