/*
 * Ties a cell descriptor to one PanelData and to expression evaluation. Subclasses call
 * setPanelData during init; activate then runs the checkAttached hook, and deactivate runs
 * checkDetached and drops the data before the parent deactivates. Expressions get a "panel"
 * variable holding a fresh ConnectionParam. The evaluation environment is built on first use and
 * discarded by clearExpressionEval. The type getters all answer PanelType.INSTANCE, while the copy
 * methods and clone all go through getBuilder.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractPanel2 extends CellDescriptor implements ContextProvider
{
  protected AbstractPanel2()
  {
  }

  /**
   * Must be called with a non-null value before activate, so that the attach hook in activate sees
   * the data.
   */
  protected final void setPanelData(PanelData panelData)
  {
    assert (Assert.check(panelData != null));
    this.panelData = panelData;
  }
  
  @Override
  public void activate()
  {
    super.activate();
    
    // A panel activated without data set skips the attach hook.
    if (panelData != null)
    {
      checkAttached(panelData);
    }
  }
  
  /**
   * Hook for subclasses; the default only asserts that the argument is non-null.
   */
  protected void checkAttached(PanelData panelData)
  {
    assert (panelData != null);
  }
  
  @Override
  public void deactivate()
  {
    // Deactivating while busy breaks an asserted precondition.
    assert (Assert.check(!isBusy()));
    
    if (panelData != null)
    {
      // The detach hook runs before the field is cleared so that it still receives the data.
      // Clearing happens before the parent deactivates.
      checkDetached(panelData);
      panelData = null;
    }
    
    super.deactivate();
  }
  
  protected void checkDetached(PanelData panelData)
  {
    assert (panelData != null);
  }
  
  public PanelData getPanelData()
  {
    return panelData;
  }
  
  protected PanelData panelData;
  /**
   * Lazily filled cache: set on the first getExpressionEval call and reset to null by
   * clearExpressionEval.
   */
  private com.drarovan.ramona.expression.eval.EvalEnvironment expressionEval;

  /**
   * Requires the panel to be attached. Each call builds a new ConnectionParam from this panel and
   * the panel definition's context property, so getContext and the "panel" variable never share an
   * instance.
   */
  public com.drarovan.ramona.core.ConnectionParam createContext()
  {
    assert (Assert.check(isAttached()));
    return new com.drarovan.ramona.core.ConnectionParam(this, getPanelDef().getPanelContextProperty());
  }
  
  @Override
  public boolean hasExpressions()
  {
    return true;
  }
  
  @Override
  public com.drarovan.ramona.expression.eval.EvalEnvironment getExpressionEval()
  {
    assert (isActive());
    assert (hasExpressions());
    // Built only once per activation; later calls return the cached environment until
    // clearExpressionEval empties it.
    if (expressionEval == null)
    {
      expressionEval = createExpressionEval();
    }
    return expressionEval;
  }
  
  @Override
  protected void clearExpressionEval()
  {
    assert (hasExpressions());
    super.clearExpressionEval();
    // Cleared after the parent's cleanup, so the next getExpressionEval rebuilds the environment.
    expressionEval = null;
  }
  
  @Override
  protected void registerPanelVariable(com.drarovan.ramona.expression.eval.EvalEnvironment panelVariables)
  {
    super.registerPanelVariable(panelVariables);
    // Expressions reach this panel through the variable name "panel".
    panelVariables.setVariable("panel", createContext());
  }
  
  @Override
  public void validate() throws InvariantFailedException
  {
    super.validate();
    // Invariant: once initialized, the panel must hold non-null panel data.
    assert (Assert.check(isInitialized() ? getPanelData() != null : true));
  }
  
  public PanelType getPanelDef()
  {
    return PanelType.INSTANCE;
  }
  
  public PanelBuilder getBuilder()
  {
    // The cast needs this object to actually be a PanelBuilder at run time; every copy method and
    // clone depend on it.
    return (PanelBuilder) PanelType.INSTANCE.createCopy((com.drarovan.ramona.core.CoreNode) (PanelBuilder) this);
  }
  
  @Override
  public com.drarovan.ramona.core.EvaluationContext getContext()
  {
    return createContext();
  }
  
  @Override
  public EditorProperty getEditorProperty()
  {
    return getPanelDef();
  }
  
  @Override
  public CellDescriptor copyAsCellDescriptor()
  {
    return getBuilder();
  }
  
  @Override
  public AbstractPreferences getAbstractPreferences()
  {
    return getPanelDef();
  }
  
  @Override
  public com.drarovan.ramona.core.CoreNode copyAsCoreNode()
  {
    return getBuilder();
  }
  
  @Override
  public ContentNodeType getContentNodeType()
  {
    return getPanelDef();
  }
  
  @Override
  public ContentNode copyAsContentNode()
  {
    return getBuilder();
  }
  
  @Override
  public ComponentNodeType getComponentNodeType()
  {
    return getPanelDef();
  }
  
  @Override
  public ComponentNode copyAsComponentNode()
  {
    return getBuilder();
  }
  
  @Override
  public ElementDescriptorType getElementDescriptorType()
  {
    return getPanelDef();
  }
  
  @Override
  public ElementDescriptor copyAsElementDescriptor()
  {
    return getBuilder();
  }
  
  @Override
  public com.drarovan.ramona.core.ObjectRef copyAsObjectRef()
  {
    return getBuilder();
  }
  
  @Override
  public ContextModel getContextModel()
  {
    return getPanelDef();
  }
  
  @Override
  public Object clone()
  {
    return getBuilder();
  }
  
}
