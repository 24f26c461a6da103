// Stand-in for an internal of Firebase Storage (not served): runs work off the calling thread.
package com.google.firebase.storage;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class zzz {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void zzd(Runnable runnable) {
        executor.execute(runnable);
    }
}
