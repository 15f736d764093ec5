/*
 * Holds a shared static array of two Alpha codecs, each built from TextCodec-encoded bytes.
 */
package unnamed;

final class CodecPairAlpha {
  static final TextCodec[] codecs = new TextCodec[] {new CodecAlphaOne(
    TextCodec.
      toBytes("")), new CodecAlphaTwo(TextCodec.toBytes(""))};
}
