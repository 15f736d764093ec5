// Stand-in for the string-hiding codec subclass Table05FirstCodec: name and constructor only, no decoding.
package unnamed;

final class Table05FirstCodec extends TextCodec {

    Table05FirstCodec(byte[] data) {
        super(data);
    }
}
