/*
 * Five reference kinds, NONE among them, visible only inside this package.
 */
package com.drarovan.base.serial.json;

enum ReferenceKind {
    NONE, OBJECT, LIST, MAP, RELATIVE_REFERENCE
}
