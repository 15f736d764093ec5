/*
 * Turns a Pair into "key=value" for a query string; only the value is URL-encoded and the key is
 * appended as is, while operate casts its argument, so a non-Pair throws ClassCastException.
 */
package unnamed;

import android.util.Pair;

import com.jalnoza.android.utils.AndroidUtils;
import com.jalnoza.android.utils.CollectionUtils;

public final class PairToQueryParam implements CollectionUtils.Function {
    public String formatPair(Pair<String, String> input) {
        return input.first.concat("=").concat(AndroidUtils.urlEncode(input.second));
    }
    @Override
    public Object operate(Object o) {return formatPair((Pair<String, String>)o);}
}
