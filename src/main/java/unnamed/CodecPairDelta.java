/*
 * Holds a shared static array of two Delta codecs, each given TextCodec-encoded bytes.
 */
package unnamed;

final class CodecPairDelta {
  static final TextCodec[] codecs = new TextCodec[] {new CodecDeltaOne(
    TextCodec.
      toBytes("")), new CodecDeltaTwo(TextCodec.toBytes(""))};
}
