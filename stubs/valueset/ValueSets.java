// Stands in for the Pangle SDK's value sets: the empty set and one over a SparseArray with typed reads.
package valueset;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public final class ValueSets {
    public static final ValueSet EMPTY = new SparseValueSet(new SparseArray<>());

    public static class SparseValueSet implements ValueSet {
        private final SparseArray<Object> values;

        public SparseValueSet(SparseArray<Object> values) {
            this.values = values;
        }

        @Override
        public SparseArray<Object> sparseArray() {
            return values;
        }

        public <T> T objectValue(int key, Class<T> type) {
            Object value = values.get(key);
            return type.isInstance(value) ? type.cast(value) : null;
        }

        public int intValue(int key, int def) {
            Object value = values.get(key);
            return value instanceof Number ? ((Number) value).intValue() : def;
        }

        public float floatValue(int key, float def) {
            Object value = values.get(key);
            return value instanceof Number ? ((Number) value).floatValue() : def;
        }

        public boolean booleanValue(int key, boolean def) {
            Object value = values.get(key);
            return value instanceof Boolean ? (Boolean) value : def;
        }

        public String stringValue(int key, String def) {
            Object value = values.get(key);
            return value instanceof String ? (String) value : def;
        }
    }
}
