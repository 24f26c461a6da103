package sup2.evrefen;

import android.util.Log;

public class DebugLog {
    // Steer control flow only; the code is correct while they read false.
    public static boolean enabled = false;
    public static boolean verbose = false;

    public static void log(String message) {
        Log.d("SDK", message);
    }
}
