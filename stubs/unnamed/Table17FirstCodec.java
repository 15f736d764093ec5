// Stand-in for the string-hiding codec subclass Table17FirstCodec: name and constructor only, no decoding.
package unnamed;

final class Table17FirstCodec extends TextCodec {

    Table17FirstCodec(byte[] data) {
        super(data);
    }
}
