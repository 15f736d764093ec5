/*
 * A ByteBlock that passes its header straight up and builds its payload by encoding a fixed string
 * through TextCodec.
 */
package unnamed;

final class ByteBlockOne extends ByteBlock {
  ByteBlockOne(final byte[] header) {
    super(header);
  }

  @Override
  protected byte[] buildPayload() {
    return TextCodec.toBytes("");
  }
}
