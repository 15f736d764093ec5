// Stand-in for the string-hiding codec subclass Table02FirstCodec: name and constructor only, no decoding.
package unnamed;

final class Table02FirstCodec extends TextCodec {

    Table02FirstCodec(byte[] data) {
        super(data);
    }
}
