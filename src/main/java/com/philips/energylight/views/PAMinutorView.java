/*
 * Circular time picker with two modes. In hour mode, dragging an inner hand picks the hour, with
 * one full turn covering 24 hours, and dragging an outer hand picks the minutes; the result shows
 * as HH:MM, plus a 12-hour AM/PM line when the language is en_US. In the other mode a single outer
 * hand picks a duration of 0 to 59 minutes, shown as a number followed by a unit word. onTouch
 * turns the finger's angle around the center into a hand rotation and the matching text. initHands
 * and the animate methods run a scripted demo together with background tasks and animator
 * listeners, and these reach private state through the static accessors at the end of the class.
 * getTime and getDuration read the chosen value back from the text views.
 */
package com.philips.energylight.views;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import unnamed.AppUtils;
import unnamed.FontCache;
import unnamed.LayoutKind;
import unnamed.PAMinutorAnimatorListener;
import unnamed.PAMinutorCountdownEndTask;
import unnamed.PAMinutorCountdownTask;
import unnamed.PAMinutorHourTextTask;
import unnamed.PAMinutorSwapListener;
import unnamed.SettingsDao;

public class PAMinutorView extends RelativeLayout implements View.OnTouchListener {

	private ImageView				hourHand;
	private ImageView				hourHandShadow;
	private ImageView				minuteHand;
	private ImageView				minuteHandShadow;
	private TextView				hourText;
	private TextView				minuteText;
	private TextView				separatorText;
	private TextView				amPmText;

	private Typeface				lightTypeface;
	private Typeface				regularTypeface;

	/**
	 * Last finger position in view pixels, updated on each ACTION_MOVE.
	 */
	private float					touchY;
	private float					touchX;

	/**
	 * Ring bounds used to hit-test touches. initViews replaces these defaults with values scaled
	 * to viewSize. Touches between ringInnerRadius and ringOuterRadius drive the minute hand, and
	 * touches between hourInnerRadius and hourOuterRadius drive the hour hand.
	 */
	private int						ringOuterRadius	= 300;
	private int						ringInnerRadius	= 180;

	private int						hourOuterRadius	= 180;
	private int						hourInnerRadius	= 130;

	/**
	 * Current time string. In hour mode it must keep the shape two-digit hour, one-character
	 * separator, two-digit minute, because the code slices it at fixed indexes 0–2 and 3–5.
	 */
	private String					timeText		= "00:00";
	private int						hour24			= 0;
	private int						hour12			= 0;
	private int						minuteValue		= 0;
	/**
	 * hourMode picks the clock layout, and hourSelected says which hand a drag moves. autoSwitch
	 * starts true and makes an hour-mode picker go from hour to minute on its own; it is cleared
	 * by the release that follows a minute drag.
	 */
	private boolean					hourMode		= false;
	private boolean					hourSelected	= false;
	private boolean					autoSwitch		= true;

	private boolean					use12HourFormat	= false;

	private int						centerOffset;

	private Point					center;

	private int						hourStartAngle	= 0;
	private int						minuteStartAngle= 0;
	private int						hourEndAngle	= 0;
	private int						minuteEndAngle	= 0;

	/**
	 * Public value that animateMinuteHand resets to 20 before each countdown task starts. It is
	 * not read anywhere inside this class.
	 */
	public int						tickStep		= 20;

	/**
	 * Background tasks for the demo. clearAnimation cancels any of them that are still running.
	 */
	private PAMinutorHourTextTask			hourTask			= null;
	private PAMinutorCountdownTask		minuteTask			= null;
	private PAMinutorCountdownEndTask	resetTask			= null;
	private String					initialTime;

	private boolean					readOnly;
	private PAMainActivity				activity;
	private int						viewSize;
	/**
	 * Screen width divided by the design width. It converts touch distances into the same units as
	 * the radii.
	 */
	private float					pxScale;

	public PAMinutorView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		activity = (PAMainActivity) context;
		initViews();
	}

	/**
	 * size is the side of the square clock in pixels. A non-empty initialTime is read as HH:mm in
	 * hour mode, and as a minute count otherwise.
	 */
	public PAMinutorView(final Context context, final boolean hourMode, final int size, final boolean readOnly,
			final String initialTime) {
		super(context);
		activity = (PAMainActivity) context;
		this.hourMode = hourMode;
		viewSize = size;
		this.readOnly = readOnly;
		this.initialTime = initialTime;
		initViews();
	}

	private void initViews() {
		// The radii scale with viewSize against a 640-unit design height. For example, if
		// scaledHeight returns 1280 for 640 and viewSize is 640, the outer ring radius is
		// 640*300/1280 = 150 and the hour band runs from 65 to 90. Integer division drops any
		// fraction.
		hourOuterRadius = (viewSize * 180) / AppUtils.scaledHeight(activity, 640);
		ringInnerRadius = (viewSize * 180) / AppUtils.scaledHeight(activity, 640);
		ringOuterRadius = (viewSize * 300) / AppUtils.scaledHeight(activity, 640);
		hourInnerRadius = (viewSize * 130) / AppUtils.scaledHeight(activity, 640);

		// Only the exact language code en_US turns on the 12-hour AM/PM line.
		if ("en_US".equals(SettingsDao.getLanguage(activity))) {
			use12HourFormat = true;
		} else {
			use12HourFormat = false;
		}

		lightTypeface = FontCache.getLightTypeface(activity);
		regularTypeface = FontCache.getHairlineTypeface(activity);

		final DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

		pxScale = (float) metrics.widthPixels / (float) AppUtils.designWidth;

		((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pa_minutor_view,
				this, true);

		final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(viewSize, viewSize);
		params.addRule(CENTER_IN_PARENT);

		final ImageView ringView = (ImageView) findViewById(R.id.minutor_ringView);
		minuteHand = (ImageView) findViewById(R.id.minutor_handView);
		minuteHandShadow = (ImageView) findViewById(R.id.minutor_shadowView);

		ringView.setLayoutParams(params);
		minuteHand.setLayoutParams(params);
		minuteHandShadow.setLayoutParams(params);

		// The hour hand, its shadow and the inner shadow are sized at 436/640 of the clock. The
		// text size below uses 110/640 in the same way.
		int handSize = AppUtils.scaledHeight(activity, 436) * viewSize / AppUtils.scaledHeight(activity, 640);
		final RelativeLayout.LayoutParams handParams = new RelativeLayout.LayoutParams(handSize, handSize);
		handParams.addRule(CENTER_IN_PARENT);

		final ImageView innerShadowView = (ImageView) findViewById(R.id.minutor_innerShadowView);
		hourHandShadow = (ImageView) findViewById(R.id.minutor_hourHandShadow);
		hourHand = (ImageView) findViewById(R.id.minutor_hourHand);

		innerShadowView.setLayoutParams(handParams);
		hourHandShadow.setLayoutParams(handParams);
		hourHand.setLayoutParams(handParams);

		final ImageView maskView = (ImageView) findViewById(R.id.minutor_maskView);
		maskView.setLayoutParams(params);

		separatorText = (TextView) findViewById(R.id.minutor_separatorText);
		AppUtils.applyScaling(activity, separatorText, LayoutKind.RelativeLayout);
		separatorText.setTypeface(FontCache.getLightTypeface(activity));

		minuteText = (TextView) findViewById(R.id.minutor_minuteText);
		AppUtils.applyScaling(activity, minuteText, LayoutKind.RelativeLayout);
		minuteText.setTypeface(FontCache.getLightTypeface(activity));

		hourText = (TextView) findViewById(R.id.minutor_hourText);
		AppUtils.applyScaling(activity, hourText, LayoutKind.RelativeLayout);
		hourText.setTypeface(FontCache.getLightTypeface(activity));

		final int textSize = (AppUtils.scaledHeight(activity, 110) * viewSize / AppUtils.scaledHeight(activity, 640));
		minuteText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		separatorText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		hourText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		amPmText = (TextView) findViewById(R.id.minutor_amPmText);
		AppUtils.applyScaling(activity, amPmText, LayoutKind.LinearLayout);
		amPmText.setTypeface(FontCache.getLightTypeface(activity));

		if (hourMode) {
			minuteText.setVisibility(View.VISIBLE);
			hourText.setVisibility(View.VISIBLE);
		} else {
			minuteText.setVisibility(View.GONE);
			hourText.setVisibility(View.GONE);
			resetTextColors();
		}

		// A non-empty initialTime sets the text and the hands. Otherwise hour mode shows the
		// default 00:00 and duration mode shows 00 min, and the AM/PM line appears only for an
		// editable 12-hour hour picker.
		if (initialTime != null && initialTime.length() > 0) {
			applyInitialTime();
		} else {
			if (use12HourFormat && hourMode && !readOnly) {
				amPmText.setVisibility(View.VISIBLE);
				amPmText.setText("12:00 AM");
			} else {
				amPmText.setVisibility(View.GONE);
			}
	
			if (!hourMode) {
				timeText = "00 min";
			}
			separatorText.setText(timeText);
		}

		// Touches arrive through the mask view, which is the clock-sized square centered in this
		// view. Its coordinates are therefore measured from the square's top-left corner, with the
		// center at half the size.
		maskView.setOnTouchListener(this);

		centerOffset = viewSize / 2;
		center = new Point(centerOffset, centerOffset);

		// Hour mode starts with the hour hand active and the hour text highlighted. Duration mode
		// shows only the minute hand.
		if (hourMode) {
			hourHand.setVisibility(View.VISIBLE);
			hourHandShadow.setVisibility(View.GONE);
			minuteHandShadow.setVisibility(View.GONE);
			minuteHand.setVisibility(View.GONE);

			innerShadowView.setVisibility(View.VISIBLE);
			hourSelected = true;
			highlightHourText();
			setTimeText(timeText);
		} else {
			hourHand.setVisibility(View.GONE);
			hourHandShadow.setVisibility(View.GONE);
			minuteHandShadow.setVisibility(View.GONE);
			minuteHand.setVisibility(View.VISIBLE);

			innerShadowView.setVisibility(View.GONE);
			hourSelected = false;
			minuteText.setTextColor(Color.WHITE);
		}
	}

	/**
	 * Prepares the scripted demo. The text shows 08:20, both hands start at 120 degrees, and end
	 * angles of 150 for the hour hand and 60 for the minute hand are stored for the animate
	 * methods. The reset task is then started in parallel.
	 */
	public void initHands() {
		hourText.setTypeface(lightTypeface);
		separatorText.setTypeface(lightTypeface);
		minuteText.setTypeface(lightTypeface);

		highlightAllText();
		highlightMinuteText();
		setTimeText("08:20");

		hourStartAngle = 120;
		minuteStartAngle = 120;
		hourEndAngle = 150;
		minuteEndAngle = 60;

		hourHand.setRotation(hourStartAngle);
		hourHandShadow.setRotation(hourStartAngle);
		minuteHand.setRotation(minuteStartAngle);
		minuteHandShadow.setRotation(minuteStartAngle);

		minuteHandShadow.setVisibility(View.VISIBLE);
		hourHandShadow.setVisibility(View.VISIBLE);
		hourHand.setVisibility(View.GONE);

		resetTask = new PAMinutorCountdownEndTask(PAMinutorView.this, false);
		resetTask.executeParallel();
	}

	/**
	 * Turns the hour hand and its shadow from hourStartAngle to hourEndAngle over 1.5 seconds
	 * while a text task runs in parallel. The attached listener is notified as the animation runs
	 * and ends.
	 */
	public void animateHourHand() {
		hourHand.clearAnimation();
		hourHandShadow.clearAnimation();
		hourHandShadow.setVisibility(GONE);
		hourHand.setVisibility(VISIBLE);
		final AnimatorSet animation = new AnimatorSet();
		animation.playTogether(ObjectAnimator.ofFloat(hourHand, "rotation", hourStartAngle, hourEndAngle));
		animation.playTogether(ObjectAnimator.ofFloat(hourHandShadow, "rotation", hourStartAngle, hourEndAngle));
		animation.setDuration(1500);
		animation.start();

		hourTask = new PAMinutorHourTextTask(PAMinutorView.this, null);
		hourTask.executeParallel();

		animation.addListener(new PAMinutorAnimatorListener(PAMinutorView.this));
	}

	/**
	 * Same pattern for the minute hand. Outside code reaches it only through animateMinuteOf.
	 */
	private void animateMinuteHand() {
		minuteHand.clearAnimation();
		minuteHandShadow.clearAnimation();

		minuteHandShadow.setVisibility(GONE);
		minuteHand.setVisibility(VISIBLE);
		final AnimatorSet animation = new AnimatorSet();
		animation.playTogether(ObjectAnimator.ofFloat(minuteHand, "rotation", minuteStartAngle, minuteEndAngle));
		animation.playTogether(ObjectAnimator.ofFloat(minuteHandShadow, "rotation", minuteStartAngle, minuteEndAngle));
		animation.setDuration(1500);
		animation.start();

		tickStep = 20;
		minuteTask = new PAMinutorCountdownTask(PAMinutorView.this, null);
		minuteTask.executeParallel();

		animation.addListener(new PAMinutorSwapListener(PAMinutorView.this));
	}

	@Override
	public boolean onTouch(final View v, final MotionEvent event) {
		// A read-only clock consumes no touches.
		if (readOnly)
			return false;

		final int eventAction = event.getAction();
		switch (eventAction) {

			case MotionEvent.ACTION_DOWN:
				final Point touchPoint = new Point((int) event.getX(), (int) event.getY());
				// The distance from the center is divided by pxScale before it is compared with
				// the radii.
				final float distance = (float) Math.sqrt(Math.pow(center.x - touchPoint.x, 2)
						+ Math.pow(center.y - touchPoint.y, 2))
						/ pxScale;

				// On ACTION_DOWN, a touch outside the active band returns false and leaves the
				// gesture unconsumed. Duration mode accepts only the outer ring. While autoSwitch
				// is on, hourSelected decides which band counts. Once autoSwitch is off, the band
				// that was touched chooses the hand, and the matching hand is shown.
				if (!hourMode) {
					if (distance < ringInnerRadius || distance > ringOuterRadius) {
						return false;
					}
				} else if (autoSwitch) {
					if (hourSelected) {
						if (distance < hourInnerRadius || distance > hourOuterRadius)
							return false;
					} else {
						if (distance < ringInnerRadius || distance > ringOuterRadius)
							return false;
					}
				} else {
					if (distance > hourInnerRadius && distance < hourOuterRadius) {
						hourSelected = true;
						hourHand.setVisibility(VISIBLE);
						hourHandShadow.setVisibility(GONE);
						minuteHand.setVisibility(GONE);
						minuteHandShadow.setVisibility(VISIBLE);
					} else if (distance > ringInnerRadius && distance < ringOuterRadius) {
						hourSelected = false;
						hourHand.setVisibility(GONE);
						hourHandShadow.setVisibility(VISIBLE);
						minuteHand.setVisibility(VISIBLE);
						minuteHandShadow.setVisibility(GONE);
					} else {
						return false;
					}
				}

				break;

			case MotionEvent.ACTION_MOVE:
				touchX = event.getX();
				touchY = event.getY();

				// clockwise angle from 12 o'clock
				float currentAngle = (float) Math.toDegrees((float) Math.atan2((touchX - centerOffset), (centerOffset
						- touchY)));

				// atan2 returns a value from -180 to 180, and adding 360 to negatives maps it onto
				// 0 to 360. For example, a touch straight left of the center gives -90, which
				// becomes 270.
				if (currentAngle < 0.0f) {
					currentAngle += 360.0f;
				}

				if (hourSelected) {
					hourHand.setRotation(currentAngle);
					hourHandShadow.setRotation(currentAngle);
				} else {
					minuteHand.setRotation(currentAngle);
					minuteHandShadow.setRotation(currentAngle);
				}

				if (hourMode) {
					if (hourSelected) {
						// One full turn is 24 hours, so 90 degrees gives hour 6 and 270 degrees
						// gives 18. The minute part of timeText is kept as it was.
						hour24 = (int) (currentAngle * 24.0f / 360.0f);
						final String minutes = timeText.substring(3, timeText.length());
						final String hours = (hour24 < 10 ? "0" : "") + hour24;

						timeText = hours + getResources().getString(R.string.GEN_TimeSeparator) + minutes;

						highlightHourText();
						hourText.setText(hours);
						separatorText.setText(getResources().getString(R.string.GEN_TimeSeparator));
						minuteText.setText(timeText.substring(3, 5));
					} else {
						// One full turn is 60 minutes, so 90 degrees gives 15, and 54 degrees
						// gives 9, which is padded to 09. Only the first two characters of the old
						// timeText survive.
						minuteValue = (int) (currentAngle * 60.0f / 360.0f);
						final String minutes = (minuteValue < 10 ? "0" : "") + minuteValue;

						timeText = timeText.substring(0, 2);
						timeText += getResources().getString(R.string.GEN_TimeSeparator);
						timeText += minutes;
						highlightMinuteText();
						hourText.setText(timeText.substring(0, 2));
						separatorText.setText(getResources().getString(R.string.GEN_TimeSeparator));
						minuteText.setText(minutes);
					}
				} else {
					// Duration mode: 180 degrees gives 30, shown as 30 followed by the unit word.
					// No zero padding is applied here.
					timeText = ((int) (currentAngle * 60.0f / 360.0f)) + "";
					timeText += " "
							+ getResources().getString(R.string.GEN_SetupSecLongProgramLightMinutorMinutePlaceHolder);

					separatorText.setText(timeText);
					separatorText.setTextColor(Color.WHITE);
				}

				// 12-hour line: hour 0 becomes 12 AM, hours 1 to 11 stay AM, 12 stays as 12 PM,
				// and 13 to 23 lose 12 and are PM. For example, hour24 18 with minutes 45 shows
				// 06:45 PM. Characters 2 to 4 of timeText supply the separator and the minutes.
				if (use12HourFormat && hourMode) {
					final String displayText = timeText.substring(2, 5);
					if (hour24 > 12) {
						hour12 = hour24 - 12;
					} else if (hour24 == 0) {
						hour12 = 12;
					} else {
						hour12 = hour24;
					}
					final String hour12String = (hour12 < 10 ? "0" : "") + hour12;
					final String finalString = hour12String + displayText;
					final String amPmTime = hour24 >= 12 ? finalString + " PM" : finalString + " AM";
					amPmText.setText(amPmTime);
				}

				break;

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// A release after an automatic hour drag passes control to the minute hand. A
				// later release in hour mode shows both hands as shadows, turns the text white and
				// clears autoSwitch, so from then on ACTION_DOWN picks the hand by the band that
				// is touched.
				if (hourSelected && autoSwitch) {
					hourHand.setVisibility(GONE);
					hourHandShadow.setVisibility(VISIBLE);
					minuteHand.setVisibility(VISIBLE);
					minuteHandShadow.setVisibility(GONE);
					highlightMinuteText();
					setTimeText(timeText);
					hourSelected = false;
				} else if (hourMode) {
					hourHand.setVisibility(GONE);
					hourHandShadow.setVisibility(VISIBLE);
					minuteHand.setVisibility(GONE);
					minuteHandShadow.setVisibility(VISIBLE);
					setTimeText(timeText);
					resetTextColors();
					autoSwitch = false;
				}

				break;

			default:
				return false;
		}

		return true;
	}

	/**
	 * Splits an HH:MM string: characters 0–1 go to the hour view and characters 3–4 to the minute
	 * view. The separator comes from resources, not from the string. A string shorter than five
	 * characters throws.
	 */
	private void setTimeText(final String time) {
		separatorText.setText(getResources().getString(R.string.GEN_TimeSeparator));
		hourText.setText(time.substring(0, 2));
		minuteText.setText(time.substring(3, 5));
	}

	/**
	 * Uses initialTime to place the hands. In hour mode, 07:30 gives an hour angle of 7*360/24 =
	 * 105 and a minute angle of 180; if parsing fails, the text is still set but the hands are not
	 * moved. In duration mode initialTime is a minute count, so 25 gives 150 degrees and a
	 * non-number gives 0.
	 */
	private void applyInitialTime() {
		timeText = initialTime;

		if (hourMode) {
			final SimpleDateFormat timeParser = new SimpleDateFormat("HH:mm");
			Date startDate = null;
			try {
				startDate = timeParser.parse(initialTime);
			} catch (final ParseException e) {
				e.printStackTrace();
			}

			setTimeText(timeText);
			// Same 12-hour conversion as in onTouch, using the first two characters. An hour that
			// cannot be parsed counts as 0 and shows as 12 AM.
			if (use12HourFormat && hourMode) {
				amPmText.setVisibility(VISIBLE);
				final String displayText = initialTime.substring(2, 5);
				int hour = 0;
				try {
					hour = Integer.parseInt(initialTime.substring(0, 2));
				} catch (final Exception e) {

				}
				final int displayHour;
				if (hour > 12) {
					displayHour = hour - 12;
				} else if (hour == 0) {
					displayHour = 12;
				} else {
					displayHour = hour;
				}
				final String hour12String = (displayHour < 10 ? "0" : "") + displayHour;
				final String finalString = hour12String + displayText;
				final String amPmTime = hour >= 12 ? finalString + " PM" : finalString + " AM";
				amPmText.setText(amPmTime);
			} else {
				amPmText.setVisibility(GONE);
			}

			if (startDate != null) {
				final Calendar cal = GregorianCalendar.getInstance();
				cal.setTime(startDate);
				final int hours = cal.get(Calendar.HOUR_OF_DAY);
				final int minutes = cal.get(Calendar.MINUTE);
				hour24 = hours;
				final int minuteAngle = minutes * 360 / 60;
				final int hourAngle = hours * 360 / 24;
				hourHand.setRotation(hourAngle);
				hourHandShadow.setRotation(hourAngle);
				minuteHand.setRotation(minuteAngle);
				minuteHandShadow.setRotation(minuteAngle);

				minuteHand.setVisibility(GONE);
				minuteHandShadow.setVisibility(VISIBLE);
				hourHandShadow.setVisibility(GONE);
				hourHand.setVisibility(VISIBLE);
			}
		} else {
			timeText = initialTime + " " + getResources().getString(R.string.GEN_SetupSecLongProgramLightMinutorMinutePlaceHolder);
			separatorText.setText(timeText);
			int minutes = 0;
			try {
				minutes = Integer.parseInt(initialTime);
			} catch (final Exception e) {

			}
			final int angle = (minutes * 360) / 60;

			minuteHand.setRotation(angle);
			minuteHandShadow.setRotation(angle);

			minuteHand.setVisibility(VISIBLE);
			minuteHandShadow.setVisibility(GONE);
		}
	}

	/**
	 * Shows 10:10 in white without moving the hands.
	 */
	public void resetToDefault() {
		setTimeText("10:10");
		resetTextColors();
	}

	private void resetTextColors() {
		hourText.setTextColor(Color.WHITE);
		separatorText.setTextColor(Color.WHITE);
		minuteText.setTextColor(Color.WHITE);
	}

	/**
	 * All three text parts take the highlight color.
	 */
	private void highlightAllText() {
		hourText.setTextColor(getResources().getColor(R.color.hue_blue));
		separatorText.setTextColor(getResources().getColor(R.color.hue_blue));
		minuteText.setTextColor(getResources().getColor(R.color.hue_blue));
	}

	/**
	 * The hour part and the separator turn white, and the minute part takes the highlight color.
	 * highlightMinuteText below does the reverse for the hour and minute parts.
	 */
	private void highlightHourText() {
		hourText.setTextColor(Color.WHITE);
		separatorText.setTextColor(Color.WHITE);
		minuteText.setTextColor(getResources().getColor(R.color.hue_blue));
	}

	private void highlightMinuteText() {
		hourText.setTextColor(getResources().getColor(R.color.hue_blue));
		separatorText.setTextColor(Color.WHITE);
		minuteText.setTextColor(Color.WHITE);
	}

	private void setHourText(final String time) {
		highlightHourText();
		setTimeText(time);
	}

	private void setMinutesText(final String time) {
		highlightMinuteText();
		setTimeText(time);
	}

	/**
	 * Duration mode only. It parses the number before the first space in the separator text, so 25
	 * min gives 25. Hour mode, text without a space, or a non-number all return 0.
	 */
	public int getDuration() {
		int minutes = 0;
		if (!hourMode) {
			final String durationText = separatorText.getText().toString();
			try {
				final int endIndex = separatorText.getText().toString().indexOf(" ");
				final String sub = durationText.substring(0, endIndex);
				minutes = Integer.parseInt(sub);
			} catch (final Exception e) {

			}
		}
		return minutes;
	}

	/**
	 * Joins the visible parts. Hour mode gives a value such as 07:30. Duration mode gives only the
	 * separator view's text, such as 25 min.
	 */
	public String getTime() {
		String time = "";
		if (hourText.getVisibility() == View.VISIBLE) {
			time += hourText.getText().toString();
		}
		time += separatorText.getText().toString();
		if (minuteText.getVisibility() == View.VISIBLE) {
			time += minuteText.getText().toString();
		}
		return time;
	}

	/**
	 * Cancels whichever demo tasks are still running and sets all three task fields to null.
	 */
	@Override
	public void clearAnimation() {
		if (hourTask != null && !hourTask.isCancelled()) {
			hourTask.cancel(true);
		}
		hourTask = null;

		if (minuteTask != null && !minuteTask.isCancelled()) {
			minuteTask.cancel(true);
		}
		minuteTask = null;

		if (resetTask != null && !resetTask.isCancelled()) {
			resetTask.cancel(true);
		}
		resetTask = null;
	}

	/**
	 * These static accessors give code outside this class access to the private hands, task fields
	 * and text setters. The task setters return the value they store.
	 */
	public static ImageView getHourHandShadow(final PAMinutorView view) {
		return view.hourHandShadow;
	}

	public static PAMinutorHourTextTask setHourTask(final PAMinutorView view, final PAMinutorHourTextTask hourTask) {
		view.hourTask = hourTask;
		return hourTask;
	}

	public static ImageView getHourHand(final PAMinutorView view) {
		return view.hourHand;
	}

	public static void applyHourText(final PAMinutorView view, final String time) {
		view.setHourText(time);
	}

	public static void applyMinutesText(final PAMinutorView view, final String time) {
		view.setMinutesText(time);
	}

	public static void highlightHourOf(final PAMinutorView view) {
		view.highlightHourText();
	}

	public static PAMinutorCountdownTask getMinuteTask(final PAMinutorView view) {
		return view.minuteTask;
	}

	public static void resetTimeOf(final PAMinutorView view) {
		view.resetToDefault();
	}

	public static void animateMinuteOf(final PAMinutorView view) {
		view.animateMinuteHand();
	}

	public static ImageView getMinuteHandShadow(final PAMinutorView view) {
		return view.minuteHandShadow;
	}

	public static ImageView getMinuteHand(final PAMinutorView view) {
		return view.minuteHand;
	}

	public static PAMinutorCountdownTask setMinuteTask(final PAMinutorView view, final PAMinutorCountdownTask minuteTask) {
		view.minuteTask = minuteTask;
		return minuteTask;
	}

	public static PAMinutorCountdownEndTask setResetTask(final PAMinutorView view, final PAMinutorCountdownEndTask resetTask) {
		view.resetTask = resetTask;
		return resetTask;
	}

	public static PAMinutorCountdownEndTask getResetTask(final PAMinutorView view) {
		return view.resetTask;
	}
	

}
