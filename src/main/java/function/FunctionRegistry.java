package function;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** The functions an expression may call by name. */
public final class FunctionRegistry {
  public interface Function {
    Object invoke(JSONObject data, Object[] args);
  }

  private static final Map<String, Function> FUNCTIONS = new HashMap<>();

  public static void register(String name, Function function) {
    FUNCTIONS.put(name, function);
  }

  public static Function lookup(String name) {
    Function function = FUNCTIONS.get(name);
    if (function == null) {
      throw new UnsupportedOperationException("Unknown function: " + name);
    }
    return function;
  }
}
