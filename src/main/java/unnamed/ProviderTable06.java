/*
 * Holds a static array with a single codec built from TextCodec.decode output.
 */
package unnamed;

final class ProviderTable06
{
    static final TextCodec[] entries = {new Table06Codec(TextCodec.decode(""))};
}
