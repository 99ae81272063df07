/*
 * A TextView that draws its text in the FallingSky.otf asset font when it is inflated from XML.
 */
package com.welbevex.cityhordingphotoframe;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

public class MetaFont extends androidx.appcompat.widget.AppCompatTextView {
	private static final int[] ATTRIBUTES = new int[] { 
		android.R.attr.textSize,
		android.R.attr.text,
		android.R.attr.textColor };
	
	public MetaFont(Context context) {
		super(context);
		
		applyCustomFont(null);
	}
	public MetaFont(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		applyCustomFont(attrs);
	}
	public MetaFont(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		applyCustomFont(attrs);
	}
	
	/**
	 * Only the constructors given an AttributeSet apply the font, so a view made with new
	 * MetaFont(context) keeps the default typeface. The font is loaded from assets again for every
	 * view.
	 */
	private void applyCustomFont(AttributeSet attrs) {
		if (attrs != null) {
			TypedArray a = getContext().obtainStyledAttributes(attrs, ATTRIBUTES);
			String fontTypefaceString = "FallingSky.otf";
			Typeface customFont = Typeface.createFromAsset(getContext().getAssets(), fontTypefaceString);
			setTypeface(customFont);
			a.recycle();
		}
	}
}
