package unnamed;

import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.core.base.GeneratorBase;

/**
 * Adds no members to Jackson's GeneratorBase and can be subclassed.
 */
public abstract class CustomJsonGenerator extends GeneratorBase {
    protected CustomJsonGenerator(int features, ObjectCodec codec) {
        super(features, codec);
    }
}
