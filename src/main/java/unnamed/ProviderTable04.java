/*
 * Holds a static array of two codecs, each built from TextCodec.decode output.
 */
package unnamed;

final class ProviderTable04
{
    static final TextCodec[] entries = {new Table04FirstCodec(TextCodec.decode("")), new Table04SecondCodec(TextCodec.decode(""))};
}
