package sup2.evrefen;

import android.util.Log;

public class DebugLog {
    // Debug switches, off by default; no ad or app setup step depends on them.
    public static boolean enabled = false;
    public static boolean verbose = false;

    public static void log(String message) {
        Log.d("SDK", message);
    }
}
