/*
 * An immutable set of drawable resource ids and texts for one RccButtonState. RccButtonView uses
 * the button ids in normal mode and the buttonAction ids in action mode. RccButtonActionView reads
 * the target icon, action icon, title and hint for the current state.
 */
package com.ralvadex.dm.lib.commons.widget.rcctoggle;

public class RccButtonStateResources {
	public final int buttonBackgroundDrawableResId;
	public final int buttonIconDrawableResId;
	public final int buttonActionBackgroundDrawableResId;
	public final int buttonActionIconDrawableResId;
	public final int buttonActionTargetIconDrawableResId;
	public final int actionIconDrawableResId;
	public final CharSequence actionTitle;
	public final CharSequence actionHint;
	
	public RccButtonStateResources(int buttonBackgroundDrawableResId, int buttonIconDrawableResId, int buttonActionBackgroundDrawableResId, int buttonActionIconDrawableResId, int buttonActionTargetIconDrawableResId, int actionIconDrawableResId, CharSequence actionTitle, CharSequence actionHint) {
		this.buttonBackgroundDrawableResId = buttonBackgroundDrawableResId;
		this.buttonIconDrawableResId = buttonIconDrawableResId;
		this.buttonActionBackgroundDrawableResId = buttonActionBackgroundDrawableResId;
		this.buttonActionIconDrawableResId = buttonActionIconDrawableResId;
		this.buttonActionTargetIconDrawableResId = buttonActionTargetIconDrawableResId;
		this.actionIconDrawableResId = actionIconDrawableResId;
		this.actionTitle = actionTitle;
		this.actionHint = actionHint;
	}
}
