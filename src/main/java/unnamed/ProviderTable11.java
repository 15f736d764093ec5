/*
 * Holds a static array of two codecs, each built from TextCodec.decode output.
 */
package unnamed;

final class ProviderTable11
{
    static final TextCodec[] entries = {new Table11FirstCodec(TextCodec.decode("")), new Table11SecondCodec(TextCodec.decode(""))};
}
