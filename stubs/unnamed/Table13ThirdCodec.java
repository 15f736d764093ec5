// Stand-in for the string-hiding codec subclass Table13ThirdCodec: name and constructor only, no decoding.
package unnamed;

final class Table13ThirdCodec extends TextCodec {

    Table13ThirdCodec(byte[] data) {
        super(data);
    }
}
