/*
 * Tags a type as a ModulationNode without adding any methods.
 */
package unnamed;

public interface ModulationSource
  extends ModulationNode
{}
