// Stand-in for an internal of Firebase A/B Testing (not served): the base of a message.
package com.google.android.gms.internal.firebase_abt;

import java.io.IOException;

public abstract class zzj implements Cloneable {
    // Merges the fields read from the reader into this message and returns it.
    public abstract zzj zza(zza reader) throws IOException;

    @Override
    public zzj clone() throws CloneNotSupportedException {
        return (zzj) super.clone();
    }
}
