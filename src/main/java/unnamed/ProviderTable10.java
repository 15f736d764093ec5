/*
 * Holds a static array of two codecs, each built from TextCodec.decode output.
 */
package unnamed;

final class ProviderTable10
{
    static final TextCodec[] entries = {new Table10FirstCodec(TextCodec.decode("")), new Table10SecondCodec(TextCodec.decode(""))};
}
