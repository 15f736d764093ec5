/*
 * Holds a static array of two codecs, each built from TextCodec.decode output.
 */
package unnamed;

final class ProviderTable07
{
    static final TextCodec[] entries = {new Table07FirstCodec(TextCodec.decode("")), new Table07SecondCodec(TextCodec.decode(""))};
}
