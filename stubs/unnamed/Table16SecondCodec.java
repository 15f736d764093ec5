// Stand-in for the string-hiding codec subclass Table16SecondCodec: name and constructor only, no decoding.
package unnamed;

final class Table16SecondCodec extends TextCodec {

    Table16SecondCodec(byte[] data) {
        super(data);
    }
}
