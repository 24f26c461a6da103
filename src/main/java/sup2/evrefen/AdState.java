package sup2.evrefen;

public class AdState {
    // Starts false and no caller sets it; while it reads false, showDialogOfType shows one dialog.
    public static boolean flowFlag = false;
}
