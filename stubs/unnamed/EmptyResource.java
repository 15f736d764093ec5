// Stand-in for the string-hiding codec subclass EmptyResource: name and constructor only, no decoding.
package unnamed;

final class EmptyResource extends TextCodec {

    EmptyResource(byte[] data) {
        super(data);
    }
}
