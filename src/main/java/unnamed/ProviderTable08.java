/*
 * Holds a static array of two codecs, each built from TextCodec.decode output.
 */
package unnamed;

final class ProviderTable08
{
    static final TextCodec[] entries = {new Table08FirstCodec(TextCodec.decode("")), new Table08SecondCodec(TextCodec.decode(""))};
}
