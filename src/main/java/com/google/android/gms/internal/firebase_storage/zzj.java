/*
 * Dispatches runnables onto the main thread through a Handler when no executor was given,
 * otherwise onto the executor.
 */
package com.google.android.gms.internal.firebase_storage;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.storage.zzz;

import java.util.concurrent.Executor;

public final class zzj {
    private static boolean zzeg = false;
    private final Executor executor;
    private final Handler handler;

    public zzj(Executor executor) {
        this.executor = executor;
        // The Handler exists only without an executor, so exactly one of zze's first two branches
        // applies.
        this.handler = this.executor == null ? new Handler(Looper.getMainLooper()) : null;
    }

    public final void zze(Runnable runnable) {
        Preconditions.checkNotNull(runnable);
        if (this.handler != null) {
            this.handler.post(runnable);
        } else if (this.executor != null) {
            this.executor.execute(runnable);
        } else {
            zzz.zzd(runnable);
        }
    }
}
