/*
 * Holds a static array of two codecs, each built from TextCodec.decode output.
 */
package unnamed;

final class ProviderTable01
{
    static final TextCodec[] entries = {new Table01FirstCodec(TextCodec.decode("")), new Table01SecondCodec(TextCodec.decode(""))};
}
