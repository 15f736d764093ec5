// Stand-in for the string-hiding codec subclass CodecDeltaTwo: name and constructor only, no decoding; no job runs it.
package unnamed;

final class CodecDeltaTwo extends TextCodec {

    CodecDeltaTwo(byte[] data) {
        super(data);
    }
}
