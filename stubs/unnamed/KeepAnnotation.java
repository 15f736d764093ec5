// Stand-in for the ad SDK's keep annotation: type only.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface KeepAnnotation {
}
