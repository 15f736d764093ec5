// Stand-in for the string-hiding codec subclass CodecHandlerI: name and constructor only, no decoding.
package unnamed;

final class CodecHandlerI extends TextCodec {

    CodecHandlerI(byte[] data) {
        super(data);
    }
}
