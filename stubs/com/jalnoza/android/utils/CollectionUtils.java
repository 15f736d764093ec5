// Stand-in for the renamed sign-in SDK (com.jalnoza): its collection helpers.
package com.jalnoza.android.utils;

public class CollectionUtils {

    public interface Function {
        Object operate(Object value);
    }
}
