// Stand-in for the string-hiding codec subclass CodecHandlerD: name and constructor only, no decoding.
package unnamed;

final class CodecHandlerD extends TextCodec {

    CodecHandlerD(byte[] data) {
        super(data);
    }
}
