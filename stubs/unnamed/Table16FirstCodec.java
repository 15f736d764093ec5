// Stand-in for the string-hiding codec subclass Table16FirstCodec: name and constructor only, no decoding.
package unnamed;

final class Table16FirstCodec extends TextCodec {

    Table16FirstCodec(byte[] data) {
        super(data);
    }
}
