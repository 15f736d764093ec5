/*
 * Holds a static array of two codecs, each built from TextCodec.decode output.
 */
package unnamed;

final class ProviderTable02
{
    static final TextCodec[] entries = {new Table02FirstCodec(TextCodec.decode("")), new Table02SecondCodec(TextCodec.decode(""))};
}
