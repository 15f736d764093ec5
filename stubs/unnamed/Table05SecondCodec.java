// Stand-in for the string-hiding codec subclass Table05SecondCodec: name and constructor only, no decoding.
package unnamed;

final class Table05SecondCodec extends TextCodec {

    Table05SecondCodec(byte[] data) {
        super(data);
    }
}
