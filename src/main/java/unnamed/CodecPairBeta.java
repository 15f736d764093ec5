/*
 * Holds a shared static array of two Beta codecs, each constructed from TextCodec-encoded bytes.
 */
package unnamed;

final class CodecPairBeta {
  static final TextCodec[] codecs = new TextCodec[] {new CodecBetaOne(TextCodec.
      toBytes("")), new CodecBetaTwo(TextCodec.toBytes(""))};
}
