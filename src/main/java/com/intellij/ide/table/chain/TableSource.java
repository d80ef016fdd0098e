package com.intellij.ide.table.chain;

/**
 * A link of a chain of key tables.
 */
public interface TableSource {
	long advance(long key);

	void append(TableSource source);

	boolean precedes(TableSource source);
}
