/*
 * Restores a saved profile from shared preferences into AudienceManagerWorker when
 * AudienceManagerWorker.e() is true, then returns AudienceManagerWorker.f(); call() lets an
 * executor run this.
 */
package unnamed;

import android.content.SharedPreferences;

import com.adobe.mobile.AudienceManagerWorker;
import com.adobe.mobile.StaticMethods;
import com.adobe.mobile.StaticMethods.NullContextException;

import java.util.HashMap;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class AudienceProfileLoader implements Callable {
	
	public HashMap<String, Object> loadProfile() {
		if(AudienceManagerWorker.e()) {
			try {
				SharedPreferences aamPrefs = StaticMethods.a();
				// A null or empty stored value skips both parsing and the flag reset below.
				String UUID = aamPrefs.getString("AAMUserProfile", null);
				if((UUID != null) && (UUID.length() > 0)) {
			
					try {
						// StaticMethods.a converts the parsed JSON before AudienceManagerWorker.a
						// stores it; a parse failure is only logged.
						AudienceManagerWorker.a((StaticMethods.a(new JSONObject(UUID))));
					} 
					catch(JSONException e) {
						StaticMethods.b("Audience Manager - Problem accessing profile data (%s)", e.getLocalizedMessage());
					}
				
					// Runs whether or not parsing succeeded.
					AudienceManagerWorker.a(false);
				}
			} 
			catch (NullContextException e) {
				StaticMethods.a("Audience Manager - Problem accessing profile data (%s)", e.getMessage());
			}
		}
		// Returned in every case, including when the check fails or no context is available.
		return AudienceManagerWorker.f();
	}
	
	
	
	@Override
	public Object call() {
		return loadProfile();
	}
}
