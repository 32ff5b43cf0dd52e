/*
 * Declares an owner type that adds nothing to OwnerBase.
 */
package unnamed;

public interface ParameterOwner extends OwnerBase
{
}
