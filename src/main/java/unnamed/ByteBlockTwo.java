/*
 * A ByteBlock that forwards its header unchanged and returns a TextCodec-encoded constant string
 * as its payload.
 */
package unnamed;

final class ByteBlockTwo extends ByteBlock {
  ByteBlockTwo(final byte[] header) {
    super(header);
  }

  @Override
  protected byte[] buildPayload() {
    return TextCodec.toBytes("");
  }
}
