// Stand-in for the string-hiding codec subclass CodecHandlerA: name and constructor only, no decoding.
package unnamed;

final class CodecHandlerA extends TextCodec {

    CodecHandlerA(byte[] data) {
        super(data);
    }
}
