/*
 * Holds a static array of two codecs, each built from TextCodec.decode output.
 */
package unnamed;

final class ProviderTable05
{
    static final TextCodec[] entries = {new Table05FirstCodec(TextCodec.decode("")), new Table05SecondCodec(TextCodec.decode(""))};
}
