package sup2.evrefen;

public class AdState {
    // Steers control flow only; the code is correct while it reads false.
    public static boolean flowFlag = false;
}
