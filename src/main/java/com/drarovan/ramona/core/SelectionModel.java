package com.drarovan.ramona.core;

/**
 * What an editor has selected, as its selection view hands it out.
 */
public interface SelectionModel {
}
