/*
 * Keeps the data of one extension field, either as a list of raw zzl entries (each a tag and a
 * payload zzac) or as one parsed value typed by the zze extension, and gives it deep copy,
 * equality and hashing. zza feeds entries in: while the list exists they are appended, and once a
 * zzj value is present later payloads are merged into it and the list is dropped. toByteArray
 * rebuilds bytes from the list and backs equals and hashCode when parsed values cannot be
 * compared.
 */
package com.google.android.gms.internal.firebase_abt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

final class zzg implements Cloneable {
    /**
     * equals compares extensions by identity and reads their zzt to choose between plain and array
     * comparison.
     */
    private zze<?, ?> extension;
    private Object value;
    private List<zzl> entries = new ArrayList<>();

    zzg() {
    }

    /**
     * Two passes over the entries: the first sums zzb.zzf of each tag plus its payload length so
     * the array is sized exactly, the second writes each tag with zze and its payload with zzc in
     * list order. No entries gives an empty array.
     */
    private final byte[] toByteArray() throws IOException {
        if (this.value != null) {
            throw new NoSuchMethodError();
        }
        Iterator<zzl> it = this.entries.iterator();
        int size = 0;
        while (it.hasNext()) {
            zzl entry = it.next();
            size += zzb.zzf(entry.tag) + entry.zzac.length;
        }
        byte[] bytes = new byte[size];
        zzb writer = zzb.zzb(bytes);
        if (this.value != null) {
            throw new NoSuchMethodError();
        }
        it = this.entries.iterator();
        while (it.hasNext()) {
            zzl entry = it.next();
            writer.zze(entry.tag);
            writer.zzc(entry.zzac);
        }
        return bytes;
    }

    /**
     * The new list holds the same zzl objects as this one. The value is copied by runtime type:
     * arrays are cloned, and for byte[][] and zzj[] each element is cloned too. A value of any
     * other type leaves the copy's value null.
     */
    private final zzg deepCopy() {
        zzg copy = new zzg();
        int i = 0;
        try {
            copy.extension = this.extension;
            if (this.entries == null) {
                copy.entries = null;
            } else {
                copy.entries.addAll(this.entries);
            }
            if (this.value != null) {
                Object copiedValue = null;
                if (this.value instanceof zzj) {
                    copiedValue = ((zzj) this.value).clone();
                } else if (this.value instanceof byte[]) {
                    copiedValue = ((byte[]) this.value).clone();
                } else if (this.value instanceof byte[][]) {
                    byte[][] arrays = (byte[][]) this.value;
                    byte[][] copiedArrays = new byte[arrays.length][];
                    copiedValue = copiedArrays;
                    copy.value = copiedValue;
                    while (i < arrays.length) {
                        copiedArrays[i] = arrays[i].clone();
                        i++;
                    }
                } else if (this.value instanceof boolean[]) {
                    copiedValue = ((boolean[]) this.value).clone();
                } else if (this.value instanceof int[]) {
                    copiedValue = ((int[]) this.value).clone();
                } else if (this.value instanceof long[]) {
                    copiedValue = ((long[]) this.value).clone();
                } else if (this.value instanceof float[]) {
                    copiedValue = ((float[]) this.value).clone();
                } else if (this.value instanceof double[]) {
                    copiedValue = ((double[]) this.value).clone();
                } else if (this.value instanceof zzj[]) {
                    zzj[] messages = (zzj[]) this.value;
                    zzj[] copiedMessages = new zzj[messages.length];
                    copiedValue = copiedMessages;
                    copy.value = copiedValue;
                    while (i < messages.length) {
                        copiedMessages[i] = messages[i].clone();
                        i++;
                    }
                }
                copy.value = copiedValue;
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final Object clone() throws CloneNotSupportedException {
        return deepCopy();
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof zzg)) {
            return false;
        }
        zzg other = (zzg) obj;
        // Parsed values are compared only when both sides have one and share the same extension
        // object; if the extensions differ the method falls through to false.
        if (this.value != null && other.value != null) {
            if (this.extension == other.extension) {
                if (!this.extension.zzt.isArray()) {
                    return this.value.equals(other.value);
                }
                if (this.value instanceof byte[]) {
                    return Arrays.equals((byte[]) this.value, (byte[]) other.value);
                }
                if (this.value instanceof int[]) {
                    return Arrays.equals((int[]) this.value, (int[]) other.value);
                }
                if (this.value instanceof long[]) {
                    return Arrays.equals((long[]) this.value, (long[]) other.value);
                }
                if (this.value instanceof float[]) {
                    return Arrays.equals((float[]) this.value, (float[]) other.value);
                }
                if (this.value instanceof double[]) {
                    return Arrays.equals((double[]) this.value, (double[]) other.value);
                }
                if (this.value instanceof boolean[]) {
                    return Arrays.equals((boolean[]) this.value, (boolean[]) other.value);
                }
                return Arrays.deepEquals((Object[]) this.value, (Object[]) other.value);
            }
        } else if (this.entries != null && other.entries != null) {
            return this.entries.equals(other.entries);
        } else {
            // Reached when neither both values nor both entry lists are present, so the rebuilt
            // bytes decide.
            try {
                return Arrays.equals(toByteArray(), other.toByteArray());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }

    public final int hashCode() {
        try {
            // Hashes the rebuilt bytes, so equal entries in equal order give equal codes, matching
            // the byte-based branch of equals.
            return 527 + Arrays.hashCode(toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * While the list exists the entry is appended. Otherwise a zzj value needs the payload to
     * start with a length equal to the rest: a 6-byte payload whose first read value is 5 passes
     * only if zzb.zzf(5) is 1, and a negative length counts as 10 bytes. A match replaces the
     * value with the merge result; a mismatch throws zzi.zzl().
     */
    final void zza(zzl entry) throws IOException {
        if (this.entries != null) {
            this.entries.add(entry);
            return;
        }
        if (this.value instanceof zzj) {
            byte[] payload = entry.zzac;
            zza reader = zza.zza(payload, 0, payload.length);
            int size = reader.zzg();
            if (size == payload.length - (size >= 0 ? zzb.zzf(size) : 10)) {
                zzj merged = ((zzj) this.value).zza(reader);
                this.value = merged;
                this.entries = null;
                return;
            }
            throw zzi.zzl();
        } else if (this.value instanceof zzj[]) {
            Collections.singletonList(entry);
            throw new NoSuchMethodError();
        } else {
            Collections.singletonList(entry);
            throw new NoSuchMethodError();
        }
    }
}
