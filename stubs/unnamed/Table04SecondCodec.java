// Stand-in for the string-hiding codec subclass Table04SecondCodec: name and constructor only, no decoding.
package unnamed;

final class Table04SecondCodec extends TextCodec {

    Table04SecondCodec(byte[] data) {
        super(data);
    }
}
