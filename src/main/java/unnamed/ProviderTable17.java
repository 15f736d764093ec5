/*
 * Holds a static array of two codecs, each built from TextCodec.decode output.
 */
package unnamed;

final class ProviderTable17
{
    static final TextCodec[] entries = {new Table17FirstCodec(TextCodec.decode("")), new Table17SecondCodec(TextCodec.decode(""))};
}
