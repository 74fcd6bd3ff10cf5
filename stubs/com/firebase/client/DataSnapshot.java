// Stand-in for the legacy Firebase client's DataSnapshot: an immutable copy of the data at one
// place of the in-memory database (see Firebase.java) when an event was raised.
package com.firebase.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    /** Keys that are 32-bit integers come first, in numeric order, then the rest as strings. */
    private static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = asInt(a);
        Integer ib = asInt(b);
        if (ia != null && ib != null) {
            return ia.compareTo(ib);
        }
        if (ia != null) {
            return -1;
        }
        if (ib != null) {
            return 1;
        }
        return a.compareTo(b);
    };

    private static final Map<Class<?>, Object> PRIMITIVE_ZERO = new HashMap<>();

    static {
        PRIMITIVE_ZERO.put(long.class, 0L);
        PRIMITIVE_ZERO.put(int.class, 0);
        PRIMITIVE_ZERO.put(short.class, (short) 0);
        PRIMITIVE_ZERO.put(byte.class, (byte) 0);
        PRIMITIVE_ZERO.put(double.class, 0.0);
        PRIMITIVE_ZERO.put(float.class, 0.0f);
        PRIMITIVE_ZERO.put(boolean.class, false);
        PRIMITIVE_ZERO.put(char.class, (char) 0);
    }

    private final String key;
    /** Owned by this snapshot and never changed: null, a leaf or a Map. */
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    public DataSnapshot child(String path) {
        String[] segments = Firebase.split(path);
        String childKey = segments.length == 0 ? key : segments[segments.length - 1];
        return new DataSnapshot(childKey, Firebase.getAt(value, segments));
    }

    /** A Map for an inner node (a fresh copy), else String, Long, Double, Boolean or null. */
    public Object getValue() {
        return Firebase.deepCopy(value);
    }

    /**
     * The value converted through Jackson. A missing value gives null, or zero / false when a
     * primitive class (long.class, double.class, ...) is asked for.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        if (value == null) {
            return (T) PRIMITIVE_ZERO.get(valueType);
        }
        if (valueType.isInstance(value)) {
            return (T) Firebase.deepCopy(value);
        }
        return Firebase.MAPPER.convertValue(Firebase.deepCopy(value), valueType);
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            List<String> keys = new ArrayList<>();
            for (Object k : map.keySet()) {
                keys.add((String) k);
            }
            Collections.sort(keys, KEY_ORDER);
            for (String k : keys) {
                children.add(new DataSnapshot(k, map.get(k)));
            }
        }
        return children;
    }

    private static Integer asInt(String s) {
        if (!s.matches("-?(0|[1-9][0-9]{0,9})")) {
            return null;
        }
        long n = Long.parseLong(s);
        return n >= Integer.MIN_VALUE && n <= Integer.MAX_VALUE ? (int) n : null;
    }
}
