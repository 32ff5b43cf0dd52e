package unnamed;

import com.drarovan.ramona.expression.eval.EvaluationContext;

/**
 * A widget of the object model whose type gives it attributes of its own, under the name by which
 * the generated code hands it out.
 */
public class CellDescriptor extends Widget {
    private boolean active;

    /** Whether the cell is active: activated and not deactivated since. */
    public boolean isActive() {
        return active;
    }

    public void activate() {
        active = true;
    }

    /** Ends the activity of the cell; the evaluator of its expressions is dropped. */
    public void deactivate() {
        if (hasEvaluator()) {
            invalidateEvaluator();
        }
        active = false;
    }

    /** Whether the cell may be changed now: it is accessible. */
    public boolean canModify() {
        return isAccessible();
    }

    /** Whether the cell must hold a value; a plain cell need not. */
    public boolean isRequired() {
        return false;
    }

    // ---- the evaluator of the cell's expressions

    /** Whether the cell's expressions have an evaluator; a plain cell's have none. */
    public boolean hasEvaluator() {
        return false;
    }

    /** @return the evaluator of the cell's expressions, which the cells that have one keep. */
    public EvaluationContext getEvaluator() {
        throw new UnsupportedOperationException(getClass().getName() + " has no evaluator");
    }

    /** @return a new evaluator, holding the variables of the cell. */
    protected EvaluationContext createEvaluator() {
        final EvaluationContext evaluator = new EvaluationContext();
        defineVariables(evaluator);
        return evaluator;
    }

    /** Drops the evaluator that the cell keeps; a plain cell keeps none. */
    protected void invalidateEvaluator() {
    }

    /** Names the cell's variables in its evaluator; a plain cell has none. */
    protected void defineVariables(final EvaluationContext evaluator) {
    }
}
