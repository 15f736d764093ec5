// Stand-in for the string-hiding codec subclass Table07SecondCodec: name and constructor only, no decoding.
package unnamed;

final class Table07SecondCodec extends TextCodec {

    Table07SecondCodec(byte[] data) {
        super(data);
    }
}
