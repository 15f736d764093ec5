// Stand-in for the renamed sign-in SDK (com.jalnoza): the reply headers.
package com.jalnoza.android.engage.net.async;

public class HttpResponseHeaders {
}
