// Stand-in for an internal of Firebase A/B Testing (not served): writes a message's bytes, handing
// on to protobuf-javanano's coded output.
package com.google.android.gms.internal.firebase_abt;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

public final class zzb {
    private final CodedOutputByteBufferNano output;

    private zzb(CodedOutputByteBufferNano output) {
        this.output = output;
    }

    // The number of bytes a varint takes.
    public static int zzf(int value) {
        return CodedOutputByteBufferNano.computeRawVarint32Size(value);
    }

    public static zzb zzb(byte[] buffer) {
        return new zzb(CodedOutputByteBufferNano.newInstance(buffer));
    }

    // Writes a varint.
    public final void zze(int value) throws IOException {
        output.writeRawVarint32(value);
    }

    // Writes raw bytes.
    public final void zzc(byte[] value) throws IOException {
        output.writeRawBytes(value);
    }
}
