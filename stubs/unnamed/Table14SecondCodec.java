// Stand-in for the string-hiding codec subclass Table14SecondCodec: name and constructor only, no decoding.
package unnamed;

final class Table14SecondCodec extends TextCodec {

    Table14SecondCodec(byte[] data) {
        super(data);
    }
}
