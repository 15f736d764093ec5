// Stand-in for the string-hiding codec subclass CodecHandlerP: name and constructor only, no decoding.
package unnamed;

final class CodecHandlerP extends TextCodec {

    CodecHandlerP(byte[] data) {
        super(data);
    }
}
