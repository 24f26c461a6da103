package sup2.evrefen;

import org.json.JSONObject;

public class JsonUtils {
    // The value under key as a string, or the fallback when there is none.
    public static String getString(JSONObject json, String key, String fallback) {
        try {
            if (json.has(key)) {
                return json.getString(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fallback;
    }
}
