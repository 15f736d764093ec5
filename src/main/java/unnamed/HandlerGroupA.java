/*
 * Holds a static table of four TextCodec handlers, each built from decoded text, created once at
 * class initialization.
 */
package unnamed;

final class HandlerGroupA {

    static final TextCodec[] handlers = new TextCodec[]{
            new CodecHandlerA(TextCodec.decode("")),
            new CodecHandlerB(TextCodec.decode("")),
            new CodecHandlerC(TextCodec.decode("")),
            new CodecHandlerD(TextCodec.decode(""))
    };
}
