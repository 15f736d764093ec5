/*
 * Holds a static array of two codecs, each built from TextCodec.decode output.
 */
package unnamed;

final class ProviderTable14
{
    static final TextCodec[] entries = {new Table14FirstCodec(TextCodec.decode("")), new Table14SecondCodec(TextCodec.decode(""))};
}
