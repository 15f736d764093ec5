// Stand-in for the string-hiding codec subclass Table01SecondCodec: name and constructor only, no decoding.
package unnamed;

final class Table01SecondCodec extends TextCodec {

    Table01SecondCodec(byte[] data) {
        super(data);
    }
}
