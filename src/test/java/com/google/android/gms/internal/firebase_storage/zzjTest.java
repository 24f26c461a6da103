/*
 * Robolectric test of zzj.zze: with an executor, the runnable goes through that executor at once;
 * with null, it is posted to the main looper and runs only when the looper is idled.
 */
package com.google.android.gms.internal.firebase_storage;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

// Callbacks run on the given executor, or on the main looper without one.
@RunWith(RobolectricTestRunner.class)
public class zzjTest {
    private final List<String> ran = new ArrayList<>();

    @Test
    public void runsOnTheExecutorOrElseOnTheMainLooper() {
        new zzj(runnable -> {
            ran.add("executor");
            runnable.run();
        }).zze(() -> ran.add("task"));
        assertEquals(List.of("executor", "task"), ran);

        new zzj(null).zze(() -> ran.add("main"));
        // Still two entries, because the posted task does not run until the looper is idled.
        assertEquals(2, ran.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("main", ran.get(2));
    }

    @Test(expected = NullPointerException.class)
    public void rejectsANullRunnable() {
        // A null runnable throws even when there is no executor.
        new zzj(null).zze(null);
    }
}
