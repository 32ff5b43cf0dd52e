/*
 * Describes the deinterleave atom type through one shared descriptor in the "audio" category. It
 * inherits its field list and type setup from AtomSetting unchanged and names DeinterleaveAtomNode
 * as the object class. New nodes are built through createObject, and because hasPrototype returns
 * true, getPrototypeObject hands out DeinterleaveAtomNode's shared prototype.
 */
package unnamed;

import java.util.List;

/**
 * This class represents a deinterleave atom.
 */
public class DeinterleaveAtom extends AtomSetting
{
    public static final DeinterleaveAtom INSTANCE = new DeinterleaveAtom();
    
    /**
     * Private, so INSTANCE is the only descriptor of this type.
     */
    private DeinterleaveAtom() 
    {
        super("deinterleave_atom", 368);
    }
    
    @Override
    public void initSuperType()
    {
        setSuperType(AtomSetting.ATOM_BASE_TYPE);
    }

    @Override
    protected void collectFields(final List type)
    {
        super.collectFields(type);
    }

    @Override
    public void finishTypeSetup()
    {
        super.finishTypeSetup();
    }
    
    @Override
    public Class getObjectClass()
    {
        return DeinterleaveAtomNode.class;
    }
    
    protected DeinterleaveAtomNode newAtomModel()
    {
        return new DeinterleaveAtomNode();
    }
    
    @Override
    public boolean hasPrototype()
    {
        return true;
    }
    
    public DeinterleaveAtomNode getAtom()
    {
        return DeinterleaveAtomNode.getPrototype();
    }
    
    @Override
    public boolean isInternalType()
    {
        return false;
    }
    
    @Override
    public String getCategory()
    {
        return "audio";
    }
    
    @Override
    public com.drarovan.ramona.core.ObjectRef getPrototypeObject()
    {
        return getAtom();
    }

    @Override
    protected com.drarovan.ramona.core.ObjectRef createObject()
    {
        return newAtomModel();
    }
}
