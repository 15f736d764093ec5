// Stand-in for the maker's DHP client library: the client configuration.
package com.philips.dhpclient;

public class DhpApiClientConfiguration {
}
