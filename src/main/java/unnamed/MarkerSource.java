/*
 * Tags a type as a MarkerNode without adding any methods.
 */
package unnamed;

public abstract interface MarkerSource
  extends MarkerNode
{}
