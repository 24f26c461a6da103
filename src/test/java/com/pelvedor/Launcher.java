package com.pelvedor;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

// The README's start: runs MainActivity under Robolectric as the Android host and prints what
// happened. Kept out of the default test run (its name ends in no "Test"); it asserts nothing.
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() {
        ShadowLog.stream = System.out;
        System.out.println("== Logcat");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("== loading dialog showed: " + (dialog != null) + ", showing after start: " + (dialog != null && dialog.isShowing()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        ShadowLog.stream = null;
        System.out.println("== after 6 s the loading dialog is showing: " + (dialog != null && dialog.isShowing()));
        ViewGroup content = activity.findViewById(android.R.id.content);
        System.out.println("== banner views in the content view: " + content.getChildCount());
    }
}
