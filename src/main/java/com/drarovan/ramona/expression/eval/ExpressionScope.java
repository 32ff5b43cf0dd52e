package com.drarovan.ramona.expression.eval;

/**
 * The scope of the expressions of a view: the variables that the view names in it.
 */
public class ExpressionScope extends EvalScope {
}
