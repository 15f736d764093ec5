// Stand-in for the string-hiding codec subclass Table11FirstCodec: name and constructor only, no decoding.
package unnamed;

final class Table11FirstCodec extends TextCodec {

    Table11FirstCodec(byte[] data) {
        super(data);
    }
}
