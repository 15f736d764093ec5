// Stand-in for the string-hiding codec subclass CodecGammaOne: name and constructor only, no decoding.
package unnamed;

final class CodecGammaOne extends TextCodec {

    CodecGammaOne(byte[] data) {
        super(data);
    }
}
