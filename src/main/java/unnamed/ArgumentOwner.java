package unnamed;

/**
 * What named arguments belong to.
 */
class ArgumentOwner {
}
