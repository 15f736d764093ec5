// Stand-in for the string-hiding codec subclass Table10FirstCodec: name and constructor only, no decoding.
package unnamed;

final class Table10FirstCodec extends TextCodec {

    Table10FirstCodec(byte[] data) {
        super(data);
    }
}
