// Stand-in for the string-hiding codec subclass Table03SecondCodec: name and constructor only, no decoding; no job runs it.
package unnamed;

final class Table03SecondCodec extends TextCodec {

    Table03SecondCodec(byte[] data) {
        super(data);
    }
}
