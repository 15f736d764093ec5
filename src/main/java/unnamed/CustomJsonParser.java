package unnamed;

import com.fasterxml.jackson.core.base.ParserBase;

/**
 * Adds no members to Jackson's ParserBase and can be subclassed.
 */
public class CustomJsonParser extends ParserBase {
}
