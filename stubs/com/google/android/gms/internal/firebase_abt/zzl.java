// Stand-in for an internal of Firebase A/B Testing (not served): one raw field entry, its tag and
// its bytes.
package com.google.android.gms.internal.firebase_abt;

import java.util.Arrays;

final class zzl {
    final int tag;
    final byte[] zzac;

    zzl(int tag, byte[] bytes) {
        this.tag = tag;
        this.zzac = bytes;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof zzl)) {
            return false;
        }
        zzl other = (zzl) obj;
        return tag == other.tag && Arrays.equals(zzac, other.zzac);
    }

    @Override
    public int hashCode() {
        return (527 + tag) * 31 + Arrays.hashCode(zzac);
    }
}
