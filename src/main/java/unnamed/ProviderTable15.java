/*
 * Holds a static array with a single codec built from TextCodec.decode output.
 */
package unnamed;

final class ProviderTable15
{
    static final TextCodec[] entries = {new Table15Codec(TextCodec.decode(""))};
}
