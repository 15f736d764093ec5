// Stand-in for the string-hiding codec subclass CodecHandlerJ: name and constructor only, no decoding.
package unnamed;

final class CodecHandlerJ extends TextCodec {

    CodecHandlerJ(byte[] data) {
        super(data);
    }
}
