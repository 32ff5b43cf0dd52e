/*
 * A ContextFilter whose accepts answers true for every widget and context, so it never rejects
 * anything.
 */
package com.drarovan.ramona.serial;

import com.drarovan.ramona.core.ObjectRef;

import unnamed.Widget;

final class AcceptAllFilter implements com.drarovan.ramona.serial.ContextFilter
{
    @Override
    public boolean accepts(final Widget widget,
                           final ObjectRef context)
    {
        return true;
    }
}
