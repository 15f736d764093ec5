/*
 * Passes bytes to ByteBlock; the payload comes from TextCodec.decode instead.
 */
package unnamed;

final class EncodedPayloadA extends ByteBlock {

    EncodedPayloadA(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getPayload() {
        return TextCodec.decode("");
    }
}
