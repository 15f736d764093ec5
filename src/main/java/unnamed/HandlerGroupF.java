/*
 * Static table of two TextCodec handlers, each built from decoded text.
 */
package unnamed;

final class HandlerGroupF {

    static final TextCodec[] handlers = new TextCodec[]{
            new CodecHandlerM(TextCodec.decode("")),
            new CodecHandlerN(TextCodec.decode(""))
    };
}
