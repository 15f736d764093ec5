/*
 * Runs the registration start-up sequence. It parses the bundled configuration.json, switches on
 * the HSDP flow when HSDP is available, announces PARSING_COMPLETED and registers the helper's
 * status receiver for the two flow-download broadcasts. It then calls the init method for the
 * configured environment. The helper's mJalnozaIntialized flag is read and cleared first, and its
 * old value goes into the init call, so the init method learns the previous state while the flag
 * itself reads false.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.philips.cdp.registration.configuration.RegistrationConfiguration;
import com.philips.cdp.registration.events.EventHelper;
import com.philips.cdp.registration.settings.RegistrationHelper;
import com.philips.cdp.registration.ui.utils.NetworkUtility;
import com.philips.cdp.registration.ui.utils.RLog;

/**
 * Parses the registration configuration, then starts Jalnoza for the configured environment with
 * that environment's client ID.
 */
public class JalnozaInitializer implements Runnable {
    /**
     * Supplies the configuration parser, the HSDP check, the status receiver, the initialized flag
     * and the per-environment init methods.
     */
    final RegistrationHelper helper;
    /**
     * Used only to get the LocalBroadcastManager; parsing, the network check and every init call
     * use helper.mContext instead.
     */
    final Context context;
    /**
     * Passed unchanged to whichever init method runs.
     */
    final String flowName;

    public JalnozaInitializer(RegistrationHelper helper, Context context, String flowName) {
        this.helper = helper;
        this.context = context;
        this.flowName = flowName;
    }

    @Override
    public void run() {
        helper.parseConfigurationJson(helper.mContext,
                "registration/configuration/configuration.json");

        // This run only ever sets isHsdpFlow to true and never clears it, so a true left from an
        // earlier run is kept.
        if (helper.isHsdpAvailable()) {
            helper.isHsdpFlow = true;
        }

        // Listeners are told parsing is done before Jalnoza setup starts, so they do not wait for
        // the flow download.
        EventHelper.getInstance().notifyEventOccurred("PARSING_COMPLETED");
        // Download success and download failure both go to the same helper.jalnozaStatusReceiver,
        // which is registered before any init call so it is already in place when setup starts.
        IntentFilter intentFilter = new IntentFilter(
                "com.jalnoza.android.Jump.DOWNLOAD_FLOW_SUCCESS");
        intentFilter.addAction("com.jalnoza.android.Jump.FAILED_TO_DOWNLOAD_FLOW");
        LocalBroadcastManager.getInstance(context).registerReceiver(
                helper.jalnozaStatusReceiver, intentFilter);
        String micrositeId = RegistrationConfiguration.getInstance()
                .getPilConfiguration().getMicrositeId();
        RLog.i("JalnozaInitialize",
                "Mixrosite ID : " + micrositeId);
        String environmentName = RegistrationConfiguration.getInstance()
                .getPilConfiguration().getRegistrationEnvironment();
        RLog.i("JalnozaInitialize",
                "Registration Environment : " + environmentName);
        // The old value is saved before the flag is cleared: if the flag was true, true is passed
        // to the init method while the helper's flag now reads false.
        boolean jalnozaInitialized = helper.mJalnozaIntialized;
        helper.mJalnozaIntialized = false;
        // With no network, or an environment name that matches none of the five below, no init
        // runs and mJalnozaIntialized stays false.
        if (NetworkUtility.isNetworkAvailable(helper.mContext)) {
            // Names are matched ignoring case, so "production" or "PRODUCTION" select the
            // Production branch; a null environment name matches none of them.
            if ("Evaluation"
                    .equalsIgnoreCase(environmentName)) {
                RLog.i("JalnozaInitialize",
                        "Client ID : "
                                + RegistrationConfiguration.getInstance()
                                .getJalnoZaConfiguration().getClientIds()
                                .getEvaluationId());
                // Each branch logs and then passes the client ID for its own environment from the
                // same client-ID set. The branches differ only in the ID getter and the init
                // method, and all five pass their arguments in the same order.
                helper.initEvalSettings(
                        helper.mContext,
                        RegistrationConfiguration.getInstance()
                                .getJalnoZaConfiguration().getClientIds()
                                .getEvaluationId(), micrositeId,
                        environmentName, jalnozaInitialized, flowName);
            } else if ("Production"
                    .equalsIgnoreCase(environmentName)) {
                RLog.i("JalnozaInitialize",
                        "Client ID : "
                                + RegistrationConfiguration.getInstance()
                                .getJalnoZaConfiguration().getClientIds()
                                .getProductionId());
                helper.initProdSettings(
                        helper.mContext,
                        RegistrationConfiguration.getInstance()
                                .getJalnoZaConfiguration().getClientIds()
                                .getProductionId(), micrositeId,
                        environmentName, jalnozaInitialized, flowName);

            } else if ("Development"
                    .equalsIgnoreCase(environmentName)) {
                RLog.i("JalnozaInitialize",
                        "Client ID : "
                                + RegistrationConfiguration.getInstance()
                                .getJalnoZaConfiguration().getClientIds()
                                .getDevelopmentId());
                helper.initDevSettings(
                        helper.mContext,
                        RegistrationConfiguration.getInstance()
                                .getJalnoZaConfiguration().getClientIds()
                                .getDevelopmentId(), micrositeId,
                        environmentName, jalnozaInitialized, flowName);

            } else if ("Testing"
                    .equalsIgnoreCase(environmentName)) {
                RLog.i("JalnozaInitialize",
                        "Client ID : "
                                + RegistrationConfiguration.getInstance()
                                .getJalnoZaConfiguration().getClientIds()
                                .getTestingId());
                // Testing and Staging use initTesting and initStaging, while the other three use
                // the init…Settings methods.
                helper.initTesting(helper.mContext,
                        RegistrationConfiguration.getInstance()
                                .getJalnoZaConfiguration().getClientIds()
                                .getTestingId(), micrositeId,
                        environmentName, jalnozaInitialized, flowName);

            } else if ("Staging"
                    .equalsIgnoreCase(environmentName)) {
                RLog.i("JalnozaInitialize",
                        "Client ID : "
                                + RegistrationConfiguration.getInstance()
                                .getJalnoZaConfiguration().getClientIds()
                                .getStagingId());
                helper.initStaging(
                        helper.mContext,
                        RegistrationConfiguration.getInstance()
                                .getJalnoZaConfiguration().getClientIds()
                                .getStagingId(), micrositeId,
                        environmentName, jalnozaInitialized, flowName);
            }
        }
    }
}
