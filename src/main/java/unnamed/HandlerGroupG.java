/*
 * Static table of two TextCodec handlers, each built from decoded text.
 */
package unnamed;

final class HandlerGroupG {

    static final TextCodec[] handlers = new TextCodec[]{
            new CodecHandlerO(TextCodec.decode("")),
            new CodecHandlerP(TextCodec.decode(""))
    };
}
