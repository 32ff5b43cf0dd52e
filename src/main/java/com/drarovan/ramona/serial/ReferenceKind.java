/*
 * Lists the kinds a reference can take, from none to relative.
 */
package com.drarovan.ramona.serial;

enum ReferenceKind
{
    NONE,
    OBJECT,
    LIST,
    MAP,
    RELATIVE_REFERENCE
}
