/*
 * Pairs a name and its argument strings with their owner; the varargs array is stored as passed,
 * not copied.
 */
package unnamed;

class NamedArguments {

  final String name;
  final String[] arguments;
  final ArgumentOwner owner;


  NamedArguments(ArgumentOwner owner, String name, String... arguments) {
    this.owner = owner;
    this.name = name;
    this.arguments = arguments;
  }
}
