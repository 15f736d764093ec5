// Stand-in for the string-hiding codec subclass CodecBetaTwo: name and constructor only, no decoding.
package unnamed;

final class CodecBetaTwo extends TextCodec {

    CodecBetaTwo(byte[] data) {
        super(data);
    }
}
