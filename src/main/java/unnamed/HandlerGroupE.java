/*
 * Static table of two TextCodec handlers, each built from decoded text.
 */
package unnamed;

final class HandlerGroupE {

    static final TextCodec[] handlers = new TextCodec[]{
            new CodecHandlerK(TextCodec.decode("")),
            new CodecHandlerL(TextCodec.decode(""))
    };
}
