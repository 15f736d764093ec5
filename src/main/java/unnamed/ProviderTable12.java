/*
 * Holds a static array with one ChunkCodecOne built from TextCodec.decode output.
 */
package unnamed;

final class ProviderTable12
{
    static final TextCodec[] entries = {new ChunkCodecOne(TextCodec.decode(""))};
}
