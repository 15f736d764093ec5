// Stand-in for the string-hiding codec subclass Table03SecondCodec: name and constructor only, no decoding.
package unnamed;

final class Table03SecondCodec extends TextCodec {

    Table03SecondCodec(byte[] data) {
        super(data);
    }
}
