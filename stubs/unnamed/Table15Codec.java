// Stand-in for the string-hiding codec subclass Table15Codec: name and constructor only, no decoding.
package unnamed;

final class Table15Codec extends TextCodec {

    Table15Codec(byte[] data) {
        super(data);
    }
}
