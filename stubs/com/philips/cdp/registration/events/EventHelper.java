// Stand-in for the maker's registration library (sign-in service): its event notifier.
package com.philips.cdp.registration.events;

public class EventHelper {

    private static final EventHelper instance = new EventHelper();

    public static EventHelper getInstance() {
        return instance;
    }

    public void notifyEventOccurred(String event) {
    }
}
