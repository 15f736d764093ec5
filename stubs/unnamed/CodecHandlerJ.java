// Stand-in for the string-hiding codec subclass CodecHandlerJ: name and constructor only, no decoding; no job runs it.
package unnamed;

final class CodecHandlerJ extends TextCodec {

    CodecHandlerJ(byte[] data) {
        super(data);
    }
}
