// Stand-in for the string-hiding codec subclass Table10SecondCodec: name and constructor only, no decoding.
package unnamed;

final class Table10SecondCodec extends TextCodec {

    Table10SecondCodec(byte[] data) {
        super(data);
    }
}
