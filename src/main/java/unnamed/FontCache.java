/*
 * Loads each of five typefaces from the app's font assets on its first request and keeps it in a
 * static field, so later calls return the same Typeface object. The Context is only used for its
 * assets on that first call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public class FontCache {
	/**
	 * Each field stays null until its getter first runs. Only the getters assign these fields, and
	 * they never reset them, so a font stays loaded for the life of the process.
	 */
	private static Typeface boldTypeface = null;
	private static Typeface bookTypeface = null;
	private static Typeface italicTypeface = null;
	private static Typeface hairlineTypeface = null;
	private static Typeface lightTypeface = null;
	
	public static Typeface getBoldTypeface(Context context) {
		if (boldTypeface == null)
			boldTypeface = Typeface.createFromAsset(context.getAssets(), "Fonts/CentraleSansBold.otf");
		
		return boldTypeface;
	}
	public static Typeface getBookTypeface(Context context) {
		if (bookTypeface == null)
			bookTypeface = Typeface.createFromAsset(context.getAssets(), "Fonts/CentraleSansBook.otf");
		
		return bookTypeface;
	}
	public static Typeface getItalicTypeface(Context context) {
		if (italicTypeface == null)
			italicTypeface = Typeface.createFromAsset(context.getAssets(), "Fonts/CentraleSansBook-Italic.otf");
		
		return italicTypeface;
	}
	public static Typeface getHairlineTypeface(Context context) {
		if (hairlineTypeface == null)
			hairlineTypeface = Typeface.createFromAsset(context.getAssets(), "Fonts/CentraleSans-Hairline.otf");
		
		return hairlineTypeface;
	}
	public static Typeface getLightTypeface(Context context) {
		if (lightTypeface == null)
			lightTypeface = Typeface.createFromAsset(context.getAssets(), "Fonts/CentraleSansLight.otf");
		
		return lightTypeface;
	}
}
