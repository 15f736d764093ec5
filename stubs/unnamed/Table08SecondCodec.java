// Stand-in for the string-hiding codec subclass Table08SecondCodec: name and constructor only, no decoding.
package unnamed;

final class Table08SecondCodec extends TextCodec {

    Table08SecondCodec(byte[] data) {
        super(data);
    }
}
