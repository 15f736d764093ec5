// Stand-in for the string-hiding codec subclass Table04FirstCodec: name and constructor only, no decoding.
package unnamed;

final class Table04FirstCodec extends TextCodec {

    Table04FirstCodec(byte[] data) {
        super(data);
    }
}
