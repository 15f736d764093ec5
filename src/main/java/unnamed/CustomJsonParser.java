/*
 * An abstract Jackson ParserBase subclass that only passes its IO context and feature flags to the
 * base constructor.
 */
package unnamed;

import com.fasterxml.jackson.core.base.ParserBase;
import com.fasterxml.jackson.core.io.IOContext;

public abstract class CustomJsonParser extends ParserBase {
    protected CustomJsonParser(IOContext ctxt, int features) {
        super(ctxt, features);
    }
}
