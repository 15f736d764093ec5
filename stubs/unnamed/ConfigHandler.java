// Stand-in for the digital care library's product-menu handler.
package unnamed;

public interface ConfigHandler {

    boolean matchesResource(String id);
}
