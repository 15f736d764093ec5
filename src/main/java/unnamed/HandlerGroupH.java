/*
 * Static table of two TextCodec handlers, each built from decoded text.
 */
package unnamed;

final class HandlerGroupH {

    static final TextCodec[] handlers = new TextCodec[]{
            new CodecHandlerQ(TextCodec.decode("")),
            new CodecHandlerR(TextCodec.decode(""))
    };
}
