// Stand-in for the legacy Firebase realtime database client (com.firebase.client.Firebase): the
// hosted database cannot be reached, so the whole process shares one in-memory JSON tree. Every
// host the app names is the same database: a URL's scheme and host are dropped, its path is kept.
// Writes apply at once; value events and completions are posted to the main looper.
package com.firebase.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Firebase {

    /** Called once a write has been applied; the error is always null here. */
    public interface CompletionListener {
        void onComplete(FirebaseError error, Firebase ref);
    }

    static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);

    /** A value listener with the copy of the data it was last given. */
    private static final class Registration {
        final String[] path;
        final ValueEventListener listener;
        Object last;

        Registration(String[] path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }

        String key() {
            return path.length == 0 ? null : path[path.length - 1];
        }
    }

    private static final Object LOCK = new Object();
    /** The database: null (empty), a leaf (String, Long, Double, Boolean) or a Map. */
    private static Object root;
    private static final List<Registration> registrations = new ArrayList<>();
    /** Bumped by reset(): events posted before it are dropped. */
    private static int generation;

    private final String[] path;

    public Firebase(String url) {
        this(parse(url));
    }

    private Firebase(String[] path) {
        this.path = path;
    }

    /** The real client needs the context before use; this stand-in keeps nothing on disk. */
    public static void setAndroidContext(Context context) {
    }

    public Firebase child(String pathString) {
        if (pathString == null) {
            throw new NullPointerException("child() needs a path");
        }
        return new Firebase(join(path, split(pathString)));
    }

    public void setValue(Object value) {
        setValue(value, null);
    }

    public void setValue(Object value, CompletionListener listener) {
        Object tree = toTree(value);
        synchronized (LOCK) {
            root = setAt(root, path, 0, tree);
            fireChanges();
            if (listener != null) {
                post(() -> listener.onComplete(null, this));
            }
        }
    }

    public void removeValue() {
        setValue(null, null);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        synchronized (LOCK) {
            Registration r = new Registration(path, listener);
            r.last = deepCopy(getAt(root, path));
            registrations.add(r);
            deliver(r.key(), listener, r.last);
        }
        return listener;
    }

    /** Stops a listener added with addValueEventListener (at any path). */
    public void removeEventListener(ValueEventListener listener) {
        synchronized (LOCK) {
            registrations.removeIf(r -> r.listener == listener);
        }
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        synchronized (LOCK) {
            deliver(path.length == 0 ? null : path[path.length - 1], listener,
                    deepCopy(getAt(root, path)));
        }
    }

    // ---- test and start hooks ----

    /** Replaces the whole database with the given JSON text (listeners see the change). */
    public static void seed(String json) {
        Object tree;
        try {
            tree = toTree(MAPPER.readValue(json, Object.class));
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException("Bad JSON for the database stand-in", e);
        }
        synchronized (LOCK) {
            root = tree;
            fireChanges();
        }
    }

    /** Empties the database and forgets every listener and every event not yet delivered. */
    public static void reset() {
        synchronized (LOCK) {
            root = null;
            registrations.clear();
            generation++;
        }
    }

    // ---- internals ----

    /** Called under LOCK after a write: tells each value listener whose data changed. */
    private static void fireChanges() {
        for (Registration r : registrations) {
            Object now = getAt(root, r.path);
            boolean same = now == null ? r.last == null : now.equals(r.last);
            if (!same) {
                r.last = deepCopy(now);
                deliver(r.key(), r.listener, r.last);
            }
        }
    }

    private static void deliver(String key, ValueEventListener listener, Object value) {
        DataSnapshot snapshot = new DataSnapshot(key, value);
        post(() -> listener.onDataChange(snapshot));
    }

    private static void post(Runnable r) {
        final int gen = generation;
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (LOCK) {
                if (gen != generation) {
                    return;
                }
            }
            r.run();
        });
    }

    /** Drops "scheme://host", keeps the path's segments. */
    private static String[] parse(String url) {
        if (url == null) {
            throw new NullPointerException("Firebase needs a URL");
        }
        String rest = url;
        int scheme = rest.indexOf("://");
        if (scheme >= 0) {
            rest = rest.substring(scheme + 3);
            int slash = rest.indexOf('/');
            rest = slash < 0 ? "" : rest.substring(slash);
        }
        int q = rest.indexOf('?');
        if (q >= 0) {
            rest = rest.substring(0, q);
        }
        return split(rest);
    }

    static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out.toArray(new String[0]);
    }

    static String[] join(String[] a, String[] b) {
        String[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    static Object getAt(Object node, String[] path) {
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static Object setAt(Object node, String[] path, int i, Object value) {
        if (i == path.length) {
            return value;
        }
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new HashMap<>();
        Object child = setAt(map.get(path[i]), path, i + 1, value);
        if (child == null) {
            map.remove(path[i]);
        } else {
            map.put(path[i], child);
        }
        return map.isEmpty() ? null : map;
    }

    static Object deepCopy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
            copy.put((String) e.getKey(), deepCopy(e.getValue()));
        }
        return copy;
    }

    /**
     * Turns a written value into tree form: null or empty deletes, whole numbers become Long,
     * other numbers Double, lists become maps keyed "0", "1", ..., beans go through Jackson.
     */
    static Object toTree(Object v) {
        if (v == null || v instanceof String || v instanceof Boolean || v instanceof Long
                || v instanceof Double) {
            return v;
        }
        if (v instanceof Integer || v instanceof Short || v instanceof Byte
                || v instanceof BigInteger) {
            return ((Number) v).longValue();
        }
        if (v instanceof Float || v instanceof BigDecimal) {
            return ((Number) v).doubleValue();
        }
        if (v instanceof Character) {
            return v.toString();
        }
        if (v instanceof Map) {
            Map<String, Object> out = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                Object child = toTree(e.getValue());
                if (child != null) {
                    out.put(String.valueOf(e.getKey()), child);
                }
            }
            return out.isEmpty() ? null : out;
        }
        if (v instanceof Collection || v.getClass().isArray()) {
            Map<String, Object> out = new HashMap<>();
            int i = 0;
            if (v instanceof Collection) {
                for (Object item : (Collection<?>) v) {
                    Object child = toTree(item);
                    if (child != null) {
                        out.put(String.valueOf(i), child);
                    }
                    i++;
                }
            } else {
                for (; i < Array.getLength(v); i++) {
                    Object child = toTree(Array.get(v, i));
                    if (child != null) {
                        out.put(String.valueOf(i), child);
                    }
                }
            }
            return out.isEmpty() ? null : out;
        }
        return toTree(MAPPER.convertValue(v, Object.class));
    }
}
