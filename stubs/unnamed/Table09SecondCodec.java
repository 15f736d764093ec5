// Stand-in for the string-hiding codec subclass Table09SecondCodec: name and constructor only, no decoding.
package unnamed;

final class Table09SecondCodec extends TextCodec {

    Table09SecondCodec(byte[] data) {
        super(data);
    }
}
