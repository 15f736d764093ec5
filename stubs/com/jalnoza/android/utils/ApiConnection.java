// Stand-in for the renamed sign-in SDK (com.jalnoza): its API connection.
package com.jalnoza.android.utils;

import org.json.JSONObject;

public class ApiConnection {

    public interface FetchCallback {
        void run(Object response);
    }

    public interface FetchJsonCallback {
        void run(JSONObject response);
    }
}
