/*
 * Declares a service contract, extending RamonaService, with getters for collaborators, state
 * queries, checks on attributes and objects, and operations pairing an attribute, action or
 * property with a RamonaObject. Having no method bodies, it leaves all behavior and any call order
 * to implementations.
 */
package com.drarovan.ramona.protocol;

import com.drarovan.ramona.core.Config;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.RamonaObject;
import com.drarovan.ramona.core.RamonaService;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.ValueFormatter;

import java.util.List;

import unnamed.ActionProperty;
import unnamed.CompositeRequest;
import unnamed.ModuleHandle;
import unnamed.ValueAttribute;
import unnamed.ValueProperty;

public interface ProtocolHandler extends RamonaService {
    Context getRegistry();
    
    Config getConfig();
    
    DocumentReader getSerializer();
    
    ValueFormatter getDeserializer();
    
    ModuleHandle getContext();
    
    boolean isEnabled();
    
    boolean isConnected();
    
    boolean canHandle(ValueAttribute attribute, RamonaObject object);
    
    boolean accepts(RamonaObject object);
    
    boolean supports(ValueAttribute attribute);
    
    /**
     * The only method here declaring a checked exception, so callers must catch or rethrow
     * InvalidRequestException.
     */
    void handleRequest(CompositeRequest request) throws InvalidRequestException;
    
    void sendMessage(ValueAttribute attribute, RamonaObject object);
    
    void receiveMessage(ValueAttribute attribute, RamonaObject object);
    
    boolean isClosed();
    
    /**
     * Arguments arrive as an untyped Object array, so their count and types are not checked at
     * compile time.
     */
    void dispatch(ActionProperty action, RamonaObject object, Object[] args);
    
    /**
     * The raw List leaves element types unchecked.
     */
    void sendBatch(ActionProperty action, RamonaObject object, List values, boolean flag);
    
    void notifyListeners(ValueProperty property, RamonaObject object, Object value);
}
