// Stand-in for the string-hiding codec subclass CodecHandlerB: name and constructor only, no decoding.
package unnamed;

final class CodecHandlerB extends TextCodec {

    CodecHandlerB(byte[] data) {
        super(data);
    }
}
