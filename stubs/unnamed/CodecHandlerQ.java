// Stand-in for the string-hiding codec subclass CodecHandlerQ: name and constructor only, no decoding.
package unnamed;

final class CodecHandlerQ extends TextCodec {

    CodecHandlerQ(byte[] data) {
        super(data);
    }
}
