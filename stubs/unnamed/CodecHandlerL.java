// Stand-in for the string-hiding codec subclass CodecHandlerL: name and constructor only, no decoding.
package unnamed;

final class CodecHandlerL extends TextCodec {

    CodecHandlerL(byte[] data) {
        super(data);
    }
}
