/*
 * Registers every protocol message type in one call. install first runs
 * RamonaProtocolExtension.install, then fetches the ramona_protocol module by name and has it
 * adopt the named singleton types. The extension must run first so that the module is present when
 * it is looked up. Callers need only this static method.
 */
package com.drarovan.ramona.protocol;

import java.util.List;

import unnamed.ByteArrayValueChangeRequestType;
import unnamed.ClientSideRequestType;
import unnamed.ColorProtocolType;
import unnamed.ColorValueChangeRequestType;
import unnamed.CompositeRequestType;
import unnamed.DoubleArrayProtocolType;
import unnamed.Int16ArrayProtocolType;
import unnamed.Int32ArrayProtocol;
import unnamed.Int32Protocol;
import unnamed.Int64ArrayProtocol;
import unnamed.Int64Protocol;
import unnamed.ItemListChangeRequestType;
import unnamed.ListEntryType;
import unnamed.LoginRequestType;
import unnamed.ModuleHandle;
import unnamed.ObtainLocksCompletedResponseType;
import unnamed.ObtainLocksRequestType;
import unnamed.SetPointerNullRequestType;
import unnamed.SetPointerObjectRequestType;
import unnamed.ShortProtocolType;
import unnamed.StringArrayValueChangeRequestType;
import unnamed.StringValueChangeRequestType;
import unnamed.UuidValueChangeRequestType;

/**
 * Installs the protocol module with the message types that this program holds.
 * {@link RamonaProtocolExtension} registers 96 types under placeholder names that no named type
 * can be shown to be; the named ones join its module here, through the same three passes.
 */
public final class ProtocolTypes {
    /**
     * Private, so the class is used only through its static install method.
     */
    private ProtocolTypes() {
    }

    public static void install(final ModuleHandle handle) {
        RamonaProtocolExtension.install(handle);
        // Passes each type's shared instance in an immutable list; a type left out of this list is
        // not adopted by this call.
        handle.getModule("ramona_protocol").adopt(List.of(ListEntryType.INSTANCE, ClientSideRequestType.INSTANCE,
                CompositeRequestType.INSTANCE, LoginRequestType.INSTANCE, StringValueChangeRequestType.INSTANCE,
                ColorProtocolType.INSTANCE, ColorValueChangeRequestType.INSTANCE, Int32Protocol.INSTANCE,
                Int64Protocol.INSTANCE, Int32ArrayProtocol.INSTANCE, Int64ArrayProtocol.INSTANCE,
                DoubleArrayProtocolType.INSTANCE, Int16ArrayProtocolType.INSTANCE, ShortProtocolType.INSTANCE,
                UuidValueChangeRequestType.INSTANCE, StringArrayValueChangeRequestType.INSTANCE,
                ByteArrayValueChangeRequestType.INSTANCE, SetPointerObjectRequestType.INSTANCE,
                SetPointerNullRequestType.INSTANCE,
                ObtainLocksRequestType.INSTANCE, ObtainLocksCompletedResponseType.INSTANCE4,
                ItemListChangeRequestType.INSTANCE));
    }
}
