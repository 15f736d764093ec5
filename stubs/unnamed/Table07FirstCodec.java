// Stand-in for the string-hiding codec subclass Table07FirstCodec: name and constructor only, no decoding.
package unnamed;

final class Table07FirstCodec extends TextCodec {

    Table07FirstCodec(byte[] data) {
        super(data);
    }
}
