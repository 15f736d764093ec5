package unnamed;

import com.fasterxml.jackson.core.base.GeneratorBase;

/**
 * Adds no members to Jackson's GeneratorBase and cannot be subclassed.
 */
public final class CustomJsonGenerator extends GeneratorBase {
}
