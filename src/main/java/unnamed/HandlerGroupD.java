/*
 * Static table of two TextCodec handlers, each built from decoded text.
 */
package unnamed;

final class HandlerGroupD {

    static final TextCodec[] handlers = new TextCodec[]{
            new CodecHandlerI(TextCodec.decode("")),
            new CodecHandlerJ(TextCodec.decode(""))
    };
}
