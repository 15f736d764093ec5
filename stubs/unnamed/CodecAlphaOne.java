// Stand-in for the string-hiding codec subclass CodecAlphaOne: name and constructor only, no decoding.
package unnamed;

final class CodecAlphaOne extends TextCodec {

    CodecAlphaOne(byte[] data) {
        super(data);
    }
}
