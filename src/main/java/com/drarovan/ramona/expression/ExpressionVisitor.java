/*
 * Declares a visitor over expression-tree node types, with one `visit` overload per node type and
 * every overload returning a plain `Object`, so callers must cast or inspect the result
 * themselves. Java picks among these overloads by the compile-time type of the argument, so the
 * concrete overload that runs is the one matching the static type at the call site. Most overloads
 * declare the same set of exception types from the `eval` package. Literal-like overloads declare
 * none, and the member-access overload declares only one, which limits what their implementations
 * may let escape. Node types come from two places: those imported from `unnamed`, and those used
 * without an import, which resolve in this package.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.BadTypeCastException;
import com.drarovan.ramona.expression.eval.ExpectedNumericValueInUnarayMinusException;
import com.drarovan.ramona.expression.eval.IndexedMemberAccessOutOfRangeException;
import com.drarovan.ramona.expression.eval.MemberAccessOnNullObjectException;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import com.drarovan.ramona.expression.eval.ValueCannotBeChangedException;

import unnamed.DivideExpression;
import unnamed.StartsWithExpression;
import unnamed.EndsWithExpression;
import unnamed.ShiftRightAssignExpression;
import unnamed.PostIncrementExpression;
import unnamed.SafeMemberAccessExpression;
import unnamed.ElvisExpression;
import unnamed.InclusiveRangeExpression;
import unnamed.RangeExpression;
import unnamed.ThrowExpression;
import unnamed.TryExpression;
import unnamed.PreDecrementExpression;
import unnamed.UnsignedShiftRightAssignExpression;
import unnamed.PostDecrementExpression;
import unnamed.PreIncrementExpression;
import unnamed.BitwiseXorExpression;
import unnamed.InExpression;
import unnamed.ToStringExpression;
import unnamed.SubtractExpression;
import unnamed.ShiftLeftExpression;
import unnamed.NotEqualExpression;
import unnamed.GreaterExpression;
import unnamed.LessOrEqualExpression;
import unnamed.IdentityEqualExpression;
import unnamed.GreaterOrEqualExpression;
import unnamed.ContainsExpression;
import unnamed.NotInExpression;
import unnamed.StringTemplateExpression;
import unnamed.AbsExpression;
import unnamed.MaxExpression;
import unnamed.RoundExpression;
import unnamed.ClampExpression;
import unnamed.ContinueExpression;
import unnamed.BreakExpression;
import unnamed.StringConcatExpression;
import unnamed.InstanceOfExpression;
import unnamed.MinExpression;
import unnamed.NotInstanceOfExpression;
import unnamed.ModuloExpression;
import unnamed.SizeExpression;
import unnamed.IsEmptyExpression;
import unnamed.SortExpression;
import unnamed.ReverseExpression;
import unnamed.FirstExpression;
import unnamed.LastExpression;
import unnamed.BitwiseOrExpression;
import unnamed.AddExpression;
import unnamed.BitwiseNotExpression;
import unnamed.FloorExpression;
import unnamed.SinExpression;
import unnamed.SqrtExpression;
import unnamed.TanExpression;
import unnamed.CosExpression;
import unnamed.CeilExpression;
import unnamed.ExpExpression;
import unnamed.LogExpression;
import unnamed.TupleExpression;
import unnamed.MapEntryExpression;
import unnamed.EqualExpression;
import unnamed.ShiftRightExpression;
import unnamed.LessExpression;
import unnamed.UnsignedShiftRightExpression;
import unnamed.PowerExpression;
import unnamed.NegateExpression;
import unnamed.BitwiseAndExpression;
import unnamed.MultiplyExpression;
import unnamed.IdentityNotEqualExpression;
import unnamed.DivideAssignExpression;
import unnamed.AndAssignExpression;
import unnamed.PowerAssignExpression;
import unnamed.XorAssignExpression;
import unnamed.OrAssignExpression;
import unnamed.ObjectLiteralExpression;
import unnamed.ArrayLiteralExpression;
import unnamed.MultiplyAssignExpression;
import unnamed.AddAssignExpression;
import unnamed.ModuloAssignExpression;
import unnamed.SubtractAssignExpression;
import unnamed.ToBooleanExpression;
import unnamed.ToFloatExpression;
import unnamed.ShiftLeftAssignExpression;
import unnamed.ToIntExpression;

/**
 * Visits the nodes of an expression tree; each visit returns the node's result.
 */
public interface ExpressionVisitor {
	
	/**
	 * Like most overloads here, this one lists the six exception types imported from the `eval`
	 * package. A caller of this overload must catch or declare whichever of them are checked
	 * exceptions. Their order differs from one overload to the next and has no effect.
	 */
	Object visit(ContainsExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * Declares no exceptions. An implementation of this overload therefore cannot let escape any
	 * of the `eval` exceptions that are checked; it can only throw unchecked ones or handle the
	 * others internally.
	 */
	Object visit(ErrorExpression node) ;

	/**
	 * The parameter name `override` is just a name. Parameter names play no part in choosing an
	 * overload or in matching an implementation, so implementing classes may name it differently.
	 */
	Object visit(EndsWithExpression override) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(StartsWithExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * Like the other math-named overloads in this run, this one declares the full six-exception
	 * set. An implementation is free to surface any of them when its operand cannot be evaluated
	 * as required.
	 */
	Object visit(ExpExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(LogExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(TanExpression node) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(SinExpression node) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(CosExpression node) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(SqrtExpression node) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(CeilExpression node) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(FloorExpression node) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(RoundExpression node) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * Nothing in this signature fixes how many operands the node carries or their order. Only the
	 * node type decides that, so implementations must read the operands from the node itself.
	 */
	Object visit(ClampExpression node) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(AbsExpression node) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(MaxExpression node) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(MinExpression node) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(StringTemplateExpression node) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(StringConcatExpression node) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(NotInstanceOfExpression node) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(InstanceOfExpression node) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(NotInExpression node) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(InExpression node) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(InclusiveRangeExpression node) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(RangeExpression node) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * Unlike the plain member-access overload further down, which declares a single exception
	 * type, this one declares the full six-exception set.
	 */
	Object visit(SafeMemberAccessExpression node) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(ElvisExpression node) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * The increment and decrement overloads here, and the compound-assignment ones elsewhere, all
	 * list `ValueCannotBeChangedException` along with the rest. Each of them, like most overloads,
	 * is allowed to report that a target cannot be updated.
	 */
	Object visit(PostDecrementExpression node) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(PostIncrementExpression node) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(PreDecrementExpression node) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(PreIncrementExpression node) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(UnsignedShiftRightAssignExpression node) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(ShiftRightAssignExpression node) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(SizeExpression override) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(IsEmptyExpression node) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(TupleExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(MapEntryExpression override) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(EqualExpression node) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(ShiftRightExpression node) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(UnsignedShiftRightExpression override) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * Declares the same exceptions as its neighbours, so the signature lets them escape even from
	 * this node. Whether an implementation catches any of them is decided inside the implementing
	 * class, not here.
	 */
	Object visit(TryExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(ThrowExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * Another overload with no `throws` clause. Implementations must produce a result without
	 * throwing any checked exception from the `eval` package.
	 */
	Object visit(UnitLiteral node) ;

	Object visit(SubtractAssignExpression override) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(BitwiseOrExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(BitwiseAndExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(NegateExpression override) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(PowerExpression override) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(ModuloExpression override) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(DivideExpression override) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * Declares the full exception set, whereas the constant-reference overload declares none. An
	 * implementation that resolves a variable may report errors; resolving a constant may not
	 * report them as checked exceptions.
	 */
	Object visit(VariableReference node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * The loop overloads and the break, continue and return overloads share the plain `Object`
	 * return type. The signature alone offers only the returned value, a thrown exception or state
	 * held by the implementing visitor for carrying control flow.
	 */
	Object visit(WhileExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(EnumLiteral node) ;

	/**
	 * Literal overloads such as this one declare no exceptions. Implementations are expected to
	 * build the value from the node without evaluating anything that could throw the `eval`
	 * exceptions as checked ones.
	 */
	Object visit(IntegerLiteral node) ;

	Object visit(CharLiteral node) ;

	Object visit(AssignmentExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(IfExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(NewArrayExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(NewObjectExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(SliceExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * Takes a `DocumentNode`, while a later overload takes a `DocumentBase` and uses the same
	 * parameter name. Which one runs is decided by the argument's static type at the call site,
	 * not by its runtime class.
	 */
	Object visit(DocumentNode documentNode) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(ListExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(FloatLiteral node) ;

	/**
	 * If an argument's static type could match both document overloads through subtyping, Java
	 * calls the more specific one. A reference typed as the broader type always reaches this
	 * overload, even when the object at runtime is of a narrower type.
	 */
	Object visit(DocumentBase documentNode) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(LogicalOrExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(LogicalAndExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * A general binary-node overload that sits beside many specific operator overloads. A node
	 * reaches this method only when the call passes it with a static type of `BinaryExpression`.
	 */
	Object visit(BinaryExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(LongLiteral node) ;

	/**
	 * Same arrangement as the binary overload: a general unary-node entry sits beside specific
	 * ones such as negate and bitwise-not. The static type at the call site selects which of them
	 * runs.
	 */
	Object visit(UnaryExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(ArrayAccessExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(SequenceExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * Declares no exceptions, unlike the variable-reference overload. An implementation returning
	 * the current receiver cannot signal a checked `eval` failure from here.
	 */
	Object visit(ThisReference node) ;

	Object visit(IdentityEqualExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(IdentityNotEqualExpression override) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(ModuloAssignExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(AddAssignExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * The only overload that adds `UnknownTypeNameException`. That type is not imported, so it
	 * resolves in this package. Callers of this overload must handle seven exception types instead
	 * of six, and an implementation may report a type name that cannot be resolved.
	 */
	Object visit(TypeCastExpression node) throws UnknownTypeNameException, BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * Declares no exceptions. An implementation must return some result, possibly `null`, for an
	 * empty node without throwing a checked `eval` exception.
	 */
	Object visit(EmptyExpression node) ;

	/**
	 * Invocation, static-call and method-call nodes each have a separate overload, all declaring
	 * the full set. A maintainer must implement each one; none falls back to another through this
	 * interface.
	 */
	Object visit(InvocationExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(NullLiteral node) ;

	Object visit(BooleanLiteral node) ;

	Object visit(XorAssignExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(OrAssignExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(AndAssignExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(PowerAssignExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(DivideAssignExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(ObjectLiteralExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(ArrayLiteralExpression override) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(MultiplyAssignExpression override) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(ToFloatExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(ToIntExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(BreakExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(SortExpression override) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(ReverseExpression override) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(LastExpression override) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(FirstExpression override) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(MultiplyExpression override) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * Declares only `MemberAccessOnNullObjectException`. If an implementation evaluates sub-nodes
	 * through overloads that declare the wider set, it must catch or wrap any of those that are
	 * checked exceptions before returning. Otherwise the implementing class does not compile.
	 */
	Object visit(MemberAccessExpression override) throws MemberAccessOnNullObjectException ;

	Object visit(StaticCallExpression node) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(ToStringExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(ConditionalExpression override) throws ExpectedNumericValueInUnarayMinusException, BadTypeCastException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(VariableDeclaration override) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * Returns the lambda's result as a plain `Object`, like every other overload. The interface
	 * gives no separate type for function values, so callers must recognise one from the returned
	 * object.
	 */
	Object visit(LambdaExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(ParenthesizedExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(StringLiteral node) ;

	Object visit(DoubleLiteral node) ;

	Object visit(BlockExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(ReturnExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(MethodCallExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * No `throws` clause. A constant lookup implemented here cannot propagate checked `eval`
	 * exceptions, in contrast to the variable-reference overload.
	 */
	Object visit(ConstantReference node) ;

	Object visit(ForExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * The arithmetic operator overloads each declare the same six exception types. Adding another
	 * exception type to one of them would break every caller that does not already handle it,
	 * while implementors would still compile.
	 */
	Object visit(AddExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(SubtractExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(BitwiseXorExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(BitwiseNotExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(ShiftLeftExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(NotEqualExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(LessExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(LessOrEqualExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(GreaterExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(GreaterOrEqualExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(ShiftLeftAssignExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object visit(ToBooleanExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * None of these methods has a default body, so every implementing class must implement every
	 * overload. Adding a node type means adding an overload here and implementing it everywhere.
	 * Removing an exception type from a `throws` clause breaks implementations that throw it, if
	 * it is checked.
	 */
	Object visit(ContinueExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

}
