// Stand-in for the string-hiding codec subclass CodecHandlerH: name and constructor only, no decoding.
package unnamed;

final class CodecHandlerH extends TextCodec {

    CodecHandlerH(byte[] data) {
        super(data);
    }
}
