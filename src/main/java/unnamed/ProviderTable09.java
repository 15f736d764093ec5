/*
 * Holds a static array of two codecs, each built from TextCodec.decode output.
 */
package unnamed;

final class ProviderTable09
{
    static final TextCodec[] entries = {new Table09FirstCodec(TextCodec.decode("")), new Table09SecondCodec(TextCodec.decode(""))};
}
