/*
 * Static table of two TextCodec handlers, each built from decoded text.
 */
package unnamed;

final class HandlerGroupB {

    static final TextCodec[] handlers = new TextCodec[]{
            new CodecHandlerE(TextCodec.decode("")),
            new CodecHandlerF(TextCodec.decode(""))
    };
}
