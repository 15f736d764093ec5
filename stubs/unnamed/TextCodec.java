// Stand-in for the string-hiding codec base type: name and signatures only, no decoding.
package unnamed;

class TextCodec {

    TextCodec(byte[] data) {
    }

    /** Returns an empty array; nothing is decoded here. */
    static byte[] decode(String text) {
        return new byte[0];
    }

    /** Returns an empty array; nothing is decoded here. */
    static byte[] toBytes(String text) {
        return new byte[0];
    }
}
