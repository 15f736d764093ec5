// Stand-in for the string-hiding codec subclass CodecHandlerC: name and constructor only, no decoding.
package unnamed;

final class CodecHandlerC extends TextCodec {

    CodecHandlerC(byte[] data) {
        super(data);
    }
}
