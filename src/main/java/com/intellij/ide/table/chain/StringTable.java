package com.intellij.ide.table.chain;

/**
 * Joins key tables into chains.
 */
public final class StringTable {
	private static boolean enabled;

	private StringTable() {
	}

	public static void setEnabled(boolean value) {
		enabled = value;
	}

	/**
	 * Appends second to first and returns the chain's head.
	 */
	public static TableSource chain(TableSource first, TableSource second) {
		first.append(second);
		return first;
	}

	public void dispose() {
	}

	public void flush() {
	}
}
