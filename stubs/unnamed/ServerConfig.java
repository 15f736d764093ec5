// Stand-in for the socket command server library's server settings: signatures only.
package unnamed;

public interface ServerConfig {

    String getAddress();

    int getPort();
}
