package unnamed;

/**
 * Simple enumerator that specifies the various layout types.
 */
public enum LayoutKind {
	FrameLayout,
	RelativeLayout,
	LinearLayout,
	/**
	 * applyScaling has no branch for this value, so only size, padding and text are scaled.
	 */
	GridLayout
};
