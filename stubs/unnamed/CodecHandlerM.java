// Stand-in for the string-hiding codec subclass CodecHandlerM: name and constructor only, no decoding.
package unnamed;

final class CodecHandlerM extends TextCodec {

    CodecHandlerM(byte[] data) {
        super(data);
    }
}
