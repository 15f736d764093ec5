/*
 * Holds a static array of two codecs, each built from TextCodec.decode output.
 */
package unnamed;

final class ProviderTable16
{
    static final TextCodec[] entries = {new Table16FirstCodec(TextCodec.decode("")), new Table16SecondCodec(TextCodec.decode(""))};
}
