// Stand-in for the string-hiding codec subclass CodecHandlerK: name and constructor only, no decoding.
package unnamed;

final class CodecHandlerK extends TextCodec {

    CodecHandlerK(byte[] data) {
        super(data);
    }
}
