// Stand-in for the string-hiding codec subclass Table13FirstCodec: name and constructor only, no decoding.
package unnamed;

final class Table13FirstCodec extends TextCodec {

    Table13FirstCodec(byte[] data) {
        super(data);
    }
}
