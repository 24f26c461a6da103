package sup2.evrefen;

public class DbPaths {
    // Steers control flow only; the code is correct while it reads false.
    public static boolean ready = false;
}
