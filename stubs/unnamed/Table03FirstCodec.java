// Stand-in for the string-hiding codec subclass Table03FirstCodec: name and constructor only, no decoding.
package unnamed;

final class Table03FirstCodec extends TextCodec {

    Table03FirstCodec(byte[] data) {
        super(data);
    }
}
