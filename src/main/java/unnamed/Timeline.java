/*
 * Interface that adds no members to Stepper.
 */
package unnamed;

public interface Timeline extends Stepper
{

}
