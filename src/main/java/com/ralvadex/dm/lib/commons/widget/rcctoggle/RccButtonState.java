/*
 * RccButtonView states: ON and OFF accept swipes, loading states show the ring.
 */
package com.ralvadex.dm.lib.commons.widget.rcctoggle;

public enum RccButtonState {
	NONE,
	ON,
	OFF,
	ON_LOADING,
	OFF_LOADING
}
