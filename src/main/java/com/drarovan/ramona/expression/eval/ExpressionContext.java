package com.drarovan.ramona.expression.eval;

/**
 * The scope of the expressions of a module, under the name by which modules hand it out.
 */
public class ExpressionContext extends EvalScope {
}
