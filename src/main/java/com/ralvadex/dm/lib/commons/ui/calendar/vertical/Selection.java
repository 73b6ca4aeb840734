/*
 * Read-only pair of adapter positions, with NO_POSITION (-1) marking an unset end. The factories
 * build single, range and empty values as immutable snapshots, which the mutable selections pass
 * to callbacks.
 */
package com.ralvadex.dm.lib.commons.ui.calendar.vertical;

interface Selection {
	int NO_POSITION = -1;
	
	int getStart();
	int getEnd();

	static Selection range(int start, int end) {
		return new ImmutableSelection(start, end);
	}

	static Selection single(int selectedPosition) {
		return new ImmutableSelection(selectedPosition, NO_POSITION);
	}

	static Selection empty() {
		return new ImmutableSelection(NO_POSITION, NO_POSITION);
	}

	static boolean isSelected(int position) {
		return position != NO_POSITION;
	}

	class ImmutableSelection implements Selection {
		private final int start;
		private final int end;

		ImmutableSelection(int start, int end) {
			this.start = start;
			this.end = end;
		}

		@Override
		public int getStart() {
			return start;
		}

		@Override
		public int getEnd() {
			return end;
		}
	}
}
