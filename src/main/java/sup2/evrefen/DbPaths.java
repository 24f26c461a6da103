package sup2.evrefen;

public class DbPaths {
    // Set by Session for some servers' apps; nothing reads it.
    public static boolean ready = false;
}
