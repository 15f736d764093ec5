/*
 * The two media kinds. MediaPayload names PHOTO "photo" and any other value "video".
 */
package unnamed;

public enum MediaType {
    PHOTO,
    VIDEO
}
