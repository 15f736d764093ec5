// Stand-in for the string-hiding codec subclass CodecHandlerF: name and constructor only, no decoding.
package unnamed;

final class CodecHandlerF extends TextCodec {

    CodecHandlerF(byte[] data) {
        super(data);
    }
}
