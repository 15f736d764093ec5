// Stand-in for the string-hiding codec subclass CodecDeltaTwo: name and constructor only, no decoding.
package unnamed;

final class CodecDeltaTwo extends TextCodec {

    CodecDeltaTwo(byte[] data) {
        super(data);
    }
}
