// Stand-in for the renamed sign-in SDK (com.jalnoza): the reply headers (orphan use only).
package com.jalnoza.android.engage.net.async;

public class HttpResponseHeaders {
}
