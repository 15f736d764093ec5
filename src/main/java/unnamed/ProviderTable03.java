/*
 * Holds a static array of two codecs, each built from TextCodec.decode output.
 */
package unnamed;

final class ProviderTable03
{
    static final TextCodec[] entries = {new Table03FirstCodec(TextCodec.decode("")), new Table03SecondCodec(TextCodec.decode(""))};
}
