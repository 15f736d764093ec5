// Stand-in for the string-hiding codec subclass CodecHandlerR: name and constructor only, no decoding.
package unnamed;

final class CodecHandlerR extends TextCodec {

    CodecHandlerR(byte[] data) {
        super(data);
    }
}
