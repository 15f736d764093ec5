// Stand-in for the string-hiding codec subclass Table01FirstCodec: name and constructor only, no decoding.
package unnamed;

final class Table01FirstCodec extends TextCodec {

    Table01FirstCodec(byte[] data) {
        super(data);
    }
}
