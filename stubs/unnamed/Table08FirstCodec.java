// Stand-in for the string-hiding codec subclass Table08FirstCodec: name and constructor only, no decoding.
package unnamed;

final class Table08FirstCodec extends TextCodec {

    Table08FirstCodec(byte[] data) {
        super(data);
    }
}
