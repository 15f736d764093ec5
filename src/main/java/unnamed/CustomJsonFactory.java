/*
 * Extends Jackson's JsonFactory with its own parser and generator feature bitmasks, each
 * initialised from defaults collected once from ParserFeature and GeneratorFeature.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.ObjectCodec;

public class CustomJsonFactory extends JsonFactory {
    static final int DEFAULT_GENERATOR_FEATURES;
    static final int DEFAULT_PARSER_FEATURES;
    protected int parserFeatures;
    protected int generatorFeatures;

    public CustomJsonFactory() {
        this(null);
    }

    public CustomJsonFactory(ObjectCodec codec) {
        super(codec);
        parserFeatures = DEFAULT_PARSER_FEATURES;
        generatorFeatures = DEFAULT_GENERATOR_FEATURES;
    }

    static {
        // Every feature in both enums defaults to false, so both default masks are 0.
        DEFAULT_GENERATOR_FEATURES = GeneratorFeature.collectDefaults();
        DEFAULT_PARSER_FEATURES = ParserFeature.collectDefaults();
    }
}
