/*
 * Holds three codecs from TextCodec.decode output, with ChunkCodecTwo in the middle.
 */
package unnamed;

final class ProviderTable13
{
    static final TextCodec[] entries = {new Table13FirstCodec(TextCodec.decode("")), new ChunkCodecTwo(TextCodec.decode("")), new Table13ThirdCodec(TextCodec.decode(""))};
}
