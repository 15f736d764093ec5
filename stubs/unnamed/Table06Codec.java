// Stand-in for the string-hiding codec subclass Table06Codec: name and constructor only, no decoding.
package unnamed;

final class Table06Codec extends TextCodec {

    Table06Codec(byte[] data) {
        super(data);
    }
}
