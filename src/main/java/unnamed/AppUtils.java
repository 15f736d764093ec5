package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.cdp.registration.User;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AppUtils {
	public static String logTag = "logc279";
	
	public static String accessCode = "545557";
	public static String defaultSelection = "2";
	public static String defaultPin = "1234";
	public static boolean databaseBusy = false;
	/**
	 * Reference width in pixels that scaledWidth maps onto the screen width. scaledHeight uses
	 * 1136 as its reference height.
	 */
	public static int designWidth = 640;
	
	
	/**
	 * @desc Calculate a view's resized width according to screen density.
	 */
	@SuppressWarnings({ "deprecation" })
	public static int scaledWidth(Activity activity, int originalWidth) {
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		
		// Multiplies before dividing to keep integer precision. On a 1080-pixel-wide screen, 100
		// becomes 1080*100/640 = 168 (168.75 truncated).
		return metrics.widthPixels * originalWidth / designWidth;
	}
	
	
	/**
	 * @desc Calculate a view's resized height according to screen density.
	 */
	@SuppressWarnings({ "deprecation" })
	public static int scaledHeight(Activity activity, int originalHeight) {
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		
		// On a 1920-pixel-tall screen, 100 becomes 1920*100/1136 = 169 (169.01 truncated).
		return metrics.heightPixels * originalHeight / 1136;
	}
	
	
	/**
	 * @desc Generate a unique, incremental ID for a notification.
	 */
	public static int nextNotificationId(Context context) {
		int id = 0;
		
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
		// The counter persists across launches, so the first call ever returns 1.
		id = sharedPref.getInt("id_notif", 0) + 1;
		
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putInt("id_notif", id);
		// commit() writes synchronously, so the next call reads the new value.
		editor.commit();
		
		return id;
	}
	
	
	/**
	 * @desc Get a string value from a file in the res/strings folder.
	 * @param context The current application context.
	 * @param strName If this is an empty string, this method simply returns a blank string.
	 */
	public static String getStringByName(Context context, String strName) {
		String result = "";
		
		// The resource name is in effect a key string, here we convert it to an integer for use in the method code
		String packageName = context.getPackageName();
		// getIdentifier returns 0 for an unknown name, including an empty one. getString(0) then
		// throws and the empty result is kept.
		int resId = context.getResources().getIdentifier(strName, "string", packageName);
		
		try {
			result = context.getResources().getString(resId);
		} catch (Exception e) {
		}
		
		return result;
	}
	
	
	/**
	 * @desc Remove HTML tags from a string using regex.
	 * @param content The string to strip.
	 */
	public static String stripHtml(String content) {
		// Each tag becomes a space rather than vanishing, so "a<br>b" gives "a b". &nbsp; and
		// &amp; also become spaces. Null content throws.
		return content.replaceAll("<(.*?)\\>", " ").replaceAll("<(.*?)\\\n", " ").replaceFirst("(.*?)\\>", " ").replaceAll("&nbsp;", " ").replaceAll("&amp;", " ").trim();
	}
	
	
	/**
	 * @desc Apply scaling adjustments on a view's size, margins and padding.
	 */
	public static void applyScaling(Activity activity, View view, LayoutKind layoutType) {
		// Do not transform views whose layouts are set to either match_parent or wrap_content!
		if (view.getLayoutParams().width > 0) view.getLayoutParams().width = AppUtils.scaledHeight(activity, view.getLayoutParams().width);
		// Only positive sizes are scaled. match_parent (-1) and wrap_content (-2) are left as they
		// are.
		if (view.getLayoutParams().height > 0) view.getLayoutParams().height = AppUtils.scaledHeight(activity, view.getLayoutParams().height);
		
		// Padding, margins and text size all scale by screen height against the 1136 reference.
		view.setPadding(
			AppUtils.scaledHeight(activity, view.getPaddingLeft()),
			AppUtils.scaledHeight(activity, view.getPaddingTop()),
			AppUtils.scaledHeight(activity, view.getPaddingRight()),
			AppUtils.scaledHeight(activity, view.getPaddingBottom())
		);
		
		// GridLayout has no case, so its margins stay unscaled. Each cast throws
		// ClassCastException if the view's params do not match the given layout type.
		switch (layoutType) {
			case FrameLayout:
				((FrameLayout.LayoutParams) view.getLayoutParams()).topMargin = AppUtils.scaledHeight(activity, ((FrameLayout.LayoutParams) view.getLayoutParams()).topMargin);
				((FrameLayout.LayoutParams) view.getLayoutParams()).bottomMargin = AppUtils.scaledHeight(activity, ((FrameLayout.LayoutParams) view.getLayoutParams()).bottomMargin);
				((FrameLayout.LayoutParams) view.getLayoutParams()).leftMargin = AppUtils.scaledHeight(activity, ((FrameLayout.LayoutParams) view.getLayoutParams()).leftMargin);
				((FrameLayout.LayoutParams) view.getLayoutParams()).rightMargin = AppUtils.scaledHeight(activity, ((FrameLayout.LayoutParams) view.getLayoutParams()).rightMargin);
			break;
			case RelativeLayout:
				((RelativeLayout.LayoutParams) view.getLayoutParams()).topMargin = AppUtils.scaledHeight(activity, ((RelativeLayout.LayoutParams) view.getLayoutParams()).topMargin);
				((RelativeLayout.LayoutParams) view.getLayoutParams()).bottomMargin = AppUtils.scaledHeight(activity, ((RelativeLayout.LayoutParams) view.getLayoutParams()).bottomMargin);
				((RelativeLayout.LayoutParams) view.getLayoutParams()).leftMargin = AppUtils.scaledHeight(activity, ((RelativeLayout.LayoutParams) view.getLayoutParams()).leftMargin);
				((RelativeLayout.LayoutParams) view.getLayoutParams()).rightMargin = AppUtils.scaledHeight(activity, ((RelativeLayout.LayoutParams) view.getLayoutParams()).rightMargin);
			break;
			case LinearLayout:
				((LinearLayout.LayoutParams) view.getLayoutParams()).topMargin = AppUtils.scaledHeight(activity, ((LinearLayout.LayoutParams) view.getLayoutParams()).topMargin);
				((LinearLayout.LayoutParams) view.getLayoutParams()).bottomMargin = AppUtils.scaledHeight(activity, ((LinearLayout.LayoutParams) view.getLayoutParams()).bottomMargin);
				((LinearLayout.LayoutParams) view.getLayoutParams()).leftMargin = AppUtils.scaledHeight(activity, ((LinearLayout.LayoutParams) view.getLayoutParams()).leftMargin);
				((LinearLayout.LayoutParams) view.getLayoutParams()).rightMargin = AppUtils.scaledHeight(activity, ((LinearLayout.LayoutParams) view.getLayoutParams()).rightMargin);
			break;
		}
		
		if (view instanceof TextView) {
			TextView textView = (TextView)view;
			textView.setPaintFlags(textView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
			
			// getTextSize returns pixels, so the size is set back in COMPLEX_UNIT_PX to avoid
			// applying density twice.
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppUtils.scaledHeight(activity, (int)textView.getTextSize()));
			
		} else if (view instanceof EditText) {
			EditText textView = (EditText)view;
			textView.setPaintFlags(textView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
			
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppUtils.scaledHeight(activity, (int)textView.getTextSize()));
		}
	}
	
	
	/**
	 * @desc Copy the given input stream to the given output stream.
	 */
	public static void copyStream(InputStream input, OutputStream output) {
		// Copies in 1024-byte chunks until end of stream. Any error stops the copy and is rethrown unchecked.
		// Neither stream is closed here, so the caller owns both.
		try {
			byte[] buffer = new byte[1024];
			
			int bytesRead;
			while ((bytesRead = input.read(buffer, 0, buffer.length)) != -1) {
				output.write(buffer, 0, bytesRead);
			}
			
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Closes c if it is not null; an error while closing is ignored.
	 */
	public static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException ignored) {
			}
		}
	}
	
	
	/**
	 * @desc Check if camera is available on the device.
	 * @note For simplicity, this method only looks for a front-facing camera object.
	 */
	public static boolean hasFrontCamera() {
		boolean result = false;
		CameraInfo info = new CameraInfo();
		// Stops at the first front-facing camera. A device with no cameras gives false.
		for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
			Camera.getCameraInfo(i, info);
			if (info.facing == CameraInfo.CAMERA_FACING_FRONT) {
				result = true;
				break;
			}
		}
		
		return result;
	}
	
	
	/**
	 * @desc Retrieve a drawable resource id by its name.
	 */
	public static int getDrawableId(Context context, String name) {
		int id = 0;
		String packageName = context.getPackageName();
		
		try {
			// Returns 0 when no drawable has that name.
			id = context.getResources().getIdentifier(name, "drawable", packageName);
		} catch (Exception e) {
		}
		
		return id;
	}
	
	
	public static String getAppVersionName(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Falls back to "0" when the package info cannot be read.
        return (packageInfo != null) ? packageInfo.versionName : "0";
    }

	public static boolean isUserVerified(Context context) {
		User user = new User(context);
		// True only when a user instance exists and its email verification status is true.
		if (user.getUserInstance(context) != null) {
			if (user.getEmailVerificationStatus(context))
				return true;
		}
		return false;
	}
}
