/*
 * A deprecated base contract for legacy adapters, covering destroy and the classes of their
 * additional and server parameter types.
 */
package unnamed;

@Deprecated
public interface LegacyAdapter<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS extends LegacyServerParameters> {
    void destroy();

    Class<ADDITIONAL_PARAMETERS> getAdditionalParametersClass();

    Class<SERVER_PARAMETERS> getServerParametersClass();
}
