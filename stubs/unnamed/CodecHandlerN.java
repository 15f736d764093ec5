// Stand-in for the string-hiding codec subclass CodecHandlerN: name and constructor only, no decoding.
package unnamed;

final class CodecHandlerN extends TextCodec {

    CodecHandlerN(byte[] data) {
        super(data);
    }
}
