// Stand-in for the string-hiding codec subclass CodecHandlerE: name and constructor only, no decoding.
package unnamed;

final class CodecHandlerE extends TextCodec {

    CodecHandlerE(byte[] data) {
        super(data);
    }
}
