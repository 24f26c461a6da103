package com.google.android.gms.internal.firebase_abt;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

// An extension field in raw form. The decoded form (and so the merge into a message) is
// reached only through private state that no caller sets.
public class zzgTest {
    private static zzg field(zzl... entries) throws Exception {
        zzg field = new zzg();
        for (zzl entry : entries) {
            field.zza(entry);
        }
        return field;
    }

    @Test
    public void rawEntriesDecideEqualityAndHash() throws Exception {
        zzg field = field(new zzl(8, new byte[]{1}), new zzl(300, new byte[]{2, 3}));
        assertEquals(field, field(new zzl(8, new byte[]{1}), new zzl(300, new byte[]{2, 3})));
        assertNotEquals(field, field(new zzl(8, new byte[]{1})));
        assertNotEquals(field, field(new zzl(8, new byte[]{1}), new zzl(300, new byte[]{2, 4})));
        // the hash is taken over the serialized entries: each tag as a varint, then its bytes
        assertEquals(527 + Arrays.hashCode(new byte[]{8, 1, (byte) 0xac, 0x02, 2, 3}), field.hashCode());
    }

    @Test
    public void cloneCopiesTheEntryListApart() throws Exception {
        zzg field = field(new zzl(8, new byte[]{1}));
        zzg copy = (zzg) field.clone();
        assertEquals(field, copy);
        copy.zza(new zzl(16, new byte[]{2}));
        assertNotEquals(field, copy);
    }
}
