// Stand-in for the string-hiding codec subclass CodecBetaOne: name and constructor only, no decoding.
package unnamed;

final class CodecBetaOne extends TextCodec {

    CodecBetaOne(byte[] data) {
        super(data);
    }
}
