// Stand-in for Firebase Realtime Database (not served): a node of the JSON document. As in the real
// client, getValue() gives a Map for an object, a List for an array, a Long for a whole number.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final Object node;

    DataSnapshot(Object node) {
        this.node = node;
    }

    public DataSnapshot child(String path) {
        Object child = node;
        for (String key : path.split("/")) {
            child = child instanceof JSONObject ? ((JSONObject) child).opt(key) : null;
        }
        return new DataSnapshot(child);
    }

    public boolean exists() {
        return node != null && node != JSONObject.NULL;
    }

    public Object getValue() {
        return toValue(node);
    }

    private static Object toValue(Object json) {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toValue(((JSONObject) json).opt(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(toValue(((JSONArray) json).opt(i)));
            }
            return list;
        }
        if (json instanceof Number && ((Number) json).doubleValue() == ((Number) json).longValue()) {
            return ((Number) json).longValue();
        }
        return json == JSONObject.NULL ? null : json;
    }
}
