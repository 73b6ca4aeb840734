/*
 * Concrete binding for the phone-changed screen. It maps the ConstraintLayout root to slot 0 and
 * four id-bearing views to slots 1 to 4, then hands them to the parent constructor. There are no
 * variables or observed fields, so a binding pass only clears the dirty flag.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentPhoneChangedBindingImpl extends FragmentPhoneChangedBinding  {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// These slot numbers must match the bindings indexes read in the constructor: 4 is the
		// button, 3 the center view, 2 the subtitle and 1 the title.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.ralvadex.dm.lib.R.id.tvPhoneChangedTitle, 1);
		sViewsWithIds.put(com.ralvadex.dm.lib.R.id.tvPhoneChangedSubtitle, 2);
		sViewsWithIds.put(com.ralvadex.dm.lib.R.id.center, 3);
		sViewsWithIds.put(com.ralvadex.dm.lib.R.id.bDone, 4);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	public FragmentPhoneChangedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots: the root plus the four id-mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private FragmentPhoneChangedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero local fields, since nothing in this layout is observed.
		super(bindingComponent, root, 0
			, (android.widget.Button) bindings[4]
			, (android.view.View) bindings[3]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[1]
			);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Returns true for any variable id without storing anything.
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Only the dirty flag is reset, because no views depend on variables and there is
			// nothing to write.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
