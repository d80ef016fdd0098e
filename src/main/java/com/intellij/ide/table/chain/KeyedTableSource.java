/*
 * Keeps a class-wide vector of keyed nodes and derives small integers from a node's 64-bit key. It
 * does this by moving every set key bit to a new position given by a shift array, then cutting out
 * a range of the resulting bits. The static block fills the vector from literal keys, records how
 * many of them lookups may return, and merge-sorts them by the top eight scrambled bits. findOrAdd
 * maps a key's top twelve scrambled bits to one of those entries or appends a new node, while
 * instances also form a singly linked chain that advance walks, mixing the caller's argument and
 * each node's salt into that node's key. Each node keeps a reference to whichever shift array was
 * current when it was built, so replacing or cloning the static shiftTable affects only nodes
 * created afterwards; fillShifts and reset re-sort the vector before calling into the StringTable
 * they are given.
 */
package com.intellij.ide.table.chain;

import java.util.Vector;

public class KeyedTableSource implements TableSource {
	/**
	 * Returns bits 8 through 55 of this node's scrambled key as it stood before the call, a value
	 * from 0 to 2^48 - 1, and then rewrites the key. With a zero-length shift array the scramble
	 * is 0, so the returned value is 0 whatever the key holds. The rest of the chain is advanced
	 * with the same argument, but only this node's value comes back to the caller; values the
	 * later nodes compute are discarded.
	 */
	public long advance(long key) {
		// Computed before the state changes; moving this below the assignment would return bits of
		// the updated key instead of the current one.
		long result = scramble(this.key, 8, 55, shifts, masks);

		// The parameter shadows the field, so this.key is the node's state and key is the caller's
		// value. Because both the argument and the salt are XORed in, a second call with the same
		// argument and an unchanged salt restores the earlier state. Example: state 1010, argument
		// 0110, salt 0001 gives 1101; repeating the call gives 1101 ^ 0110 ^ 0001 = 1010 again.
		this.key = (this.key ^ key) ^ salt;
		// Passes on the caller's argument, not this node's new state, so every node in the chain
		// mixes the same value with its own salt. The recursion goes as deep as the chain is long.
		if (next != null) {
			next.advance(key);
		}

		return result;
	}

	/**
	 * The salt is read only in advance, where it is XORed into the state on every step; changing
	 * it between two calls means the second call no longer undoes the first.
	 */
	public void setSalt(long salt) {this.salt = salt;}

	/**
	 * Walks the chain recursively and attaches source after the last node. Each node on the way
	 * checks whether it is source before going on, so a source that already sits in the chain from
	 * this node onward is not attached a second time. Attaching it would link the tail back into
	 * the chain and close a loop that advance and append would follow without end.
	 */
	public void append(TableSource source) {
		if (this != source) {
			// Only the tail, whose next is still null, takes the new link.
			if (next == null) {
				next = source;

			} else {
				// Delegates so that the tail, not this node, receives source; the next node
				// repeats the same self-check first.
				next.append(source);
			}
		}
	}

	/**
	 * Uses bits 0 through 7 of the scrambled key, so the hash ranges over 0 to 255 and many nodes
	 * share one value. It agrees with equals: two nodes that equals accepts have the same
	 * scrambled bits 0 through 55, and therefore the same low eight bits. Since advance rewrites
	 * the key, advancing a node changes its hash.
	 */
	public int hashCode() {
		return (int) scramble(key, 0, 7, shifts, masks);
	}

	/**
	 * Equality ignores the raw keys and compares bits 0 through 55 of each node's scrambled key,
	 * each scrambled with that node's own shift array. Two different keys can therefore be equal,
	 * and the same key held by nodes with different shift arrays can be unequal. Nodes holding
	 * zero-length shift arrays all scramble to 0 and so compare equal to one another.
	 */
	public boolean equals(Object obj) {
		// Returns early for the same object; that object would also pass the comparison below.
		if (this == obj) {
			return true;
		}

		if (obj instanceof KeyedTableSource) {
			// KeyedTableSource.this.key is just this node's key; the qualified form names the same
			// field as this.key.
			final long key1 = scramble(KeyedTableSource.this.key, 0, 55, shifts, masks);
			final KeyedTableSource other = (KeyedTableSource) obj;
			final long key2 = scramble(other.key, 0, 55, other.shifts, other.masks);

			// The top eight scrambled bits, which precedes reads, play no part here, so two equal
			// nodes can still be ordered either way by precedes.
			if (key1 != key2) {
				return false;
			}

			return true;
		}

		// Any other type, and null, which fails instanceof, is unequal.
		return false;
	}

	/**
	 * Serves as the less-or-equal test for merge. It compares bits 56 through 63 of both scrambled
	 * keys, each a value from 0 to 255, and answers false only when this node's value is strictly
	 * greater. Equal values, the same object and an argument of another type all answer true,
	 * which makes merge keep the left element on ties. Example: 17 against 200 gives true, 200
	 * against 17 gives false, 90 against 90 gives true.
	 */
	public boolean precedes(TableSource source) {
		// An object counts as preceding itself, the same answer equal values get below.
		if (this == source) {
			return true;
		}

		if (source instanceof KeyedTableSource) {
			// Both values lie from 0 to 255, so the subtraction cannot overflow and its sign alone
			// gives the order.
			final long key1 = scramble(key, 56, 63, shifts, masks);
			final KeyedTableSource other = (KeyedTableSource) source;
			final long key2 = scramble(other.key, 56, 63, other.shifts, other.masks);

			if ((key1 - key2) > 0) {
				return false;
			}

			return true;
		}

		// A source of any other type is treated as never ahead of this node.
		return true;
	}

	/**
	 * Returns the field itself rather than a copy. That array is shared with every other node
	 * built while it was the current shiftTable, so writing into it changes the scrambles of all
	 * of them, including their hashes, equality and sort order.
	 */
	public int[] getShifts() {return shifts;}

	/**
	 * Gives bits 0 through max - 1 of the scrambled key, so max is a bit count: valueBelow(8)
	 * ranges from 0 to 255. max from 1 to 64 keeps the index range within what scramble expects;
	 * 64 returns the whole scrambled value, which may then be negative.
	 */
	private long valueBelow(int max) {
		return scramble(key, 0, max - 1, shifts, masks);
	}

	/**
	 * Both ends are inclusive, so valueRange(8, 15) keeps eight bits and ranges from 0 to 255.
	 */
	private long valueRange(int min, int max) {
		return scramble(key, min, max, shifts, masks);
	}

	/** Moves each set bit of the key by its per-bit shift, then extracts bits minIndex..maxIndex of the result. */
	private static long scramble(long key, int minIndex, int maxIndex, int[] shifts, long[] masks) {
		// The result starts empty and gains at most one bit per loop pass, so a zero-length shifts
		// array yields 0 for any key and any range.
		long scrambled = 0;
		// The loop runs over the shift array rather than a fixed 64 bits: a shorter array leaves
		// the higher key bits out entirely, and bitMasks has only 64 entries to pair with the
		// array's positions.
		final int size = shifts.length;

		for (int i = 0; i < size; i++) {
			// bitMasks[i] holds only bit i, so segment is either 0 or that single key bit.
			long segment = key & bitMasks[i];
			final int shift = shifts[i];

			// Clear key bits are skipped, so only set bits are moved and ORed in.
			if (segment != 0) {
				// A positive entry moves the bit toward bit 0 with an unsigned shift, so the sign
				// bit moves like any other bit. A bit pushed below position 0 is lost. Example: an
				// entry of 3 at index 10 moves the bit to position 7; an entry of 12 at index 10
				// drops it. A zero entry matches neither branch and leaves the bit where it is.
				if (shift > 0) {
					segment >>>= shift;

				} else if (shift < 0) {
					// ~shift + 1 is the two's-complement negation, so the left shift is by the
					// entry's magnitude: an entry of -3 at index 10 moves the bit up to position
					// 13. A bit pushed past position 63 is lost. Both branches place key bit i on
					// bit i - entry.
					segment <<= (~shift + 1);
				}

				// OR merges bits that land on the same position, so two set key bits with a common
				// target count once and the mapping need not be reversible.
				scrambled |= segment;
			}
		}

		// The two shifts below cut out bits minIndex through maxIndex and move them down to bit 0.
		// The left shift discards bits above maxIndex, and the unsigned right shift then discards
		// the bits that started below minIndex. Example: minIndex 8 and maxIndex 55 give a left
		// shift of 8 and a right shift of 16, leaving 48 bits; minIndex 56 and maxIndex 63 give no
		// left shift and a right shift of 56, leaving the top byte as 0 to 255.
		final int bits = 64;
		final int leftShift = (bits - 1) - maxIndex;
		// The guard skips the shift when maxIndex is 63. Keeping minIndex <= maxIndex <= 63 holds
		// both counts between 0 and 63, so Java's masking of long shift counts to six bits never
		// alters them.
		if (leftShift > 0) {
			scrambled <<= leftShift;
		}
		final int rightShift = minIndex + (bits - 1) - maxIndex;
		if (rightShift > 0) {
			// Because the shift is unsigned, a set top bit does not spread ones downward, and
			// whenever this count is positive the result is non-negative.
			scrambled >>>= rightShift;
		}

		return scrambled;
	}

	/**
	 * Sorts the shared nodes vector in place into the order precedes gives, using buffer only as
	 * merge scratch space. The buffer is filled to the same size first because merge writes into
	 * it with setElementAt, which can only replace existing slots. An empty vector makes mergeSort
	 * receive 0 and -1, and nothing happens.
	 */
	private static void sortNodes() {
		// Working copy of the nodes used by the merge step.
		final int size = nodes.size();
		// The argument sets capacity only; the loop below supplies the elements that give the
		// buffer its size.
		final Vector buffer = new Vector(size);
		for (int i = 0; i < size; i++) {
			// Copies references, not nodes, so both vectors hold the same objects and the initial
			// order of the buffer does not matter, since merge overwrites the part it uses.
			buffer.addElement(nodes.elementAt(i));
		}
		// nodes.size() is read again here but equals size, since nothing in between changes the
		// vector.
		mergeSort(0, nodes.size() - 1, nodes, buffer, 0);
	}

	/** Merge sort that only recurses while the depth stays below maxDepth; deeper ranges are merged without
	 * being sorted first. */
	private static void mergeSort(int left, int right, Vector nodes, Vector buffer, int depth) {
		// Ranges of one element or none are already in order, so only left < right does any work.
		// The midpoint is left plus half the width, which stays within int range, and an odd width
		// gives the left half the extra element: 0..4 splits into 0..2 and 3..4.
		if (left < right) {
			final int middle = left + (right - left) / 2;
			// The increment happens before the test, and both children receive the incremented
			// value, so siblings share a depth. Levels 1 through 16 sort their halves, and level
			// 17 merges halves it has not sorted. Range sizes halve per level, so a vector of up
			// to 2^17 entries reaches at most two elements by level 17; merging two one-element
			// halves is already a correct sort there, and only larger vectors reach the cutoff
			// with unsorted halves.
			if (++depth < maxDepth) {
				mergeSort(left, middle, nodes, buffer, depth);
				mergeSort(middle + 1, right, nodes, buffer, depth);
			}
			// Runs at every level, including the cutoff level; there, with unsorted halves, the
			// merged range is only partly ordered.
			merge(left, middle, right, nodes, buffer);
		}
	}

	/**
	 * Merges nodes[left..middle] and nodes[middle+1..right], each expected to be in precedes order
	 * already, back into nodes[left..right]. The parameter left doubles as the write position and
	 * advances one slot per element placed.
	 */
	private static void merge(int left, int middle, int right, Vector nodes, Vector buffer) {
		int i = left;
		int j = middle + 1;

		// Copy for next round of access in sort...
		for (int k = left; k <= right; k++) {
			// The halves are then read from the buffer because the writes below overwrite
			// nodes[left..right] while elements of both halves are still unread.
			buffer.setElementAt(nodes.elementAt(k), k);
		}

		// Runs until one half is used up; each pass places exactly one element.
		while (i <= middle && j <= right) {
			TableSource source;
			// Takes the left element when it precedes the right one, including ties, which keeps
			// equal elements in their original relative order.
			if (((TableSource) buffer.elementAt(i)).precedes((TableSource) buffer.elementAt(j))) {
				source = (TableSource) buffer.elementAt(i++);

			} else {
				source = (TableSource) buffer.elementAt(j++);
			}
			// Writes at the moving position; left now means the next free slot, not the start of
			// the range.
			nodes.setElementAt(source, left);
			left = left + 1;
		}

		// Leftovers of the left half are copied back. No loop is needed for the right half: when
		// the left half runs out first, the remaining right elements already sit in their final
		// slots in nodes. Example: merging [1, 4] with [2, 3] writes 1, 2, 3 and then copies 4
		// into the last slot; merging [1, 2] with [3, 4] writes 1 and 2, and 3 and 4 stay where
		// they were.
		while (i <= middle) {
			nodes.setElementAt(buffer.elementAt(i), left);
			left = left + 1;
			i = i + 1;
		}
	}

	/**
	 * Returns the single class-wide object created when the class is initialized. Inside mergeKeys
	 * the name lock refers to that method's parameter, not to this field.
	 */
	public static Object getLock() {
		return lock;
	}

	/**
	 * Builds two fresh nodes from the given keys and hands them to StringTable.chain, returning
	 * whatever it returns. The nodes come from createNode, so unlike those from findOrAdd they are
	 * not added to the nodes vector and take no part in lookups or sorting. Both hold the static
	 * shiftTable current at this call.
	 */
	public static TableSource mergeKeys(long key1, long key2, Object lock) {
		// Runs before either node is built; it passes true only for a strictly positive key1, so
		// zero and negative keys pass false.
		StringTable.setEnabled(key1 > 0);
		final TableSource source1 = KeyedTableSource.createNode(key1);
		final TableSource source2 = KeyedTableSource.createNode(key2);
		// This method itself does not link the two nodes with append; any linking is up to chain.
		final TableSource source = StringTable.chain(source1, source2);
		// A non-null lock is added to the class-wide retained vector and stays reachable through
		// it. Passing the same object again adds it again, since a Vector keeps duplicates.
		if (lock != null) {
			retained.addElement(lock);
		}
		return source;
	}

	/**
	 * Maps the key to a vector index taken from bits 52 through 63 of its scramble under the
	 * current static shiftTable, a value from 0 to 4095. An index below baseCount returns the node
	 * already stored there without looking at that node's key, so different keys that land on one
	 * index share one node. Otherwise a new node is appended and returned. Later lookups cannot
	 * return it until reset raises baseCount, and until then a key with the same index appends
	 * another node.
	 */
	static TableSource findOrAdd(long key) {
		// startBit is 52, so the index is the top twelve scrambled bits. While shiftTable is the
		// zero-length array the static block leaves behind, the scramble is 0, every key lands on
		// index 0, and the first node in the vector is returned.
		final int index = (int) scramble(key, startBit, 63, shiftTable, bitMasks);
		// baseCount is set only from nodes.size(), and the vector is only appended to or
		// reordered, so baseCount never exceeds its size and elementAt stays in range.
		if (index < baseCount) {
			return (TableSource) nodes.elementAt(index);
		}

		// Checked before adding: whenever the size is a multiple of 128, the table is cloned
		// first, and the new node gets the copy. Example: at size 256 a clone is made, and the
		// nodes added at indices 256 through 383 share it, along with any mergeKeys nodes built
		// meanwhile; nodes before index 256 keep the previous array.
		if ((nodes.size() % batchSize) == 0) {
			shiftTable = (int[]) shiftTable.clone();
		}

		// The constructor takes the array reference current at this point, so the clone above has
		// to come first for the new node to hold the copy.
		final KeyedTableSource element = new KeyedTableSource(key);
		// Appended at the end, past baseCount, which leaves the sorted prefix that lookups use
		// untouched.
		nodes.addElement(element);

		return element;
	}

	/**
	 * Plain construction: the node takes the current shiftTable and bitMasks but is not registered
	 * in the nodes vector.
	 */
	private static TableSource createNode(long key) {
		return new KeyedTableSource(key);
	}

	/**
	 * Makes every node now in the vector, including those appended by findOrAdd, available to
	 * lookups by raising baseCount to the full size. It then re-sorts, so lookups see the new
	 * order, and calls dispose on the table last. Sorting can move nodes, so an index that
	 * findOrAdd resolved before reset may name a different node afterwards.
	 */
	static void reset(StringTable table) {
		baseCount = nodes.size();
		// The sort uses the shift arrays the nodes already hold; it does not read the current
		// shiftTable.
		sortNodes();
		table.dispose();
	}

	/**
	 * Sorts the vector first, using the shift arrays the existing nodes already hold, then
	 * installs a new 64-entry table and calls flush on the given table. Existing nodes keep their
	 * old arrays, so the new table takes effect at once for findOrAdd's index computation but only
	 * for the scrambles of nodes built afterwards.
	 */
	static void fillShifts(StringTable table) {
		sortNodes();

		// Has to match bitMasks, which has 64 entries, because scramble pairs each shift position
		// with the mask of the same index; one entry per key bit.
		final int length = 64;			// Same as bitMasks length
		final int[] shifts = new int[length];
		// The field is assigned before the entries are written; the local and the field name the
		// same array, so the writes below fill the installed table.
		KeyedTableSource.shiftTable = shifts;

		// Entry i decides where key bit i goes: the bit lands on position i minus the entry, and
		// is dropped if that falls outside 0 to 63. Every entry here lies between -55 and 55, so
		// no shift count reaches 64.
		shifts[0] = -44;
		shifts[1] = -34;
		shifts[2] = -55;
		shifts[3] = -2;
		shifts[4] = -32;
		shifts[5] = 2;
		shifts[6] = -41;
		shifts[7] = -31;
		shifts[8] = -15;
		shifts[9] = -22;
		shifts[10] = -41;
		shifts[11] = -2;
		shifts[12] = -41;
		shifts[13] = 2;
		shifts[14] = -28;
		shifts[15] = -41;
		shifts[16] = -32;
		shifts[17] = -1;
		shifts[18] = 1;
		shifts[19] = -21;
		shifts[20] = -5;
		shifts[21] = -42;
		shifts[22] = -7;
		shifts[23] = 15;
		shifts[24] = -9;
		shifts[25] = 5;
		shifts[26] = -33;
		shifts[27] = -22;
		shifts[28] = -18;
		shifts[29] = 7;
		shifts[30] = -11;
		shifts[31] = 22;
		shifts[32] = -13;
		shifts[33] = 9;
		shifts[34] = -20;
		shifts[35] = 34;
		shifts[36] = 32;
		shifts[37] = -6;
		shifts[38] = 31;
		shifts[39] = -22;
		shifts[40] = 21;
		shifts[41] = 11;
		shifts[42] = 28;
		shifts[43] = 6;
		// findOrAdd's twelve-bit index comes from whichever key bits these entries send into
		// positions 52 to 63, not from key bits 52 to 63 themselves.
		shifts[44] = 44;
		shifts[45] = 13;
		shifts[46] = 18;
		shifts[47] = 41;
		shifts[48] = 32;
		shifts[49] = 22;
		shifts[50] = -10;
		shifts[51] = 41;
		shifts[52] = -10;
		shifts[53] = 41;
		shifts[54] = 20;
		shifts[55] = -3;
		shifts[56] = 41;
		shifts[57] = 55;
		shifts[58] = 3;
		shifts[59] = 33;
		shifts[60] = 10;
		shifts[61] = 22;
		shifts[62] = 10;
		shifts[63] = 42;

		// Runs only after all 64 entries are written.
		table.flush();
	}

	/**
	 * The node's mutable state: it is scrambled for hashCode, equals, precedes and the value
	 * advance returns, and every advance call rewrites it. Advancing a node that sits in the
	 * vector can therefore change its hash and its place in the sort order.
	 */
	private long key;
	/**
	 * Next node in the chain built by append; null at the end. advance and append both recurse
	 * along it.
	 */
	private TableSource next;
	/**
	 * The shift array that was current when this node was built, shared by reference with the
	 * other nodes built while it was current.
	 */
	private int[] shifts;
	/**
	 * XORed into the state by advance; like any long field it starts at 0 until setSalt is called.
	 */
	private long salt;
	/**
	 * Set to the class bitMasks array and handed to scramble together with shifts.
	 */
	private long[] masks;

	/**
	 * Lowest scrambled bit findOrAdd reads; with 52, the index has twelve bits and stays below
	 * 4096.
	 */
	private static int startBit = 52;
	/**
	 * Single-bit masks, filled in the static block so that entry i is 1 shifted left by i; entry
	 * 63 is the sign bit.
	 */
	private static long[] bitMasks = new long[64];
	/**
	 * Deepest merge level; with 17, halves are sorted on 16 levels, as worked out in mergeSort.
	 */
	private static int maxDepth = 17;
	/**
	 * Number of leading vector entries findOrAdd may return; set after populate and again by
	 * reset.
	 */
	private static int baseCount;
	/**
	 * Class-wide vector of nodes: populate fills it, findOrAdd appends to it and sortNodes
	 * reorders it. It is a raw Vector, so elements are cast on read.
	 */
	private static Vector nodes;
	/**
	 * Holds the non-null lock objects passed to mergeKeys.
	 */
	private static Vector retained;
	/**
	 * Created once with the class and returned by getLock.
	 */
	private static Object lock = new Object();
	/**
	 * findOrAdd clones shiftTable whenever the vector size reaches a multiple of this, so the
	 * nodes it appends share arrays in groups of 128.
	 */
	private static int batchSize = 128;
	/**
	 * The shift array handed to each new node and read by findOrAdd. It is package-private, so
	 * other classes in the package can replace it, and a replacement reaches only nodes built
	 * afterwards.
	 */
	static int[] shiftTable;

	static {
		// Runs after the field initializers above, which create bitMasks, the lock and the other
		// defaults, so the arrays exist when this block fills them.
		long mask = 1;

		// mask doubles on each pass; after 63 doublings it is the sign bit, stored in entry 63.
		for (int i = 0; i < bitMasks.length; i++, mask = mask << 1) {
			bitMasks[i] = mask;
		}

		// Both vectors are created before populate, which adds to nodes, and before any sort that
		// reads them.
		retained = new Vector();
		nodes = new Vector();

		// Builds the nodes; their constructor reads bitMasks, which is already filled at this
		// point.
		populate();
		// Every node populate created becomes available to findOrAdd.
		baseCount = nodes.size();
		// All nodes here hold zero-length shift arrays, so every precedes test compares 0 with 0
		// and answers true, and this sort keeps populate's order.
		KeyedTableSource.sortNodes();
	}

	/**
	 * Private, so nodes come only from populate, findOrAdd and createNode. It stores references to
	 * the current static arrays rather than copies.
	 */
	private KeyedTableSource(long key) {
		this.key = key;
		this.shifts = KeyedTableSource.shiftTable;
		this.masks = KeyedTableSource.bitMasks;
	}

	/**
	 * Installs a zero-length shift array, then appends one node per literal key, replacing
	 * shiftTable with a clone at several points so that each run of nodes shares its own array
	 * object; the last statement installs yet another empty array. Because every array here is
	 * empty, each node built here scrambles to 0, and the vector index of each literal is fixed by
	 * its position in this sequence.
	 */
	private static void populate() {
		// Has to precede the first constructor call, which stores this reference.
		shiftTable = new int[]{};

		// Index 0 after the static sort as well, since the sort keeps this order; findOrAdd
		// returns this node for every key while the class table is empty.
		nodes.addElement(new KeyedTableSource(-2523265340637008819L));
		nodes.addElement(new KeyedTableSource(-4497214503546730837L));
		nodes.addElement(new KeyedTableSource(5335754478292753466L));
		nodes.addElement(new KeyedTableSource(2727946489661568578L));
		nodes.addElement(new KeyedTableSource(7908945953608895523L));
		nodes.addElement(new KeyedTableSource(4086592311188111409L));
		nodes.addElement(new KeyedTableSource(-4659085193801707457L));
		nodes.addElement(new KeyedTableSource(-1761384732242950991L));
		nodes.addElement(new KeyedTableSource(3050561503348833988L));
		nodes.addElement(new KeyedTableSource(-6443541752518263567L));
		nodes.addElement(new KeyedTableSource(-3466402635628354376L));
		nodes.addElement(new KeyedTableSource(3758036935398525482L));
		nodes.addElement(new KeyedTableSource(2325281122653659754L));
		nodes.addElement(new KeyedTableSource(7482889755130483952L));
		nodes.addElement(new KeyedTableSource(-1803196754234651011L));
		nodes.addElement(new KeyedTableSource(3836961029537583331L));
		nodes.addElement(new KeyedTableSource(-101967390687020942L));
		nodes.addElement(new KeyedTableSource(-8717238410940248482L));
		nodes.addElement(new KeyedTableSource(3646143064254961213L));
		nodes.addElement(new KeyedTableSource(-1529085979603678583L));
		nodes.addElement(new KeyedTableSource(-7645111529249996649L));
		nodes.addElement(new KeyedTableSource(-3148847415405396353L));
		nodes.addElement(new KeyedTableSource(-2739951147727552363L));
		nodes.addElement(new KeyedTableSource(7643148755755805428L));
		nodes.addElement(new KeyedTableSource(143796154056633889L));
		nodes.addElement(new KeyedTableSource(-8947328010464438249L));
		nodes.addElement(new KeyedTableSource(-3848179385984636287L));
		nodes.addElement(new KeyedTableSource(-4153101534789483954L));
		nodes.addElement(new KeyedTableSource(7146740140393841824L));
		nodes.addElement(new KeyedTableSource(1777746260461449291L));
		nodes.addElement(new KeyedTableSource(813685328699383472L));
		nodes.addElement(new KeyedTableSource(5940338533135414007L));
		nodes.addElement(new KeyedTableSource(-8536370280795431268L));
		nodes.addElement(new KeyedTableSource(178931407133193828L));
		nodes.addElement(new KeyedTableSource(-3545644276796467574L));
		nodes.addElement(new KeyedTableSource(2779218902395098663L));
		nodes.addElement(new KeyedTableSource(-724042253325480721L));
		nodes.addElement(new KeyedTableSource(1016851813378655347L));
		nodes.addElement(new KeyedTableSource(5919523040332159650L));
		nodes.addElement(new KeyedTableSource(-2830335037776620406L));
		nodes.addElement(new KeyedTableSource(88137888776983807L));
		nodes.addElement(new KeyedTableSource(-6073950874254173114L));
		nodes.addElement(new KeyedTableSource(-6203318770308794121L));
		nodes.addElement(new KeyedTableSource(1866045864377883736L));
		nodes.addElement(new KeyedTableSource(5820803001793003041L));
		nodes.addElement(new KeyedTableSource(3371696794672926446L));
		nodes.addElement(new KeyedTableSource(-7992998356666155823L));
		nodes.addElement(new KeyedTableSource(-7384462200945469931L));
		nodes.addElement(new KeyedTableSource(4516566463150224413L));
		nodes.addElement(new KeyedTableSource(2944704958132298832L));
		nodes.addElement(new KeyedTableSource(-770014930416931297L));
		nodes.addElement(new KeyedTableSource(-6895434236454906833L));
		nodes.addElement(new KeyedTableSource(1457780098718523962L));
		nodes.addElement(new KeyedTableSource(8358467928763932321L));
		nodes.addElement(new KeyedTableSource(389796690744559751L));
		nodes.addElement(new KeyedTableSource(815104449588188320L));
		nodes.addElement(new KeyedTableSource(-2251881696737327490L));
		nodes.addElement(new KeyedTableSource(4828034588092017188L));
		nodes.addElement(new KeyedTableSource(7008735725744455316L));
		nodes.addElement(new KeyedTableSource(-3986492538093031288L));
		nodes.addElement(new KeyedTableSource(-304095260101142959L));
		nodes.addElement(new KeyedTableSource(5255495976991881221L));
		nodes.addElement(new KeyedTableSource(-4697801266153196904L));
		nodes.addElement(new KeyedTableSource(-8449649181234939689L));
		nodes.addElement(new KeyedTableSource(6546563569473785899L));
		nodes.addElement(new KeyedTableSource(-2908934193131426148L));
		nodes.addElement(new KeyedTableSource(-8008480085957201805L));
		nodes.addElement(new KeyedTableSource(-2168840461410421118L));
		nodes.addElement(new KeyedTableSource(1607740399462149287L));
		nodes.addElement(new KeyedTableSource(3358103567407359699L));
		nodes.addElement(new KeyedTableSource(558164045827754215L));
		nodes.addElement(new KeyedTableSource(6110322713874702350L));
		nodes.addElement(new KeyedTableSource(5918527175930954924L));
		nodes.addElement(new KeyedTableSource(-5427138460247796624L));
		// Each literal is a signed 64-bit key; negative values simply have the sign bit set, which
		// scramble moves like any other bit.
		nodes.addElement(new KeyedTableSource(-6028591752198160803L));
		nodes.addElement(new KeyedTableSource(7108460623245919787L));
		nodes.addElement(new KeyedTableSource(5640361587855406764L));
		nodes.addElement(new KeyedTableSource(7960126593745421917L));
		nodes.addElement(new KeyedTableSource(8646220121490539128L));
		nodes.addElement(new KeyedTableSource(8196261915134030432L));
		nodes.addElement(new KeyedTableSource(-4051203802565309720L));
		nodes.addElement(new KeyedTableSource(-4050079802153689378L));
		nodes.addElement(new KeyedTableSource(-3917402156134022973L));
		nodes.addElement(new KeyedTableSource(-2128212210579461460L));
		nodes.addElement(new KeyedTableSource(-976605699169297666L));
		nodes.addElement(new KeyedTableSource(1637089712852265115L));
		nodes.addElement(new KeyedTableSource(-6247842555812330834L));
		nodes.addElement(new KeyedTableSource(8415112290222162471L));
		nodes.addElement(new KeyedTableSource(1034478825135485956L));
		nodes.addElement(new KeyedTableSource(557600964877830375L));
		nodes.addElement(new KeyedTableSource(8502255906803341448L));
		nodes.addElement(new KeyedTableSource(8712281110840115213L));
		nodes.addElement(new KeyedTableSource(-8984178058772168536L));
		nodes.addElement(new KeyedTableSource(-2184029899946477487L));
		nodes.addElement(new KeyedTableSource(8672454694964131351L));
		nodes.addElement(new KeyedTableSource(636305642737798346L));
		nodes.addElement(new KeyedTableSource(5011021063394656907L));
		nodes.addElement(new KeyedTableSource(-6825676818100872099L));
		nodes.addElement(new KeyedTableSource(-67906360966480381L));
		nodes.addElement(new KeyedTableSource(7502803602879429233L));
		nodes.addElement(new KeyedTableSource(3334609272177328660L));
		nodes.addElement(new KeyedTableSource(5680229262315794978L));
		nodes.addElement(new KeyedTableSource(1411237783664038941L));
		nodes.addElement(new KeyedTableSource(-8401407164962959173L));
		nodes.addElement(new KeyedTableSource(5283718111837433922L));
		nodes.addElement(new KeyedTableSource(8068477171224659534L));
		nodes.addElement(new KeyedTableSource(-2630081785799825288L));
		nodes.addElement(new KeyedTableSource(-6794802649500255200L));
		nodes.addElement(new KeyedTableSource(-5018114665007935443L));
		nodes.addElement(new KeyedTableSource(-4930740843126043527L));
		nodes.addElement(new KeyedTableSource(-7385588100852312554L));
		nodes.addElement(new KeyedTableSource(3835835129630740707L));
		nodes.addElement(new KeyedTableSource(4129229455449648656L));
		nodes.addElement(new KeyedTableSource(-7712174192300494316L));
		nodes.addElement(new KeyedTableSource(-659420483941258692L));
		nodes.addElement(new KeyedTableSource(-1155351560029638946L));
		nodes.addElement(new KeyedTableSource(7363332511194156171L));
		nodes.addElement(new KeyedTableSource(6083396103937368160L));
		nodes.addElement(new KeyedTableSource(-3281109784791816189L));
		nodes.addElement(new KeyedTableSource(6244333685747773541L));
		nodes.addElement(new KeyedTableSource(-1374675882915913144L));
		nodes.addElement(new KeyedTableSource(616543836338747465L));
		nodes.addElement(new KeyedTableSource(8883111293352919110L));
		nodes.addElement(new KeyedTableSource(-6721917392424761695L));
		nodes.addElement(new KeyedTableSource(-3995294989150375383L));
		nodes.addElement(new KeyedTableSource(5110856013454208610L));
		nodes.addElement(new KeyedTableSource(7133451847243400825L));
		nodes.addElement(new KeyedTableSource(2506923081806826148L));
		nodes.addElement(new KeyedTableSource(-8883724533915908403L));
		nodes.addElement(new KeyedTableSource(2280188552541233673L));
		nodes.addElement(new KeyedTableSource(5694627299806467126L));
		nodes.addElement(new KeyedTableSource(5754203050820438577L));
		nodes.addElement(new KeyedTableSource(7494605648845689002L));
		// Clones the current empty array, so the nodes after this point hold a new object while
		// the nodes above keep the old one. A clone has the same length and contents, so only the
		// array's identity changes.
		shiftTable = (int[]) shiftTable.clone();
		// First node of the second run; like every node here, its position in this list is its
		// vector index after the static sort.
		nodes.addElement(new KeyedTableSource(-5297892126502157129L));
		nodes.addElement(new KeyedTableSource(4123492049522322040L));
		nodes.addElement(new KeyedTableSource(-5676247404576258537L));
		nodes.addElement(new KeyedTableSource(3614641091226868813L));
		nodes.addElement(new KeyedTableSource(2393866985204905115L));
		nodes.addElement(new KeyedTableSource(-4521969979889756535L));
		nodes.addElement(new KeyedTableSource(-1519040743507974098L));
		nodes.addElement(new KeyedTableSource(-7197386350847953879L));
		nodes.addElement(new KeyedTableSource(-8817303506272204564L));
		nodes.addElement(new KeyedTableSource(-267908586490002197L));
		nodes.addElement(new KeyedTableSource(6940752109697739912L));
		nodes.addElement(new KeyedTableSource(-5485950661601008935L));
		nodes.addElement(new KeyedTableSource(3026943914748295804L));
		nodes.addElement(new KeyedTableSource(-4272678936546256656L));
		nodes.addElement(new KeyedTableSource(-1637706970796772838L));
		nodes.addElement(new KeyedTableSource(-4396291556122786101L));
		nodes.addElement(new KeyedTableSource(3736638775582339660L));
		nodes.addElement(new KeyedTableSource(4812561465482908376L));
		nodes.addElement(new KeyedTableSource(-2233279196401508860L));
		nodes.addElement(new KeyedTableSource(5946300774273681621L));
		nodes.addElement(new KeyedTableSource(-2470138742298861962L));
		nodes.addElement(new KeyedTableSource(5721085288776710350L));
		nodes.addElement(new KeyedTableSource(-9109645663019259676L));
		nodes.addElement(new KeyedTableSource(4027021882599023280L));
		nodes.addElement(new KeyedTableSource(7362775190363050537L));
		nodes.addElement(new KeyedTableSource(-998727123698651406L));
		nodes.addElement(new KeyedTableSource(6486398525177510033L));
		nodes.addElement(new KeyedTableSource(2424634958282958874L));
		nodes.addElement(new KeyedTableSource(-9014780253430293861L));
		nodes.addElement(new KeyedTableSource(-2767122541289156910L));
		nodes.addElement(new KeyedTableSource(-302715203251232585L));
		nodes.addElement(new KeyedTableSource(7191793897284739144L));
		nodes.addElement(new KeyedTableSource(5819114012346301986L));
		nodes.addElement(new KeyedTableSource(3539164233075404957L));
		nodes.addElement(new KeyedTableSource(6446388274139157124L));
		nodes.addElement(new KeyedTableSource(4937857918088512571L));
		nodes.addElement(new KeyedTableSource(-8113260891149177802L));
		nodes.addElement(new KeyedTableSource(25288200047952906L));
		nodes.addElement(new KeyedTableSource(-4044484585751029085L));
		nodes.addElement(new KeyedTableSource(5081166076660517499L));
		nodes.addElement(new KeyedTableSource(-5031960304545171772L));
		nodes.addElement(new KeyedTableSource(-1460290687353182473L));
		nodes.addElement(new KeyedTableSource(-4891414892695907300L));
		nodes.addElement(new KeyedTableSource(3140728285506449044L));
		nodes.addElement(new KeyedTableSource(7509211308718822944L));
		nodes.addElement(new KeyedTableSource(-2633480611969752545L));
		nodes.addElement(new KeyedTableSource(6036733588001024084L));
		nodes.addElement(new KeyedTableSource(1946243677390631673L));
		nodes.addElement(new KeyedTableSource(936244657046859885L));
		nodes.addElement(new KeyedTableSource(3664494642882549338L));
		nodes.addElement(new KeyedTableSource(-7451176864919640018L));
		nodes.addElement(new KeyedTableSource(2021027593355518003L));
		nodes.addElement(new KeyedTableSource(-4926309718017449817L));
		nodes.addElement(new KeyedTableSource(-7091795718134097823L));
		nodes.addElement(new KeyedTableSource(-8493841396574801173L));
		nodes.addElement(new KeyedTableSource(5572334252114422350L));
		nodes.addElement(new KeyedTableSource(2024754327377222670L));
		nodes.addElement(new KeyedTableSource(6959434369290502712L));
		nodes.addElement(new KeyedTableSource(7449403317772594289L));
		nodes.addElement(new KeyedTableSource(3897466080348023407L));
		nodes.addElement(new KeyedTableSource(-7532604543267894053L));
		nodes.addElement(new KeyedTableSource(-1850811187565083957L));
		nodes.addElement(new KeyedTableSource(9002320141826740242L));
		nodes.addElement(new KeyedTableSource(-7918177167559998424L));
		nodes.addElement(new KeyedTableSource(-5574795603512185821L));
		nodes.addElement(new KeyedTableSource(6352400564710431763L));
		nodes.addElement(new KeyedTableSource(1082099398107090982L));
		nodes.addElement(new KeyedTableSource(-7587358953308217785L));
		nodes.addElement(new KeyedTableSource(-3871375234346147140L));
		nodes.addElement(new KeyedTableSource(-8663021669274097116L));
		nodes.addElement(new KeyedTableSource(-8594589853713637854L));
		nodes.addElement(new KeyedTableSource(-156174262362225467L));
		nodes.addElement(new KeyedTableSource(-2552742774971883516L));
		nodes.addElement(new KeyedTableSource(3835272179677319393L));
		nodes.addElement(new KeyedTableSource(7675565952736964645L));
		nodes.addElement(new KeyedTableSource(-7451844432388350267L));
		nodes.addElement(new KeyedTableSource(-2275003942355257138L));
		nodes.addElement(new KeyedTableSource(-410618502560524247L));
		nodes.addElement(new KeyedTableSource(-7385869573681539563L));
		nodes.addElement(new KeyedTableSource(3263912723822171678L));
		nodes.addElement(new KeyedTableSource(4401633077984633992L));
		nodes.addElement(new KeyedTableSource(-3375042573561200000L));
		nodes.addElement(new KeyedTableSource(5095382209382115561L));
		nodes.addElement(new KeyedTableSource(8482204179092647075L));
		nodes.addElement(new KeyedTableSource(6731390683636045353L));
		nodes.addElement(new KeyedTableSource(5853279116506650361L));
		nodes.addElement(new KeyedTableSource(-4647885162652782967L));
		nodes.addElement(new KeyedTableSource(3577907709460019860L));
		nodes.addElement(new KeyedTableSource(170638569853349445L));
		nodes.addElement(new KeyedTableSource(-2332201497208584634L));
		nodes.addElement(new KeyedTableSource(-6005095244974317831L));
		nodes.addElement(new KeyedTableSource(7554869727359129131L));
		nodes.addElement(new KeyedTableSource(8996328091138732287L));
		nodes.addElement(new KeyedTableSource(-5494221525878927197L));
		nodes.addElement(new KeyedTableSource(4498096104865137829L));
		nodes.addElement(new KeyedTableSource(-780255094369845179L));
		nodes.addElement(new KeyedTableSource(-8166738970605577675L));
		nodes.addElement(new KeyedTableSource(2996377588772718202L));
		nodes.addElement(new KeyedTableSource(4690278028135620789L));
		nodes.addElement(new KeyedTableSource(-6222105083879665474L));
		nodes.addElement(new KeyedTableSource(5590859659428743796L));
		nodes.addElement(new KeyedTableSource(-3518980876755652061L));
		nodes.addElement(new KeyedTableSource(-4363919387692601334L));
		nodes.addElement(new KeyedTableSource(2978809404362682413L));
		nodes.addElement(new KeyedTableSource(-4506994745402774912L));
		nodes.addElement(new KeyedTableSource(8823659743429452397L));
		nodes.addElement(new KeyedTableSource(-5127404757738053111L));
		nodes.addElement(new KeyedTableSource(-8046798691795225050L));
		nodes.addElement(new KeyedTableSource(-7874251842057682348L));
		nodes.addElement(new KeyedTableSource(-7395499364364616463L));
		nodes.addElement(new KeyedTableSource(9071641565161027591L));
		nodes.addElement(new KeyedTableSource(3428922655815616532L));
		nodes.addElement(new KeyedTableSource(-5560329496809572159L));
		nodes.addElement(new KeyedTableSource(-153056682033452938L));
		nodes.addElement(new KeyedTableSource(8421662232645079679L));
		nodes.addElement(new KeyedTableSource(32841709826545826L));
		nodes.addElement(new KeyedTableSource(-6400113534273985798L));
		nodes.addElement(new KeyedTableSource(-8041554265734686514L));
		nodes.addElement(new KeyedTableSource(7285917860511279788L));
		nodes.addElement(new KeyedTableSource(5316624276614718999L));
		nodes.addElement(new KeyedTableSource(-534950347612183975L));
		nodes.addElement(new KeyedTableSource(7457047502818571506L));
		nodes.addElement(new KeyedTableSource(-1818400761312812430L));
		nodes.addElement(new KeyedTableSource(-6512737915084819776L));
		nodes.addElement(new KeyedTableSource(2518010151766294533L));
		nodes.addElement(new KeyedTableSource(5912271934985886274L));
		nodes.addElement(new KeyedTableSource(-5147139581228807055L));
		nodes.addElement(new KeyedTableSource(1815938191728539772L));
		nodes.addElement(new KeyedTableSource(-1747283712694650862L));
		nodes.addElement(new KeyedTableSource(-2006298051578967504L));
		nodes.addElement(new KeyedTableSource(5826964997182707353L));
		// Runs differ only in which array object their nodes hold; nothing in their scrambles
		// changes, since every array here is empty.
		shiftTable = (int[]) shiftTable.clone();
		// Nodes from here to the next clone share the third array.
		nodes.addElement(new KeyedTableSource(-8104072570417677646L));
		nodes.addElement(new KeyedTableSource(-3410987976095282547L));
		nodes.addElement(new KeyedTableSource(2837480382257702426L));
		nodes.addElement(new KeyedTableSource(-3101769165376346536L));
		nodes.addElement(new KeyedTableSource(3632543555688879353L));
		nodes.addElement(new KeyedTableSource(-1412667067923885987L));
		nodes.addElement(new KeyedTableSource(506467712252701833L));
		nodes.addElement(new KeyedTableSource(8380807752226378283L));
		nodes.addElement(new KeyedTableSource(-420960724638433067L));
		nodes.addElement(new KeyedTableSource(3316963698232777351L));
		nodes.addElement(new KeyedTableSource(1993019881470028892L));
		nodes.addElement(new KeyedTableSource(5811750622114567923L));
		nodes.addElement(new KeyedTableSource(1590444576967500016L));
		nodes.addElement(new KeyedTableSource(-5484294053740800844L));
		nodes.addElement(new KeyedTableSource(-8494184486475105279L));
		nodes.addElement(new KeyedTableSource(2354314252320328810L));
		nodes.addElement(new KeyedTableSource(7052855900569879229L));
		nodes.addElement(new KeyedTableSource(-3759818158182697456L));
		nodes.addElement(new KeyedTableSource(8562083708081228002L));
		nodes.addElement(new KeyedTableSource(-3260603079174917461L));
		nodes.addElement(new KeyedTableSource(6243928480245993666L));
		nodes.addElement(new KeyedTableSource(-1535074057484817846L));
		nodes.addElement(new KeyedTableSource(-5944257653819300234L));
		nodes.addElement(new KeyedTableSource(-2724148873666323842L));
		nodes.addElement(new KeyedTableSource(-6462182496812444023L));
		nodes.addElement(new KeyedTableSource(6576040424955327579L));
		nodes.addElement(new KeyedTableSource(1021897797839713931L));
		nodes.addElement(new KeyedTableSource(3189203053606689000L));
		nodes.addElement(new KeyedTableSource(-7872896404779521492L));
		nodes.addElement(new KeyedTableSource(4417605230322219068L));
		nodes.addElement(new KeyedTableSource(7284017431430602783L));
		nodes.addElement(new KeyedTableSource(-6288819052917879716L));
		nodes.addElement(new KeyedTableSource(-7284705170392906531L));
		nodes.addElement(new KeyedTableSource(-5084264451682686259L));
		nodes.addElement(new KeyedTableSource(1802795885482257609L));
		nodes.addElement(new KeyedTableSource(9014866224181094980L));
		nodes.addElement(new KeyedTableSource(-3882599799965681068L));
		nodes.addElement(new KeyedTableSource(-7336998391743370513L));
		nodes.addElement(new KeyedTableSource(-403559601081274705L));
		nodes.addElement(new KeyedTableSource(-2942809787924177211L));
		nodes.addElement(new KeyedTableSource(-5750486248178388457L));
		nodes.addElement(new KeyedTableSource(165929534543567974L));
		nodes.addElement(new KeyedTableSource(-3869875217906035134L));
		nodes.addElement(new KeyedTableSource(-123210034408592663L));
		nodes.addElement(new KeyedTableSource(-2859756446780041123L));
		nodes.addElement(new KeyedTableSource(-3128006660140802342L));
		nodes.addElement(new KeyedTableSource(-3343307137837114302L));
		nodes.addElement(new KeyedTableSource(7469957881037289677L));
		nodes.addElement(new KeyedTableSource(8137716902894387800L));
		nodes.addElement(new KeyedTableSource(-122392372834852776L));
		nodes.addElement(new KeyedTableSource(504310220643472448L));
		nodes.addElement(new KeyedTableSource(1213541014757620736L));
		nodes.addElement(new KeyedTableSource(-8215667372599216071L));
		nodes.addElement(new KeyedTableSource(-1653680676499514283L));
		nodes.addElement(new KeyedTableSource(-3812511926315678051L));
		nodes.addElement(new KeyedTableSource(5042890191039442586L));
		nodes.addElement(new KeyedTableSource(1904683334692207631L));
		nodes.addElement(new KeyedTableSource(-2992641158597568870L));
		nodes.addElement(new KeyedTableSource(7735919140487066367L));
		nodes.addElement(new KeyedTableSource(-1367321581311974283L));
		nodes.addElement(new KeyedTableSource(5863534174590672572L));
		nodes.addElement(new KeyedTableSource(-2570523977912203117L));
		nodes.addElement(new KeyedTableSource(-7158748949950498739L));
		nodes.addElement(new KeyedTableSource(1120203687641028245L));
		nodes.addElement(new KeyedTableSource(-3257175064217606954L));
		nodes.addElement(new KeyedTableSource(-6469328663664771894L));
		nodes.addElement(new KeyedTableSource(-8445269796446928149L));
		nodes.addElement(new KeyedTableSource(-4341070920183776030L));
		nodes.addElement(new KeyedTableSource(5641946041873101467L));
		nodes.addElement(new KeyedTableSource(-1765296957644828022L));
		nodes.addElement(new KeyedTableSource(5191527986310384821L));
		nodes.addElement(new KeyedTableSource(3030917297657004644L));
		nodes.addElement(new KeyedTableSource(-2303343851864271694L));
		nodes.addElement(new KeyedTableSource(-3203219343447419784L));
		nodes.addElement(new KeyedTableSource(-6430427592721833926L));
		nodes.addElement(new KeyedTableSource(157105953119819351L));
		nodes.addElement(new KeyedTableSource(5945248128414065198L));
		nodes.addElement(new KeyedTableSource(-4356978014051417947L));
		nodes.addElement(new KeyedTableSource(2641385132680937475L));
		nodes.addElement(new KeyedTableSource(225729228206567132L));
		nodes.addElement(new KeyedTableSource(-1927496564260653871L));
		nodes.addElement(new KeyedTableSource(-5396433025472813857L));
		nodes.addElement(new KeyedTableSource(7647777849557589637L));
		nodes.addElement(new KeyedTableSource(763067028388730956L));
		nodes.addElement(new KeyedTableSource(6647822983796885002L));
		nodes.addElement(new KeyedTableSource(-1307030408110688650L));
		nodes.addElement(new KeyedTableSource(9179399936800737292L));
		nodes.addElement(new KeyedTableSource(3426426182214824491L));
		nodes.addElement(new KeyedTableSource(3092474921796303062L));
		nodes.addElement(new KeyedTableSource(-6135319648414976816L));
		nodes.addElement(new KeyedTableSource(1813889375087343326L));
		nodes.addElement(new KeyedTableSource(1249369575872265245L));
		nodes.addElement(new KeyedTableSource(2421705026106465903L));
		nodes.addElement(new KeyedTableSource(-2208086919389833109L));
		nodes.addElement(new KeyedTableSource(-549392694003699524L));
		nodes.addElement(new KeyedTableSource(-5528383340741054808L));
		nodes.addElement(new KeyedTableSource(2586919364188960273L));
		nodes.addElement(new KeyedTableSource(8384215922199417863L));
		nodes.addElement(new KeyedTableSource(4535025468906976269L));
		nodes.addElement(new KeyedTableSource(-41634233574303604L));
		nodes.addElement(new KeyedTableSource(-3029443197245289334L));
		nodes.addElement(new KeyedTableSource(-7871876198555362151L));
		nodes.addElement(new KeyedTableSource(1009676924806351543L));
		nodes.addElement(new KeyedTableSource(-2593274253411628410L));
		nodes.addElement(new KeyedTableSource(-9096694238004981586L));
		nodes.addElement(new KeyedTableSource(7449684790601821299L));
		nodes.addElement(new KeyedTableSource(5910134101818423021L));
		nodes.addElement(new KeyedTableSource(-1129051562943500085L));
		nodes.addElement(new KeyedTableSource(3032451339310148812L));
		nodes.addElement(new KeyedTableSource(8786208810522084397L));
		nodes.addElement(new KeyedTableSource(6063847897143045769L));
		nodes.addElement(new KeyedTableSource(5016278156183201304L));
		nodes.addElement(new KeyedTableSource(-6368523645333766458L));
		nodes.addElement(new KeyedTableSource(-6214640331424764703L));
		nodes.addElement(new KeyedTableSource(2590142393875263028L));
		nodes.addElement(new KeyedTableSource(-8788030409098290592L));
		nodes.addElement(new KeyedTableSource(-570683740146470823L));
		nodes.addElement(new KeyedTableSource(8765966207934955562L));
		nodes.addElement(new KeyedTableSource(910674554631824945L));
		nodes.addElement(new KeyedTableSource(5649929640335057009L));
		nodes.addElement(new KeyedTableSource(8039844889406649988L));
		nodes.addElement(new KeyedTableSource(4452380544672780517L));
		nodes.addElement(new KeyedTableSource(-5444636555717955896L));
		nodes.addElement(new KeyedTableSource(1949409102462274758L));
		nodes.addElement(new KeyedTableSource(-5575653511718698837L));
		nodes.addElement(new KeyedTableSource(3170074505402340011L));
		nodes.addElement(new KeyedTableSource(-6113181623259192696L));
		nodes.addElement(new KeyedTableSource(1114513772230630491L));
		nodes.addElement(new KeyedTableSource(5946897431563093234L));
		nodes.addElement(new KeyedTableSource(2762461297804688099L));
		nodes.addElement(new KeyedTableSource(6246099826822622313L));
		nodes.addElement(new KeyedTableSource(-2969834785817639879L));
		nodes.addElement(new KeyedTableSource(7941168443470879298L));
		nodes.addElement(new KeyedTableSource(2656500916564126805L));
		nodes.addElement(new KeyedTableSource(270124835691951185L));
		nodes.addElement(new KeyedTableSource(2611519761008010892L));
		nodes.addElement(new KeyedTableSource(-3672286578681057558L));
		nodes.addElement(new KeyedTableSource(3290027713667594811L));
		nodes.addElement(new KeyedTableSource(3514646397905514557L));
		nodes.addElement(new KeyedTableSource(-6697351634633436931L));
		nodes.addElement(new KeyedTableSource(-8449177429104805641L));
		nodes.addElement(new KeyedTableSource(-7836519222521710481L));
		nodes.addElement(new KeyedTableSource(4245992481197650461L));
		nodes.addElement(new KeyedTableSource(6109759770363731981L));
		nodes.addElement(new KeyedTableSource(-5264958500039696670L));
		nodes.addElement(new KeyedTableSource(8204043156460513849L));
		nodes.addElement(new KeyedTableSource(-8878129673783415708L));
		nodes.addElement(new KeyedTableSource(-1062431912621882715L));
		nodes.addElement(new KeyedTableSource(-7679609160235207993L));
		nodes.addElement(new KeyedTableSource(8738988888602403061L));
		nodes.addElement(new KeyedTableSource(6810353656399577303L));
		nodes.addElement(new KeyedTableSource(8484802898038569703L));
		nodes.addElement(new KeyedTableSource(-3466346907600037142L));
		nodes.addElement(new KeyedTableSource(3662127372284973599L));
		nodes.addElement(new KeyedTableSource(-7872205411957895052L));
		nodes.addElement(new KeyedTableSource(-5219866233047036691L));
		nodes.addElement(new KeyedTableSource(-5223299643905199061L));
		nodes.addElement(new KeyedTableSource(-6672586718980544989L));
		// Where a clone call sits decides which literals share an array; the literal values play
		// no part in it.
		shiftTable = (int[]) shiftTable.clone();
		// Another run begins; its nodes still compare equal to the earlier ones, since all of them
		// scramble to 0.
		nodes.addElement(new KeyedTableSource(-4842718249906107214L));
		nodes.addElement(new KeyedTableSource(5777785183278930582L));
		nodes.addElement(new KeyedTableSource(4193306768545888801L));
		nodes.addElement(new KeyedTableSource(-3574170731283772362L));
		nodes.addElement(new KeyedTableSource(1052240296538572909L));
		nodes.addElement(new KeyedTableSource(-5394389013444535635L));
		nodes.addElement(new KeyedTableSource(-3286172383740550935L));
		nodes.addElement(new KeyedTableSource(-6706112145737425825L));
		nodes.addElement(new KeyedTableSource(-8058812191756484467L));
		nodes.addElement(new KeyedTableSource(8422627085923000528L));
		nodes.addElement(new KeyedTableSource(-3823986063102567900L));
		nodes.addElement(new KeyedTableSource(130528663855369471L));
		nodes.addElement(new KeyedTableSource(-8765312074523880394L));
		nodes.addElement(new KeyedTableSource(-2462377115293316095L));
		nodes.addElement(new KeyedTableSource(-1187121926446452532L));
		nodes.addElement(new KeyedTableSource(-1866147572448658344L));
		nodes.addElement(new KeyedTableSource(-2721105390574500205L));
		nodes.addElement(new KeyedTableSource(5611371786174359715L));
		nodes.addElement(new KeyedTableSource(-2710313891484927441L));
		nodes.addElement(new KeyedTableSource(-8851349997610723836L));
		nodes.addElement(new KeyedTableSource(-6943669395443185431L));
		nodes.addElement(new KeyedTableSource(27785568721372367L));
		nodes.addElement(new KeyedTableSource(-6887231540915507031L));
		nodes.addElement(new KeyedTableSource(6777231569598929497L));
		nodes.addElement(new KeyedTableSource(-2473353595077876498L));
		nodes.addElement(new KeyedTableSource(6275165346599022256L));
		nodes.addElement(new KeyedTableSource(4580939796327840366L));
		nodes.addElement(new KeyedTableSource(5547449963707471450L));
		nodes.addElement(new KeyedTableSource(6253727613238057004L));
		nodes.addElement(new KeyedTableSource(251930086630532107L));
		nodes.addElement(new KeyedTableSource(2198632956138362485L));
		nodes.addElement(new KeyedTableSource(-231518061452017102L));
		nodes.addElement(new KeyedTableSource(745319374266991149L));
		nodes.addElement(new KeyedTableSource(8693956575486793853L));
		nodes.addElement(new KeyedTableSource(-3229412926720002391L));
		nodes.addElement(new KeyedTableSource(-7148138394810792215L));
		nodes.addElement(new KeyedTableSource(6326657710202566878L));
		nodes.addElement(new KeyedTableSource(-2416518360358022595L));
		nodes.addElement(new KeyedTableSource(-5332608943384453083L));
		nodes.addElement(new KeyedTableSource(-9162585196169446707L));
		nodes.addElement(new KeyedTableSource(-4406390230387666762L));
		nodes.addElement(new KeyedTableSource(-2510496917764913520L));
		nodes.addElement(new KeyedTableSource(-2716540620636255014L));
		nodes.addElement(new KeyedTableSource(-2261349532791608295L));
		nodes.addElement(new KeyedTableSource(-7656309575249984782L));
		nodes.addElement(new KeyedTableSource(-2608034930224322383L));
		nodes.addElement(new KeyedTableSource(-978959463041201652L));
		nodes.addElement(new KeyedTableSource(3354931975490878177L));
		nodes.addElement(new KeyedTableSource(-1656289304675074986L));
		nodes.addElement(new KeyedTableSource(8457266362239397006L));
		nodes.addElement(new KeyedTableSource(513256543381438543L));
		nodes.addElement(new KeyedTableSource(5842595709582873780L));
		nodes.addElement(new KeyedTableSource(2459880343852158113L));
		nodes.addElement(new KeyedTableSource(7594331620642530997L));
		nodes.addElement(new KeyedTableSource(-6384059135289192410L));
		nodes.addElement(new KeyedTableSource(-465888589730840906L));
		nodes.addElement(new KeyedTableSource(2860954670115637442L));
		nodes.addElement(new KeyedTableSource(-6139738555889320362L));
		nodes.addElement(new KeyedTableSource(-7992716750692942640L));
		nodes.addElement(new KeyedTableSource(-4140144866400322461L));
		nodes.addElement(new KeyedTableSource(3301775250313771043L));
		nodes.addElement(new KeyedTableSource(-9063045058394226069L));
		nodes.addElement(new KeyedTableSource(-5376866012493391233L));
		nodes.addElement(new KeyedTableSource(3484081238425719304L));
		nodes.addElement(new KeyedTableSource(545195532804917415L));
		nodes.addElement(new KeyedTableSource(5628566784597596249L));
		nodes.addElement(new KeyedTableSource(-2428495440102273972L));
		nodes.addElement(new KeyedTableSource(-3378578199138368476L));
		nodes.addElement(new KeyedTableSource(8515406082512795338L));
		nodes.addElement(new KeyedTableSource(-3767780562369964907L));
		nodes.addElement(new KeyedTableSource(-5365808349227904290L));
		nodes.addElement(new KeyedTableSource(5622717481754316490L));
		nodes.addElement(new KeyedTableSource(4116694197704573541L));
		nodes.addElement(new KeyedTableSource(4431694719023851663L));
		nodes.addElement(new KeyedTableSource(-8445551273571122453L));
		nodes.addElement(new KeyedTableSource(-1331190295607412558L));
		nodes.addElement(new KeyedTableSource(6693369739104047646L));
		nodes.addElement(new KeyedTableSource(-4421652484767680929L));
		nodes.addElement(new KeyedTableSource(6284614542089698366L));
		nodes.addElement(new KeyedTableSource(839115790396423888L));
		nodes.addElement(new KeyedTableSource(4750181028065997379L));
		nodes.addElement(new KeyedTableSource(-8576673827984048598L));
		nodes.addElement(new KeyedTableSource(6524266839597118044L));
		nodes.addElement(new KeyedTableSource(-1411327542145215359L));
		nodes.addElement(new KeyedTableSource(8012423692700264960L));
		nodes.addElement(new KeyedTableSource(-8463862261023400347L));
		nodes.addElement(new KeyedTableSource(5887973549644172301L));
		nodes.addElement(new KeyedTableSource(6776387011524811353L));
		nodes.addElement(new KeyedTableSource(3217885134948075578L));
		nodes.addElement(new KeyedTableSource(5681408466395590387L));
		nodes.addElement(new KeyedTableSource(-5248460839428982668L));
		nodes.addElement(new KeyedTableSource(-7591107884369797592L));
		nodes.addElement(new KeyedTableSource(816470330642309672L));
		nodes.addElement(new KeyedTableSource(-8733842775036663601L));
		nodes.addElement(new KeyedTableSource(2622257992978394722L));
		nodes.addElement(new KeyedTableSource(826178407143506954L));
		nodes.addElement(new KeyedTableSource(-3148842857050344261L));
		nodes.addElement(new KeyedTableSource(-3773411647822901193L));
		nodes.addElement(new KeyedTableSource(-8823582708842273691L));
		nodes.addElement(new KeyedTableSource(3280543681663603746L));
		nodes.addElement(new KeyedTableSource(7986840623510648383L));
		nodes.addElement(new KeyedTableSource(-6326598987433033003L));
		nodes.addElement(new KeyedTableSource(238968241554333896L));
		nodes.addElement(new KeyedTableSource(-3585676873694194954L));
		nodes.addElement(new KeyedTableSource(4398903366018593838L));
		nodes.addElement(new KeyedTableSource(-5608170925648378854L));
		nodes.addElement(new KeyedTableSource(-2595188297629730734L));
		nodes.addElement(new KeyedTableSource(-2841950884812549951L));
		nodes.addElement(new KeyedTableSource(-7062555959917387033L));
		nodes.addElement(new KeyedTableSource(-8376140432397548339L));
		nodes.addElement(new KeyedTableSource(-6839968354788557256L));
		nodes.addElement(new KeyedTableSource(2879026290321595930L));
		nodes.addElement(new KeyedTableSource(8931101989742939705L));
		nodes.addElement(new KeyedTableSource(1677287565953279547L));
		nodes.addElement(new KeyedTableSource(2067117596562683460L));
		nodes.addElement(new KeyedTableSource(3802893109999232118L));
		nodes.addElement(new KeyedTableSource(4928529726080214251L));
		nodes.addElement(new KeyedTableSource(3998494657468199541L));
		nodes.addElement(new KeyedTableSource(-218631884471680321L));
		nodes.addElement(new KeyedTableSource(1456556597731073537L));
		nodes.addElement(new KeyedTableSource(-2690178302842748172L));
		nodes.addElement(new KeyedTableSource(8344040986956081389L));
		nodes.addElement(new KeyedTableSource(-4476467432065203052L));
		nodes.addElement(new KeyedTableSource(5496090020212748322L));
		nodes.addElement(new KeyedTableSource(-2191808449038614932L));
		nodes.addElement(new KeyedTableSource(-7171284589555154860L));
		nodes.addElement(new KeyedTableSource(-4160512211716233020L));
		nodes.addElement(new KeyedTableSource(-85321832866405886L));
		nodes.addElement(new KeyedTableSource(955908189403919488L));
		nodes.addElement(new KeyedTableSource(5079800733352347318L));
		nodes.addElement(new KeyedTableSource(-6909723742220907489L));
		nodes.addElement(new KeyedTableSource(-8825339773174846814L));
		nodes.addElement(new KeyedTableSource(-1910718587780100401L));
		nodes.addElement(new KeyedTableSource(-2057521292226644412L));
		nodes.addElement(new KeyedTableSource(-6270487074967130058L));
		nodes.addElement(new KeyedTableSource(8031006038991985283L));
		nodes.addElement(new KeyedTableSource(-3951973795410090896L));
		nodes.addElement(new KeyedTableSource(-6672785460670973302L));
		nodes.addElement(new KeyedTableSource(4696081637039274733L));
		nodes.addElement(new KeyedTableSource(8260182508005383692L));
		nodes.addElement(new KeyedTableSource(4837799934651006099L));
		nodes.addElement(new KeyedTableSource(-5328339968607225312L));
		nodes.addElement(new KeyedTableSource(7223545000076002456L));
		nodes.addElement(new KeyedTableSource(-4475184166619820932L));
		nodes.addElement(new KeyedTableSource(-1126298594474997601L));
		nodes.addElement(new KeyedTableSource(-2268836549089081278L));
		nodes.addElement(new KeyedTableSource(-860018608393223505L));
		nodes.addElement(new KeyedTableSource(-4465478768979475870L));
		nodes.addElement(new KeyedTableSource(-4991863316797311483L));
		nodes.addElement(new KeyedTableSource(8776085892207720966L));
		nodes.addElement(new KeyedTableSource(757103931983094809L));
		nodes.addElement(new KeyedTableSource(5396546850531058809L));
		nodes.addElement(new KeyedTableSource(3887607912701749317L));
		nodes.addElement(new KeyedTableSource(-5699815743714796360L));
		nodes.addElement(new KeyedTableSource(636305784471719112L));
		nodes.addElement(new KeyedTableSource(-9166379810035226468L));
		// The clone replaces only the static field; the vector and the nodes already in it are
		// untouched.
		shiftTable = (int[]) shiftTable.clone();
		nodes.addElement(new KeyedTableSource(-6315475437117269813L));
		nodes.addElement(new KeyedTableSource(7983563482326107704L));
		nodes.addElement(new KeyedTableSource(-5421041743050397530L));
		nodes.addElement(new KeyedTableSource(1181199332285070586L));
		nodes.addElement(new KeyedTableSource(5342926267266405983L));
		nodes.addElement(new KeyedTableSource(-9125557106332756862L));
		nodes.addElement(new KeyedTableSource(-8932981329468343052L));
		nodes.addElement(new KeyedTableSource(8327433194034832502L));
		nodes.addElement(new KeyedTableSource(8650417222355277539L));
		nodes.addElement(new KeyedTableSource(5285606812359689360L));
		nodes.addElement(new KeyedTableSource(-700932885917363534L));
		nodes.addElement(new KeyedTableSource(-56298659525094248L));
		nodes.addElement(new KeyedTableSource(-5355861278121245173L));
		nodes.addElement(new KeyedTableSource(7740934888180586175L));
		nodes.addElement(new KeyedTableSource(3623601820040003148L));
		nodes.addElement(new KeyedTableSource(4981283643243796586L));
		nodes.addElement(new KeyedTableSource(-4992566540403995630L));
		nodes.addElement(new KeyedTableSource(-6449611541249188139L));
		nodes.addElement(new KeyedTableSource(-2586080287760876307L));
		nodes.addElement(new KeyedTableSource(6973844582462609423L));
		nodes.addElement(new KeyedTableSource(-1246659710746346967L));
		nodes.addElement(new KeyedTableSource(-2815383704845365231L));
		nodes.addElement(new KeyedTableSource(-4155246429106611191L));
		nodes.addElement(new KeyedTableSource(-7622806283097420613L));
		nodes.addElement(new KeyedTableSource(-2653485223191070669L));
		nodes.addElement(new KeyedTableSource(-2735665901138866435L));
		nodes.addElement(new KeyedTableSource(-1078101778299689302L));
		nodes.addElement(new KeyedTableSource(-4197382814502121871L));
		nodes.addElement(new KeyedTableSource(7035544208472643596L));
		nodes.addElement(new KeyedTableSource(992360690190648352L));
		nodes.addElement(new KeyedTableSource(3999032948139316475L));
		nodes.addElement(new KeyedTableSource(699410900525249597L));
		nodes.addElement(new KeyedTableSource(-1060383933115132403L));
		nodes.addElement(new KeyedTableSource(-1679825309007559980L));
		nodes.addElement(new KeyedTableSource(-2725037868441364944L));
		nodes.addElement(new KeyedTableSource(-8003472593432349595L));
		nodes.addElement(new KeyedTableSource(2661002128321316389L));
		nodes.addElement(new KeyedTableSource(1457849733505851910L));
		nodes.addElement(new KeyedTableSource(3769443674367578153L));
		nodes.addElement(new KeyedTableSource(-6254937690809543155L));
		nodes.addElement(new KeyedTableSource(7244638175429338317L));
		nodes.addElement(new KeyedTableSource(2759135741691267766L));
		nodes.addElement(new KeyedTableSource(-4498340534450075989L));
		nodes.addElement(new KeyedTableSource(-2291213028701317031L));
		nodes.addElement(new KeyedTableSource(-8515397484624915958L));
		nodes.addElement(new KeyedTableSource(4681344739789591259L));
		nodes.addElement(new KeyedTableSource(-3982228800069036868L));
		nodes.addElement(new KeyedTableSource(8731522730621744739L));
		nodes.addElement(new KeyedTableSource(906937858472619245L));
		nodes.addElement(new KeyedTableSource(-106541103040385963L));
		nodes.addElement(new KeyedTableSource(-7533821611693192092L));
		nodes.addElement(new KeyedTableSource(2619421377723836617L));
		nodes.addElement(new KeyedTableSource(-997454385343020301L));
		nodes.addElement(new KeyedTableSource(8623578526272686183L));
		nodes.addElement(new KeyedTableSource(7515328610585552904L));
		nodes.addElement(new KeyedTableSource(7012582795558376125L));
		nodes.addElement(new KeyedTableSource(7564828585856404665L));
		nodes.addElement(new KeyedTableSource(-1336383763863936903L));
		nodes.addElement(new KeyedTableSource(-8685234693582635982L));
		nodes.addElement(new KeyedTableSource(6296173666899984126L));
		nodes.addElement(new KeyedTableSource(-7190030769094981023L));
		nodes.addElement(new KeyedTableSource(-538667558600284423L));
		nodes.addElement(new KeyedTableSource(1690784107182579850L));
		nodes.addElement(new KeyedTableSource(6710636616306108622L));
		nodes.addElement(new KeyedTableSource(8130405426196439273L));
		nodes.addElement(new KeyedTableSource(7884270209381799129L));
		nodes.addElement(new KeyedTableSource(4278366907248453842L));
		nodes.addElement(new KeyedTableSource(8483251363869321436L));
		nodes.addElement(new KeyedTableSource(4087257648013720609L));
		nodes.addElement(new KeyedTableSource(1415698522167406759L));
		nodes.addElement(new KeyedTableSource(3222612939649198293L));
		nodes.addElement(new KeyedTableSource(4237044507554462259L));
		nodes.addElement(new KeyedTableSource(-3990026249886920962L));
		nodes.addElement(new KeyedTableSource(2731001824252057253L));
		nodes.addElement(new KeyedTableSource(-2810701289664291793L));
		nodes.addElement(new KeyedTableSource(-1637178825029675325L));
		nodes.addElement(new KeyedTableSource(-5908569373304028466L));
		nodes.addElement(new KeyedTableSource(-1200256931302162877L));
		nodes.addElement(new KeyedTableSource(-3171268411430084448L));
		nodes.addElement(new KeyedTableSource(5830066889053854923L));
		nodes.addElement(new KeyedTableSource(-3471785552837479261L));
		nodes.addElement(new KeyedTableSource(-8531916261390441457L));
		nodes.addElement(new KeyedTableSource(-570235038955099483L));
		nodes.addElement(new KeyedTableSource(-2954447315923876180L));
		nodes.addElement(new KeyedTableSource(1409537198799756955L));
		nodes.addElement(new KeyedTableSource(2244237219403401905L));
		nodes.addElement(new KeyedTableSource(2107802667783779931L));
		nodes.addElement(new KeyedTableSource(-1160420253441487684L));
		nodes.addElement(new KeyedTableSource(6753613651006918860L));
		nodes.addElement(new KeyedTableSource(2876064441434156097L));
		nodes.addElement(new KeyedTableSource(1229525328535322693L));
		nodes.addElement(new KeyedTableSource(-3520231451114676183L));
		// Each literal is stored unchanged as the node's starting state; only advance alters it
		// later.
		nodes.addElement(new KeyedTableSource(121223718518646015L));
		nodes.addElement(new KeyedTableSource(4851806581193144462L));
		nodes.addElement(new KeyedTableSource(-1722994177400036756L));
		nodes.addElement(new KeyedTableSource(-5682033748270805405L));
		nodes.addElement(new KeyedTableSource(884504149876307592L));
		nodes.addElement(new KeyedTableSource(3636069688859487886L));
		nodes.addElement(new KeyedTableSource(-2198540811056671526L));
		nodes.addElement(new KeyedTableSource(5051478484563598404L));
		nodes.addElement(new KeyedTableSource(6854332425196926054L));
		nodes.addElement(new KeyedTableSource(-2313088163678137811L));
		nodes.addElement(new KeyedTableSource(-5355722083517594962L));
		nodes.addElement(new KeyedTableSource(6115062319796352072L));
		nodes.addElement(new KeyedTableSource(-5768772220364638474L));
		nodes.addElement(new KeyedTableSource(-4169653912610309519L));
		nodes.addElement(new KeyedTableSource(-2330762989513908218L));
		nodes.addElement(new KeyedTableSource(-974606189317778696L));
		nodes.addElement(new KeyedTableSource(3550117079845330536L));
		nodes.addElement(new KeyedTableSource(-496255621049551287L));
		nodes.addElement(new KeyedTableSource(-9022472999620439023L));
		nodes.addElement(new KeyedTableSource(8640953385558868654L));
		nodes.addElement(new KeyedTableSource(9156015498788173037L));
		nodes.addElement(new KeyedTableSource(-2953801939972417362L));
		nodes.addElement(new KeyedTableSource(-245925948280225101L));
		nodes.addElement(new KeyedTableSource(-1244790646976788411L));
		nodes.addElement(new KeyedTableSource(3064432824491283133L));
		nodes.addElement(new KeyedTableSource(-1398703695288529270L));
		nodes.addElement(new KeyedTableSource(7198392001446190149L));
		nodes.addElement(new KeyedTableSource(7851389410834183400L));
		nodes.addElement(new KeyedTableSource(-5883345511373709162L));
		nodes.addElement(new KeyedTableSource(-1117427139955643315L));
		nodes.addElement(new KeyedTableSource(8447857129866185340L));
		nodes.addElement(new KeyedTableSource(7447871558449485932L));
		nodes.addElement(new KeyedTableSource(3628991173180354619L));
		nodes.addElement(new KeyedTableSource(-3840257934180773759L));
		nodes.addElement(new KeyedTableSource(5844245376244296352L));
		nodes.addElement(new KeyedTableSource(-4838337797232176940L));
		nodes.addElement(new KeyedTableSource(-3351476783373335817L));
		nodes.addElement(new KeyedTableSource(8952113500976625915L));
		nodes.addElement(new KeyedTableSource(4277372317589608962L));
		nodes.addElement(new KeyedTableSource(7224051975950892710L));
		nodes.addElement(new KeyedTableSource(7283145261536330441L));
		nodes.addElement(new KeyedTableSource(-8558633548291274583L));
		nodes.addElement(new KeyedTableSource(3072700905669849772L));
		nodes.addElement(new KeyedTableSource(-4699208643184233831L));
		nodes.addElement(new KeyedTableSource(-2357128817108482514L));
		nodes.addElement(new KeyedTableSource(39496505452755061L));
		nodes.addElement(new KeyedTableSource(-7591107886517281238L));
		nodes.addElement(new KeyedTableSource(2693642152359296753L));
		nodes.addElement(new KeyedTableSource(4160973448087349291L));
		nodes.addElement(new KeyedTableSource(-8444936284831759136L));
		nodes.addElement(new KeyedTableSource(3074276859605133531L));
		nodes.addElement(new KeyedTableSource(-1967856390120887579L));
		nodes.addElement(new KeyedTableSource(-2357780993717221687L));
		nodes.addElement(new KeyedTableSource(-2912486069643845964L));
		nodes.addElement(new KeyedTableSource(6331904311237255879L));
		nodes.addElement(new KeyedTableSource(-2515228562209808351L));
		nodes.addElement(new KeyedTableSource(-2934486088077988227L));
		nodes.addElement(new KeyedTableSource(6947403760842061028L));
		nodes.addElement(new KeyedTableSource(-6322239878176301940L));
		nodes.addElement(new KeyedTableSource(-2648554552754795363L));
		nodes.addElement(new KeyedTableSource(742241553367057443L));
		nodes.addElement(new KeyedTableSource(-3992885883603099416L));
		nodes.addElement(new KeyedTableSource(3040394852533329536L));
		nodes.addElement(new KeyedTableSource(-2749646852601805595L));
		nodes.addElement(new KeyedTableSource(1987944246831015966L));
		nodes.addElement(new KeyedTableSource(7841940838240391312L));
		nodes.addElement(new KeyedTableSource(4154490867381491350L));
		nodes.addElement(new KeyedTableSource(6153939430871952946L));
		nodes.addElement(new KeyedTableSource(6621042496607112243L));
		nodes.addElement(new KeyedTableSource(7612573620941511929L));
		nodes.addElement(new KeyedTableSource(-6604314983824932147L));
		nodes.addElement(new KeyedTableSource(6359330198091903216L));
		nodes.addElement(new KeyedTableSource(-5040776656367092064L));
		nodes.addElement(new KeyedTableSource(6043176815391140584L));
		nodes.addElement(new KeyedTableSource(6513193430170170947L));
		nodes.addElement(new KeyedTableSource(2904539495440101893L));
		nodes.addElement(new KeyedTableSource(-4964818428235117522L));
		nodes.addElement(new KeyedTableSource(230264226228625967L));
		nodes.addElement(new KeyedTableSource(3328216483873565851L));
		nodes.addElement(new KeyedTableSource(2798486251485753585L));
		nodes.addElement(new KeyedTableSource(-2960600326621414887L));
		nodes.addElement(new KeyedTableSource(3748221850643846397L));
		nodes.addElement(new KeyedTableSource(1714076180466171499L));
		nodes.addElement(new KeyedTableSource(-7998311207939994940L));
		nodes.addElement(new KeyedTableSource(-7829599725851884933L));
		nodes.addElement(new KeyedTableSource(-7556349642520962337L));
		nodes.addElement(new KeyedTableSource(815921410488698923L));
		nodes.addElement(new KeyedTableSource(-6229208881941393767L));
		nodes.addElement(new KeyedTableSource(5225111858357654656L));
		// Clone calls add no entries, so a literal's vector index counts only the addElement lines
		// above it.
		shiftTable = (int[]) shiftTable.clone();
		nodes.addElement(new KeyedTableSource(-5147773817745089967L));
		nodes.addElement(new KeyedTableSource(1042062411172818579L));
		nodes.addElement(new KeyedTableSource(5118700570685002879L));
		nodes.addElement(new KeyedTableSource(635316606565914659L));
		nodes.addElement(new KeyedTableSource(7201369007840733734L));
		nodes.addElement(new KeyedTableSource(-8894331847966466437L));
		nodes.addElement(new KeyedTableSource(455071162209023189L));
		nodes.addElement(new KeyedTableSource(-1773034196404625174L));
		nodes.addElement(new KeyedTableSource(5961016750902532148L));
		nodes.addElement(new KeyedTableSource(-592268166480957704L));
		nodes.addElement(new KeyedTableSource(3780819192923488930L));
		nodes.addElement(new KeyedTableSource(-17485331888105456L));
		nodes.addElement(new KeyedTableSource(3748512763209706576L));
		nodes.addElement(new KeyedTableSource(8246583881029085714L));
		nodes.addElement(new KeyedTableSource(2704011271572579916L));
		nodes.addElement(new KeyedTableSource(7965405803188526224L));
		nodes.addElement(new KeyedTableSource(6600150898250299962L));
		nodes.addElement(new KeyedTableSource(-1002491376636685302L));
		nodes.addElement(new KeyedTableSource(-4268875525112965386L));
		nodes.addElement(new KeyedTableSource(5230191169090891367L));
		nodes.addElement(new KeyedTableSource(-570982659540947831L));
		nodes.addElement(new KeyedTableSource(3803174445389505653L));
		nodes.addElement(new KeyedTableSource(-2632061880682333178L));
		nodes.addElement(new KeyedTableSource(-1352564155592837385L));
		nodes.addElement(new KeyedTableSource(8286048066819786922L));
		nodes.addElement(new KeyedTableSource(-8996900656853697022L));
		nodes.addElement(new KeyedTableSource(1183558410057061623L));
		nodes.addElement(new KeyedTableSource(1964292688892515905L));
		nodes.addElement(new KeyedTableSource(6348020165264397938L));
		nodes.addElement(new KeyedTableSource(-8448541662426505572L));
		nodes.addElement(new KeyedTableSource(783015382895998557L));
		nodes.addElement(new KeyedTableSource(-5620956013366314809L));
		nodes.addElement(new KeyedTableSource(6000100010380909747L));
		nodes.addElement(new KeyedTableSource(-5699765844734859087L));
		nodes.addElement(new KeyedTableSource(198981918267913270L));
		nodes.addElement(new KeyedTableSource(7052774958916772462L));
		nodes.addElement(new KeyedTableSource(-4418453216476838360L));
		nodes.addElement(new KeyedTableSource(-1802268396783430097L));
		nodes.addElement(new KeyedTableSource(-6739717947942362980L));
		nodes.addElement(new KeyedTableSource(-6798413696108732231L));
		nodes.addElement(new KeyedTableSource(-95420344331917257L));
		nodes.addElement(new KeyedTableSource(-1266802858317522925L));
		nodes.addElement(new KeyedTableSource(517242828034617560L));
		nodes.addElement(new KeyedTableSource(3210687789566461979L));
		nodes.addElement(new KeyedTableSource(-5267590798315833807L));
		nodes.addElement(new KeyedTableSource(-1879029911038901715L));
		nodes.addElement(new KeyedTableSource(2433320337196782128L));
		nodes.addElement(new KeyedTableSource(606232203454492832L));
		nodes.addElement(new KeyedTableSource(8769471007549802023L));
		nodes.addElement(new KeyedTableSource(-384594819331231038L));
		nodes.addElement(new KeyedTableSource(-7427733936650981346L));
		nodes.addElement(new KeyedTableSource(8366790736375364655L));
		nodes.addElement(new KeyedTableSource(4304486943660999374L));
		nodes.addElement(new KeyedTableSource(7620925853837928045L));
		nodes.addElement(new KeyedTableSource(-1737454372799295756L));
		nodes.addElement(new KeyedTableSource(-2196981409449284438L));
		nodes.addElement(new KeyedTableSource(3503503061732728448L));
		nodes.addElement(new KeyedTableSource(6404657423533219392L));
		nodes.addElement(new KeyedTableSource(3914016403700992121L));
		nodes.addElement(new KeyedTableSource(980112603850199638L));
		nodes.addElement(new KeyedTableSource(-6080895067259490808L));
		nodes.addElement(new KeyedTableSource(-2702467326803743661L));
		nodes.addElement(new KeyedTableSource(6950121420936619750L));
		nodes.addElement(new KeyedTableSource(542841964503295554L));
		nodes.addElement(new KeyedTableSource(7032911892739540655L));
		nodes.addElement(new KeyedTableSource(-799827567780499338L));
		nodes.addElement(new KeyedTableSource(-956956539408308133L));
		nodes.addElement(new KeyedTableSource(6807224719204176585L));
		nodes.addElement(new KeyedTableSource(2425498305099433119L));
		nodes.addElement(new KeyedTableSource(6505604849492658834L));
		nodes.addElement(new KeyedTableSource(-2762056591281079577L));
		nodes.addElement(new KeyedTableSource(-4839732235882325775L));
		nodes.addElement(new KeyedTableSource(-7146173343476776912L));
		nodes.addElement(new KeyedTableSource(6479881620327664669L));
		nodes.addElement(new KeyedTableSource(1594288781245112870L));
		nodes.addElement(new KeyedTableSource(-408183275035933969L));
		nodes.addElement(new KeyedTableSource(-4938487458009131846L));
		nodes.addElement(new KeyedTableSource(-1558133102888166180L));
		nodes.addElement(new KeyedTableSource(-7871053538202833346L));
		nodes.addElement(new KeyedTableSource(3045840419888963597L));
		nodes.addElement(new KeyedTableSource(-4353972724545577274L));
		nodes.addElement(new KeyedTableSource(-2679043885170343903L));
		nodes.addElement(new KeyedTableSource(-8210590802152922061L));
		nodes.addElement(new KeyedTableSource(-3916486588548408708L));
		nodes.addElement(new KeyedTableSource(8275960885796004867L));
		nodes.addElement(new KeyedTableSource(-3107889531680274751L));
		nodes.addElement(new KeyedTableSource(-5393503171585037601L));
		nodes.addElement(new KeyedTableSource(1970680780490180289L));
		nodes.addElement(new KeyedTableSource(9164567601363617828L));
		nodes.addElement(new KeyedTableSource(8642929742112549494L));
		nodes.addElement(new KeyedTableSource(8629529838791559278L));
		nodes.addElement(new KeyedTableSource(2683856852281129016L));
		nodes.addElement(new KeyedTableSource(-5100340589922963395L));
		nodes.addElement(new KeyedTableSource(-2817777197248914422L));
		nodes.addElement(new KeyedTableSource(-2441798707758931777L));
		nodes.addElement(new KeyedTableSource(6227143558990922845L));
		nodes.addElement(new KeyedTableSource(-2589928959586693092L));
		nodes.addElement(new KeyedTableSource(2046543267379780750L));
		nodes.addElement(new KeyedTableSource(6936637879240083518L));
		nodes.addElement(new KeyedTableSource(-1258836674754818376L));
		nodes.addElement(new KeyedTableSource(-3980895993064414532L));
		nodes.addElement(new KeyedTableSource(3014911225834988653L));
		nodes.addElement(new KeyedTableSource(-2932550481085877538L));
		nodes.addElement(new KeyedTableSource(3918696470756463230L));
		nodes.addElement(new KeyedTableSource(4913454572500838585L));
		nodes.addElement(new KeyedTableSource(-1821661126534501806L));
		nodes.addElement(new KeyedTableSource(1570945042165809204L));
		nodes.addElement(new KeyedTableSource(7676523221551864463L));
		nodes.addElement(new KeyedTableSource(-3785083548601254708L));
		nodes.addElement(new KeyedTableSource(-8815230805942829965L));
		nodes.addElement(new KeyedTableSource(6849189690012519098L));
		nodes.addElement(new KeyedTableSource(465769175753361024L));
		nodes.addElement(new KeyedTableSource(-3951358546946390974L));
		nodes.addElement(new KeyedTableSource(-6847907664713609996L));
		nodes.addElement(new KeyedTableSource(8927032836753563851L));
		nodes.addElement(new KeyedTableSource(6342193465109072595L));
		nodes.addElement(new KeyedTableSource(-3368510020591456535L));
		nodes.addElement(new KeyedTableSource(-2300837465799076609L));
		nodes.addElement(new KeyedTableSource(-3897339517632608057L));
		nodes.addElement(new KeyedTableSource(-8319627174216042433L));
		nodes.addElement(new KeyedTableSource(-8422013306414752739L));
		nodes.addElement(new KeyedTableSource(2161089146488021582L));
		nodes.addElement(new KeyedTableSource(5763365177996945488L));
		nodes.addElement(new KeyedTableSource(-1670809597918322612L));
		nodes.addElement(new KeyedTableSource(-4370624197941836725L));
		nodes.addElement(new KeyedTableSource(-8624818202100031465L));
		nodes.addElement(new KeyedTableSource(-225541197097427439L));
		nodes.addElement(new KeyedTableSource(5246646369356923626L));
		nodes.addElement(new KeyedTableSource(-6922070976875907330L));
		nodes.addElement(new KeyedTableSource(-4781825636387809660L));
		nodes.addElement(new KeyedTableSource(24928624810297881L));
		nodes.addElement(new KeyedTableSource(5954430209204009065L));
		nodes.addElement(new KeyedTableSource(253849862407048706L));
		nodes.addElement(new KeyedTableSource(-3897339521927575354L));
		nodes.addElement(new KeyedTableSource(2629620625927547051L));
		nodes.addElement(new KeyedTableSource(7614073021131805910L));
		nodes.addElement(new KeyedTableSource(2542847986958967514L));
		nodes.addElement(new KeyedTableSource(8296471012494111801L));
		nodes.addElement(new KeyedTableSource(-6470561927359286078L));
		nodes.addElement(new KeyedTableSource(1357529935920645186L));
		nodes.addElement(new KeyedTableSource(-2610987186513641416L));
		nodes.addElement(new KeyedTableSource(-184587297341484396L));
		nodes.addElement(new KeyedTableSource(-6698804239688205151L));
		nodes.addElement(new KeyedTableSource(-6176406467118900156L));
		nodes.addElement(new KeyedTableSource(-644236066464018298L));
		nodes.addElement(new KeyedTableSource(-6673149804225436125L));
		nodes.addElement(new KeyedTableSource(5707311145606291579L));
		nodes.addElement(new KeyedTableSource(-7238146088090947039L));
		nodes.addElement(new KeyedTableSource(-574618940964113311L));
		nodes.addElement(new KeyedTableSource(-3725896384333224826L));
		nodes.addElement(new KeyedTableSource(-3527991545930867686L));
		nodes.addElement(new KeyedTableSource(1412912727868879521L));
		nodes.addElement(new KeyedTableSource(4793236856897503350L));
		nodes.addElement(new KeyedTableSource(2976903320066339377L));
		nodes.addElement(new KeyedTableSource(3270356516331750124L));
		nodes.addElement(new KeyedTableSource(9213186295775588596L));
		nodes.addElement(new KeyedTableSource(-1731448734146762677L));
		nodes.addElement(new KeyedTableSource(4681293336576819452L));
		nodes.addElement(new KeyedTableSource(3659850381650889918L));
		nodes.addElement(new KeyedTableSource(5376148222172901898L));
		nodes.addElement(new KeyedTableSource(-4338557628464269131L));
		nodes.addElement(new KeyedTableSource(-218297444572847078L));
		// Another run starts; hashCode gives 0 for all of these nodes, whichever array they hold.
		shiftTable = (int[]) shiftTable.clone();
		nodes.addElement(new KeyedTableSource(8810418940189498441L));
		nodes.addElement(new KeyedTableSource(298681324001605162L));
		nodes.addElement(new KeyedTableSource(2743340325674582228L));
		nodes.addElement(new KeyedTableSource(-2465100853571035969L));
		nodes.addElement(new KeyedTableSource(-6275943000483575711L));
		nodes.addElement(new KeyedTableSource(-1020159215129863491L));
		nodes.addElement(new KeyedTableSource(3733231945090112247L));
		nodes.addElement(new KeyedTableSource(-3477465984091790251L));
		nodes.addElement(new KeyedTableSource(-312387408730141654L));
		nodes.addElement(new KeyedTableSource(-695328205113914825L));
		nodes.addElement(new KeyedTableSource(4690135154171109494L));
		nodes.addElement(new KeyedTableSource(-943133008050416061L));
		nodes.addElement(new KeyedTableSource(8504924012903208109L));
		nodes.addElement(new KeyedTableSource(2291874880308752923L));
		nodes.addElement(new KeyedTableSource(-6296528439336292307L));
		nodes.addElement(new KeyedTableSource(2048583821550022713L));
		nodes.addElement(new KeyedTableSource(-1217710990112035323L));
		nodes.addElement(new KeyedTableSource(6547583859406163559L));
		nodes.addElement(new KeyedTableSource(-2234162418916049360L));
		nodes.addElement(new KeyedTableSource(-9076057450839010566L));
		nodes.addElement(new KeyedTableSource(-1764114870926046560L));
		nodes.addElement(new KeyedTableSource(2174093904141842654L));
		nodes.addElement(new KeyedTableSource(4009617867807808656L));
		nodes.addElement(new KeyedTableSource(5862503411219674358L));
		nodes.addElement(new KeyedTableSource(2190481681467998957L));
		nodes.addElement(new KeyedTableSource(-7958163440706244957L));
		nodes.addElement(new KeyedTableSource(2516500604861735126L));
		nodes.addElement(new KeyedTableSource(3385003567191773724L));
		nodes.addElement(new KeyedTableSource(-6003910540559473494L));
		nodes.addElement(new KeyedTableSource(-5658141784598245172L));
		nodes.addElement(new KeyedTableSource(-3498136933723239840L));
		nodes.addElement(new KeyedTableSource(-2773742401864216864L));
		nodes.addElement(new KeyedTableSource(-5259986799592581605L));
		nodes.addElement(new KeyedTableSource(-4765746652486938389L));
		nodes.addElement(new KeyedTableSource(7316202397946324716L));
		nodes.addElement(new KeyedTableSource(-8881975641669308352L));
		nodes.addElement(new KeyedTableSource(4900019203114552903L));
		nodes.addElement(new KeyedTableSource(2744276677799526924L));
		nodes.addElement(new KeyedTableSource(6659133860450497556L));
		nodes.addElement(new KeyedTableSource(1420478889509682701L));
		nodes.addElement(new KeyedTableSource(5059872885764511386L));
		nodes.addElement(new KeyedTableSource(-3933814009851766092L));
		nodes.addElement(new KeyedTableSource(432221176207772699L));
		nodes.addElement(new KeyedTableSource(-3330549389432932762L));
		nodes.addElement(new KeyedTableSource(-7083311733657613164L));
		nodes.addElement(new KeyedTableSource(6524459944954789430L));
		nodes.addElement(new KeyedTableSource(-4944756249290792292L));
		nodes.addElement(new KeyedTableSource(-3517434264454391695L));
		nodes.addElement(new KeyedTableSource(-3864063675537005988L));
		nodes.addElement(new KeyedTableSource(-429505643240017771L));
		nodes.addElement(new KeyedTableSource(3829277745643278475L));
		nodes.addElement(new KeyedTableSource(1253196113706510557L));
		nodes.addElement(new KeyedTableSource(5638802309659251417L));
		nodes.addElement(new KeyedTableSource(1864549315314409573L));
		nodes.addElement(new KeyedTableSource(-827396729106565413L));
		nodes.addElement(new KeyedTableSource(-1894079983939035535L));
		nodes.addElement(new KeyedTableSource(-1731254329006302594L));
		nodes.addElement(new KeyedTableSource(-8256715480539359602L));
		nodes.addElement(new KeyedTableSource(8140203681869922350L));
		nodes.addElement(new KeyedTableSource(3293008458011273237L));
		nodes.addElement(new KeyedTableSource(-3794761283216437639L));
		nodes.addElement(new KeyedTableSource(-5604888575081590598L));
		nodes.addElement(new KeyedTableSource(2624155531803322075L));
		nodes.addElement(new KeyedTableSource(-5298635125994846553L));
		nodes.addElement(new KeyedTableSource(-1316298540773408101L));
		nodes.addElement(new KeyedTableSource(2447013756726517268L));
		nodes.addElement(new KeyedTableSource(4653348753231217157L));
		nodes.addElement(new KeyedTableSource(3407929823521475797L));
		nodes.addElement(new KeyedTableSource(-6673417876007450425L));
		nodes.addElement(new KeyedTableSource(5740198149720103597L));
		nodes.addElement(new KeyedTableSource(5771790768083091500L));
		nodes.addElement(new KeyedTableSource(-4239336082514577907L));
		nodes.addElement(new KeyedTableSource(-7235448103946520914L));
		nodes.addElement(new KeyedTableSource(-3882927182558805841L));
		nodes.addElement(new KeyedTableSource(-7294090796548565318L));
		nodes.addElement(new KeyedTableSource(-7549211237911282008L));
		nodes.addElement(new KeyedTableSource(8025107083359584488L));
		nodes.addElement(new KeyedTableSource(8510259635055979647L));
		nodes.addElement(new KeyedTableSource(-4828212611068970462L));
		nodes.addElement(new KeyedTableSource(-3315240679657371554L));
		nodes.addElement(new KeyedTableSource(-626238585101492719L));
		nodes.addElement(new KeyedTableSource(-2239325926188638164L));
		nodes.addElement(new KeyedTableSource(6782805614499529862L));
		nodes.addElement(new KeyedTableSource(-993707869947424655L));
		nodes.addElement(new KeyedTableSource(6787462317263497865L));
		nodes.addElement(new KeyedTableSource(1434190780671561891L));
		nodes.addElement(new KeyedTableSource(8999984191329839159L));
		nodes.addElement(new KeyedTableSource(-4969802700025511873L));
		nodes.addElement(new KeyedTableSource(-7786990223620560315L));
		nodes.addElement(new KeyedTableSource(4416694166968254488L));
		nodes.addElement(new KeyedTableSource(8080529366208419922L));
		nodes.addElement(new KeyedTableSource(1514960023633733241L));
		nodes.addElement(new KeyedTableSource(2657063872959999060L));
		nodes.addElement(new KeyedTableSource(-2821499020862391784L));
		nodes.addElement(new KeyedTableSource(-8770899737727589190L));
		nodes.addElement(new KeyedTableSource(-535208573891786166L));
		nodes.addElement(new KeyedTableSource(2346933033100039188L));
		nodes.addElement(new KeyedTableSource(-8838090734566086529L));
		nodes.addElement(new KeyedTableSource(-3667546919203822984L));
		nodes.addElement(new KeyedTableSource(2122417977329797858L));
		nodes.addElement(new KeyedTableSource(-9112146243416063760L));
		nodes.addElement(new KeyedTableSource(-6634719298460568344L));
		nodes.addElement(new KeyedTableSource(-7202958453724380994L));
		nodes.addElement(new KeyedTableSource(5670712295507384963L));
		nodes.addElement(new KeyedTableSource(-3447002596962128731L));
		nodes.addElement(new KeyedTableSource(-1640524731428243280L));
		nodes.addElement(new KeyedTableSource(-395656552526457258L));
		nodes.addElement(new KeyedTableSource(-35267978966305755L));
		nodes.addElement(new KeyedTableSource(-5045121485753652658L));
		nodes.addElement(new KeyedTableSource(-5263993946593469285L));
		nodes.addElement(new KeyedTableSource(-5279064612263886682L));
		nodes.addElement(new KeyedTableSource(5411767498347187959L));
		nodes.addElement(new KeyedTableSource(9091854087885466189L));
		nodes.addElement(new KeyedTableSource(-8841162206684760023L));
		nodes.addElement(new KeyedTableSource(74364797533411496L));
		nodes.addElement(new KeyedTableSource(-2247981490071205699L));
		nodes.addElement(new KeyedTableSource(-7908499367145569027L));
		nodes.addElement(new KeyedTableSource(1804431280238265555L));
		nodes.addElement(new KeyedTableSource(-6444342661354280322L));
		nodes.addElement(new KeyedTableSource(3657567252433953890L));
		nodes.addElement(new KeyedTableSource(8242212870119537285L));
		nodes.addElement(new KeyedTableSource(-1829025566199029166L));
		nodes.addElement(new KeyedTableSource(2584812644313294948L));
		nodes.addElement(new KeyedTableSource(-4296225093274848573L));
		// Last clone in populate; the nodes below form the final run before the empty table is
		// reinstalled.
		shiftTable = (int[]) shiftTable.clone();
		nodes.addElement(new KeyedTableSource(8774878876520627205L));
		nodes.addElement(new KeyedTableSource(8465436955321840201L));
		nodes.addElement(new KeyedTableSource(6233259367698291305L));
		nodes.addElement(new KeyedTableSource(1100342405876550381L));
		nodes.addElement(new KeyedTableSource(9057839736128719912L));
		nodes.addElement(new KeyedTableSource(6352757729902334663L));
		nodes.addElement(new KeyedTableSource(3851890183664607844L));
		nodes.addElement(new KeyedTableSource(-2245970091778605994L));
		nodes.addElement(new KeyedTableSource(-3633197720383240051L));
		nodes.addElement(new KeyedTableSource(-1281653222699918L));
		nodes.addElement(new KeyedTableSource(-5500431164057574676L));
		nodes.addElement(new KeyedTableSource(2312308700853912142L));
		nodes.addElement(new KeyedTableSource(-7784780063465931176L));
		nodes.addElement(new KeyedTableSource(3158787084197345857L));
		nodes.addElement(new KeyedTableSource(5887167729480199898L));
		nodes.addElement(new KeyedTableSource(-5360550221544465381L));
		nodes.addElement(new KeyedTableSource(-2590107426602721567L));
		nodes.addElement(new KeyedTableSource(3292126363787689622L));
		nodes.addElement(new KeyedTableSource(-8138361010729513737L));
		nodes.addElement(new KeyedTableSource(-598153738970706798L));
		nodes.addElement(new KeyedTableSource(4675206302949817461L));
		nodes.addElement(new KeyedTableSource(1858382004696624176L));
		nodes.addElement(new KeyedTableSource(6162546820403204773L));
		nodes.addElement(new KeyedTableSource(3787995667420190830L));
		nodes.addElement(new KeyedTableSource(-1951821646433531146L));
		nodes.addElement(new KeyedTableSource(-7181309653587501954L));
		nodes.addElement(new KeyedTableSource(-2855287057949487580L));
		nodes.addElement(new KeyedTableSource(3650736889080995039L));
		nodes.addElement(new KeyedTableSource(2718824539628595778L));
		nodes.addElement(new KeyedTableSource(-4108848539827109691L));
		nodes.addElement(new KeyedTableSource(4483282361908955824L));
		nodes.addElement(new KeyedTableSource(-7703762357586078140L));
		nodes.addElement(new KeyedTableSource(-7231659422906607567L));
		nodes.addElement(new KeyedTableSource(384737029914356412L));
		nodes.addElement(new KeyedTableSource(5544843604145551389L));
		nodes.addElement(new KeyedTableSource(56108829461686297L));
		nodes.addElement(new KeyedTableSource(2564001130319237661L));
		nodes.addElement(new KeyedTableSource(614812396100875830L));
		nodes.addElement(new KeyedTableSource(-2997940992557141857L));
		nodes.addElement(new KeyedTableSource(2929179700220923982L));
		nodes.addElement(new KeyedTableSource(-6315849154202202015L));
		nodes.addElement(new KeyedTableSource(6004994525673558560L));
		nodes.addElement(new KeyedTableSource(-6205765942768649515L));
		nodes.addElement(new KeyedTableSource(3126718400030525634L));
		nodes.addElement(new KeyedTableSource(-3815680466950109538L));
		nodes.addElement(new KeyedTableSource(-6685624125953418707L));
		nodes.addElement(new KeyedTableSource(5854622278266246253L));
		nodes.addElement(new KeyedTableSource(-9149288334780707271L));
		nodes.addElement(new KeyedTableSource(1134274537027548830L));
		nodes.addElement(new KeyedTableSource(1454320221499415166L));
		nodes.addElement(new KeyedTableSource(6055620998274464935L));
		nodes.addElement(new KeyedTableSource(-585924926207802653L));
		nodes.addElement(new KeyedTableSource(-2269277776087415753L));
		nodes.addElement(new KeyedTableSource(5969354760107265711L));
		nodes.addElement(new KeyedTableSource(8635533889984715941L));
		nodes.addElement(new KeyedTableSource(-6884066681371625871L));
		nodes.addElement(new KeyedTableSource(8670008874694436898L));
		nodes.addElement(new KeyedTableSource(-4280492611392689971L));
		nodes.addElement(new KeyedTableSource(9017446554932242000L));
		nodes.addElement(new KeyedTableSource(4435111506561752704L));
		nodes.addElement(new KeyedTableSource(1191379698022937244L));
		nodes.addElement(new KeyedTableSource(3656485970028397108L));
		nodes.addElement(new KeyedTableSource(32795929895905499L));
		nodes.addElement(new KeyedTableSource(-6891252474942085897L));
		nodes.addElement(new KeyedTableSource(-7271000828329920871L));
		nodes.addElement(new KeyedTableSource(-2015417910340132844L));
		nodes.addElement(new KeyedTableSource(4912316387099280517L));
		nodes.addElement(new KeyedTableSource(-2588853923752585163L));
		nodes.addElement(new KeyedTableSource(-2415221961696040917L));
		nodes.addElement(new KeyedTableSource(6879419237688456358L));
		nodes.addElement(new KeyedTableSource(-2988588817450422701L));
		nodes.addElement(new KeyedTableSource(-3439077322562954094L));
		nodes.addElement(new KeyedTableSource(6809477975183884502L));
		nodes.addElement(new KeyedTableSource(-6733531151787066119L));
		nodes.addElement(new KeyedTableSource(-1347782367306477996L));
		nodes.addElement(new KeyedTableSource(9019521579090865690L));
		nodes.addElement(new KeyedTableSource(5055015611319601379L));
		nodes.addElement(new KeyedTableSource(-5865710655800038287L));
		nodes.addElement(new KeyedTableSource(-4368724195287015361L));
		nodes.addElement(new KeyedTableSource(-2066815936496583666L));
		nodes.addElement(new KeyedTableSource(8166366633727349299L));
		nodes.addElement(new KeyedTableSource(6832925945322750019L));
		nodes.addElement(new KeyedTableSource(-564860525219071443L));
		nodes.addElement(new KeyedTableSource(213551987828945489L));
		nodes.addElement(new KeyedTableSource(-3852778774884239684L));
		nodes.addElement(new KeyedTableSource(-3248726092390978336L));
		nodes.addElement(new KeyedTableSource(3426031908785955050L));
		nodes.addElement(new KeyedTableSource(8142795745470151190L));
		nodes.addElement(new KeyedTableSource(-2961416683353675616L));
		nodes.addElement(new KeyedTableSource(1317665187242480297L));
		nodes.addElement(new KeyedTableSource(8201304435501181548L));
		nodes.addElement(new KeyedTableSource(287597839250331137L));
		nodes.addElement(new KeyedTableSource(-1099104481927712535L));
		nodes.addElement(new KeyedTableSource(8048760453734042774L));
		// Last node added, so it takes the highest index, one less than baseCount after the static
		// block.
		nodes.addElement(new KeyedTableSource(-5206848215984304556L));
		// Leaves a fresh zero-length array as the class table, so nodes built by createNode before
		// fillShifts also scramble to 0, and findOrAdd keeps resolving to index 0. None of
		// populate's nodes hold this particular array.
		shiftTable = new int[]{};
	}
}
