// Stand-in for the string-hiding codec subclass Table02SecondCodec: name and constructor only, no decoding.
package unnamed;

final class Table02SecondCodec extends TextCodec {

    Table02SecondCodec(byte[] data) {
        super(data);
    }
}
