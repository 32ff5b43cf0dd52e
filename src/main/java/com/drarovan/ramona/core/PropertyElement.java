package com.drarovan.ramona.core;

/**
 * An element of the object model whose properties its type reads and sets by id, under the name
 * by which the generated code hands it out. (The element of a file's document is
 * {@code unnamed.PropertyElement}.)
 */
public interface PropertyElement extends CoreElement {
}
