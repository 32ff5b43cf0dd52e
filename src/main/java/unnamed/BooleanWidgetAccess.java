package unnamed;

/**
 * What a boolean widget hands out: itself and its type, under each of the names of the generated code.
 */
public interface BooleanWidgetAccess {
}
