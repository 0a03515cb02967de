/*
 * Looks up a dotted path such as a.b[2].c in the JSON object stored under "default_key" in the
 * data map. evaluate splits the path and hands the segments to resolvePath, then turns a
 * JSONObject.NULL result into null.
 */
package expr;

import android.text.TextUtils;

import com.bytedance.adsdk.yp.yp.kt.md;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import node.ExpressionNode;
import types.ExpressionType;

public final class VariableNode implements ExpressionNode {
  public final String path;

  public VariableNode(String path) {
    this.path = path;
  }

  @Override
  public Object evaluate(Map<String, JSONObject> data) {
    // A null or empty map returns null before any lookup.
    if (data == null || data.size() <= 0) {
      return null;
    } else {
      JSONObject source = data.get("default_key");
      // split takes a regex, so the dot is escaped; a null or empty path returns null.
      Object result = TextUtils.isEmpty(path) ? null : resolvePath(path.split("\\."), 0, source);
      return result == JSONObject.NULL ? null : result;
    }
  }

  @Override
  public ExpressionType getType() {
    return md.VARIABLE;
  }

  public String toString() {
    return "VariableNode [literals=" + path + "]";
  }

  @Override
  public String toExpressionString() {
    return path;
  }

  // 按分段路径逐级取值，支持 key[index] 形式访问数组，字符串值会当作 JSON 继续解析
  public Object resolvePath(String[] split, int index, JSONObject source) {
    if (split == null || split.length <= 0 || index >= split.length || source == null) {
      return null;
    }
    String key = split[index];
    Object result = null;
    int left_position = key.indexOf("[");
    int right_position = key.indexOf("]");
    // A segment like items[1] reads index 1 of the items array. A non-array value leaves result
    // null, and an out-of-range index returns null from opt.
    if (left_position >= 0 && right_position >= 0 && left_position <= right_position) {
      String valueKey = key.substring(0, left_position);
      int valueIndex = 0;
      try {
        // A non-numeric index such as items[x] ends the lookup with null.
        valueIndex = Integer.parseInt(key.substring(left_position + 1, right_position));
      } catch (NumberFormatException e) {
        e.printStackTrace();
        return null;
      }
      Object value = source.opt(valueKey);
      if (value instanceof JSONArray) {
        JSONArray jsonArray = (JSONArray) value;
        result = jsonArray.opt(valueIndex);
      }
    } else {
      result = source.opt(key);
    }

    if (index == split.length - 1) {
      return result;
    } else {
      // A string in the middle of the path is parsed as JSON, so {"cfg":"{\"k\":1}"} with path
      // cfg.k resolves to 1.
      if (result instanceof String) {
        try {
          return resolvePath(split, index + 1, new JSONObject((String) result));
        } catch (JSONException e) {
          e.printStackTrace();
          return null;
        }
      } else if (result instanceof JSONObject) {
        return resolvePath(split, index + 1, (JSONObject) result);
      }
    }
    // Reached when an intermediate value is neither a string nor a JSONObject, e.g. a number, an
    // array or a missing key.
    return null;
  }

}
