// Stand-in for an internal of Firebase A/B Testing (not served): reads a message's bytes, handing
// on to protobuf-javanano's coded input.
package com.google.android.gms.internal.firebase_abt;

import com.google.protobuf.nano.CodedInputByteBufferNano;

import java.io.IOException;

public final class zza {
    private final CodedInputByteBufferNano input;

    private zza(CodedInputByteBufferNano input) {
        this.input = input;
    }

    public static zza zza(byte[] buffer, int offset, int length) {
        return new zza(CodedInputByteBufferNano.newInstance(buffer, offset, length));
    }

    // Reads a varint.
    public final int zzg() throws IOException {
        return input.readRawVarint32();
    }
}
