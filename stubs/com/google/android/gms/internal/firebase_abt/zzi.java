// Stand-in for an internal of Firebase A/B Testing (not served): a message that cannot be read.
package com.google.android.gms.internal.firebase_abt;

import java.io.IOException;

public class zzi extends IOException {
    public zzi(String message) {
        super(message);
    }

    // A truncated or malformed message
    static zzi zzl() {
        return new zzi("The message is truncated or malformed.");
    }
}
