/*
 * A span that draws and measures its text with a given Typeface, and fakes any bold or italic that
 * the paint's previous typeface had but the new one lacks.
 */
package com.philips.energylight.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class PACustomTypefaceSpan extends TypefaceSpan {
	private final Typeface newType;

	public PACustomTypefaceSpan(String family, Typeface type) {
		super(family);
		newType = type;
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		applyCustomTypeFace(ds, newType);
	}

	@Override
	public void updateMeasureState(TextPaint paint) {
		applyCustomTypeFace(paint, newType);
	}

	private static void applyCustomTypeFace(Paint paint, Typeface tf) {
		Typeface old = paint.getTypeface();
		int oldStyle = old == null ? 0 : old.getStyle();

		// Style bits set in the old style but not in the new one must be faked. For example, an
		// old BOLD_ITALIC with a new BOLD leaves only ITALIC, which gives a -0.25 skew but no fake
		// bold.
		int fake = oldStyle & ~tf.getStyle();
		if ((fake & Typeface.BOLD) != 0) {
			paint.setFakeBoldText(true);
		}

		if ((fake & Typeface.ITALIC) != 0) {
			paint.setTextSkewX(-0.25f);
		}

		paint.setTypeface(tf);
	}
}
