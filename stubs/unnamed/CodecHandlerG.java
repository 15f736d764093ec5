// Stand-in for the string-hiding codec subclass CodecHandlerG: name and constructor only, no decoding.
package unnamed;

final class CodecHandlerG extends TextCodec {

    CodecHandlerG(byte[] data) {
        super(data);
    }
}
