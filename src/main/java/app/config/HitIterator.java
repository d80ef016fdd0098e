package app.config;

import app.lookup.Cursor;
import app.lookup.Element;
import app.lookup.Side;

/*******************************************************************************
 *  Walks the elements of a side and passes them to the owning HitFinder
 *  as long as it has no pending hits.
 */
final class HitIterator implements HitSequence {
 private final Cursor iterator;
 private final HitFinder owner;

 HitIterator( 
 final HitFinder     theOwner, 
 final Side     side)
 {
  owner = theOwner;
  iterator = side.getCursor();
  // Started once here, so each iterator walks the side only once.
  iterator.start();
 }

 public boolean hasNext() {
	 final HitFinder o = owner;
	 // Feeds elements to the owner until a hit is pending or the cursor runs out. Returns true
	 // only once it is exhausted.
	 while(iterator.hasMore()
	 && o.pending.isEmpty()) {
		 Element ref = iterator.next();
		 // Accepted when the filter is false for the node key or the element is exact.
		 if(!o.filter.get(ref.getNode().getKey())
			|| ref.isExact()) {
			 o.accept(ref);
			
		 }
		 iterator.advance();
	 }
	 // true once the cursor is exhausted
	return !iterator.hasMore();
 }
}
