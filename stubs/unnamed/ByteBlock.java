// Stand-in for the string-hiding block codec base type: name and signatures only, no decoding.
package unnamed;

class ByteBlock extends TextCodec {

    ByteBlock(byte[] data) {
        super(data);
    }

    protected byte[] buildPayload() {
        return null;
    }

    protected byte[] getPayload() {
        return null;
    }

    protected byte[] extraBytes() {
        return null;
    }
}
