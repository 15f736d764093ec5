// Stand-in for the string-hiding codec subclass Table17SecondCodec: name and constructor only, no decoding.
package unnamed;

final class Table17SecondCodec extends TextCodec {

    Table17SecondCodec(byte[] data) {
        super(data);
    }
}
