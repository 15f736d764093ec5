// Stand-in for the maker's DHP client library: the client configuration (orphan use only).
package com.philips.dhpclient;

public class DhpApiClientConfiguration {
}
