/*
 * Tags a type as an AutomationNode without adding any methods.
 */
package unnamed;

public abstract interface Automatable
  extends AutomationNode
{}
