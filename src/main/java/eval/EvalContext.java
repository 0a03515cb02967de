package eval;

/** The method call being evaluated and its evaluated arguments. */
public final class EvalContext {
  public String methodName;
  public Object[] arguments;
}
