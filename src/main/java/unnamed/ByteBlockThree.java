/*
 * A ByteBlock that forwards its header and encodes a constant string with TextCodec as its
 * payload.
 */
package unnamed;

final class ByteBlockThree extends ByteBlock {
  ByteBlockThree(final byte[] header) {
    super(header);
  }

  @Override
  protected byte[] buildPayload() {
    return TextCodec.toBytes("");
  }
}
