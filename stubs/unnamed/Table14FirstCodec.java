// Stand-in for the string-hiding codec subclass Table14FirstCodec: name and constructor only, no decoding.
package unnamed;

final class Table14FirstCodec extends TextCodec {

    Table14FirstCodec(byte[] data) {
        super(data);
    }
}
