// Stand-in for an internal of Firebase A/B Testing (not served): describes an extension field.
package com.google.android.gms.internal.firebase_abt;

public class zze<M, T> {
    // The field's value type
    protected final Class<T> zzt;

    protected zze(Class<T> type) {
        this.zzt = type;
    }
}
