package types;

/** The kind of an expression node: a number, a variable, a method call, an operator or a token. */
public interface ExpressionType {
}
