// Stand-in for the string-hiding codec subclass CodecAlphaTwo: name and constructor only, no decoding.
package unnamed;

final class CodecAlphaTwo extends TextCodec {

    CodecAlphaTwo(byte[] data) {
        super(data);
    }
}
