/*
 * A ByteBlock subclass whose extra bytes come from TextCodec.decode of a fixed literal.
 */
package unnamed;

final class ChunkCodecOne extends ByteBlock
{

    ChunkCodecOne(byte data[])
    {
        super(data);
    }

    @Override
    protected byte[] extraBytes()
    {
        return TextCodec.decode("");
    }
}
