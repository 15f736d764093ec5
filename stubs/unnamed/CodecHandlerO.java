// Stand-in for the string-hiding codec subclass CodecHandlerO: name and constructor only, no decoding.
package unnamed;

final class CodecHandlerO extends TextCodec {

    CodecHandlerO(byte[] data) {
        super(data);
    }
}
