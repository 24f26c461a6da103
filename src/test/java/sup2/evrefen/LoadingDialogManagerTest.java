/*
 * Exercises the LoadingDialogManager singleton: a pending dialog, the progress dialog each style
 * builds, its dismissal and the looping text animations. Each style stops while parsing its first
 * colour, so the tests check the dialog left behind (created but not shown) and open it by hand
 * where a shown dialog is needed. The singleton keeps its dialogs across tests, so setUp clears
 * the pending dialog and dismisses the current one first.
 */
package sup2.evrefen;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

// Every dialog style parses a hidden colour that reads blank, so each stops at its first colour
// (Color.parseColor of an empty string); showDialogOfType catches that, a direct
// showProgressDialog call throws it.
@RunWith(RobolectricTestRunner.class)
public class LoadingDialogManagerTest {
    private Activity activity;
    private LoadingDialogManager manager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = LoadingDialogManager.getInstance();
        // getInstance gives the same object in every test, so leftovers from an earlier test are
        // cleared here.
        manager.setPendingDialog(null);
        manager.dismissDialog();
    }

    @Test
    public void showDialogOfTypeShowsThePendingDialogFirst() {
        Dialog pending = new Dialog(activity);
        manager.setPendingDialog(pending);
        manager.showDialogOfType(activity, 0);
        assertTrue(pending.isShowing());
        // Showing the pending dialog returns before any progress dialog is built.
        assertNull(LoadingDialogManager.getProgressDialog(manager));
    }

    @Test
    public void showDialogOfTypeOutOfRangeEndsInItsCatch() {
        manager.showDialogOfType(activity, 9);
        Dialog dialog = LoadingDialogManager.getProgressDialog(manager);
        assertNotNull(dialog);
        // Type 9 matches no style, yet a dialog is still created; the caught failure leaves it
        // unshown.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dismissDialogClosesAndDropsTheDialog() {
        manager.showDialogOfType(activity, 1);
        Dialog dialog = LoadingDialogManager.getProgressDialog(manager);
        dialog.show();
        manager.dismissDialog();
        assertFalse(dialog.isShowing());
        // Dismissing both closes the dialog and clears the reference, so a later call builds a new
        // one.
        assertNull(LoadingDialogManager.getProgressDialog(manager));
    }

    @Test
    public void showProgressDialogClosesTheEarlierDialogThenFailsOnItsColour() {
        manager.showDialogOfType(activity, 2);
        Dialog earlier = LoadingDialogManager.getProgressDialog(manager);
        earlier.show();
        try {
            manager.showProgressDialog(activity);
            fail();
        } catch (StringIndexOutOfBoundsException expected) {
            // The earlier dialog is already closed when the colour parse throws, so closing comes
            // before building the new one.
            assertFalse(earlier.isShowing());
        }
    }

    @Test
    public void textAnimationsRestartWhileTheDialogShows() {
        manager.showDialogOfType(activity, 3);
        Dialog dialog = LoadingDialogManager.getProgressDialog(manager);
        dialog.show();
        long start = SystemClock.uptimeMillis();
        manager.startTextAnimations(activity, new TextView(activity), new TextView(activity), new TextView(activity));
        // one run of the set takes about 3.5 s; closing the dialog at 5 s lets the second run be the last
        new Handler(Looper.getMainLooper()).postDelayed(dialog::dismiss, 5000);
        shadowOf(Looper.getMainLooper()).idle();
        // Runs end near 3.5 s and 7 s; at 3.5 s the dialog still shows, so the set restarts, and
        // at 7 s it has closed, so it stops, leaving more than 7000 ms of clock passed.
        assertTrue(SystemClock.uptimeMillis() - start > 7000);
    }
}
