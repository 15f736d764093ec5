package unnamed;

/**
 * Enumeration of the available server environments: production and staging
 */
public enum ServerEnvironment {
    /**
     * The constant names are lowercase, so name() and valueOf() work with these exact lowercase
     * strings.
     */
    staging,
    production
}
