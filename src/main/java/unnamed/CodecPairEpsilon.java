/*
 * Pairs a ByteBlockThree with an EmptyResource in one static TextCodec array, so ByteBlock must be
 * a TextCodec type.
 */
package unnamed;

final class CodecPairEpsilon {
  static final TextCodec[] codecs = new TextCodec[] {new ByteBlockThree(
    TextCodec.
      toBytes("")), new EmptyResource(TextCodec.toBytes(""))};
}
