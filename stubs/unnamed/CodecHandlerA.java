// Stand-in for the string-hiding codec subclass CodecHandlerA: name and constructor only, no decoding; no job runs it.
package unnamed;

final class CodecHandlerA extends TextCodec {

    CodecHandlerA(byte[] data) {
        super(data);
    }
}
