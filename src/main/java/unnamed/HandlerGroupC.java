/*
 * Static table of two TextCodec handlers, each built from decoded text.
 */
package unnamed;

final class HandlerGroupC {

    static final TextCodec[] handlers = new TextCodec[]{
            new CodecHandlerG(TextCodec.decode("")),
            new CodecHandlerH(TextCodec.decode(""))
    };
}
