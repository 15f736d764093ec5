// Stand-in for the string-hiding codec subclass Table09FirstCodec: name and constructor only, no decoding.
package unnamed;

final class Table09FirstCodec extends TextCodec {

    Table09FirstCodec(byte[] data) {
        super(data);
    }
}
