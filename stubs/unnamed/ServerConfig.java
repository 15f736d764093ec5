// Stand-in for the socket command server library's server settings: signatures only, no job runs it.
package unnamed;

public interface ServerConfig {

    String getAddress();

    int getPort();
}
