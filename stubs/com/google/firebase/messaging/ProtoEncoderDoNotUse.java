// Stand-in for Firebase Messaging's metrics encoder holder: a (served) protobuf encoder with no registered types.
package com.google.firebase.messaging;

import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class ProtoEncoderDoNotUse {
    public static final ProtobufEncoder a = ProtobufEncoder.builder().build();

    private ProtoEncoderDoNotUse() {
    }
}
