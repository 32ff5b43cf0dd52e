/*
 * A singleton atom setting, registered as "shared_resource_atom" with id 256, that adds no
 * properties: init, addProperties and reset defer to AtomSetting. It binds
 * SharedResourceAtomObject as the node class and reports the type "component"; subclasses can use
 * the protected constructor.
 */
package unnamed;

import java.util.List;

public class SharedResourceAtom extends AtomSetting {

    public final static SharedResourceAtom INSTANCE = new SharedResourceAtom();

    private SharedResourceAtom() {
        super("shared_resource_atom", 256);
    }

    protected SharedResourceAtom(String name, int id) {
        super(name, id);
    }

    @Override
    public void init() {
        addProperties(AtomSetting.PROPERTIES);

    }

    @Override
    protected void addProperties(List array) {
        super.addProperties(array);

    }

    @Override
    public void reset() {
        super.reset();

    }

    @Override
    public Class getNodeClass() {
        return SharedResourceAtomObject.class;
    }

    @Override
    public String getTypeName() {
        return "component";
    }
}
