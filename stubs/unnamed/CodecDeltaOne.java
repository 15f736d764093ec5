// Stand-in for the string-hiding codec subclass CodecDeltaOne: name and constructor only, no decoding.
package unnamed;

final class CodecDeltaOne extends TextCodec {

    CodecDeltaOne(byte[] data) {
        super(data);
    }
}
