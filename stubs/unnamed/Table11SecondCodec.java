// Stand-in for the string-hiding codec subclass Table11SecondCodec: name and constructor only, no decoding.
package unnamed;

final class Table11SecondCodec extends TextCodec {

    Table11SecondCodec(byte[] data) {
        super(data);
    }
}
