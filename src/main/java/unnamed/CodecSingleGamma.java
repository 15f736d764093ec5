/*
 * Holds a shared static array with exactly one Gamma codec built from TextCodec-encoded bytes.
 */
package unnamed;

final class CodecSingleGamma {
  static final TextCodec[] codecs = new TextCodec[] {new CodecGammaOne(
    TextCodec.
      toBytes(""))};
}
