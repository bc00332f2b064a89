/*
 * Represents a byte string as the concatenation of two ByteStrings, forming a binary tree whose
 * leaves are literal byte strings. Range operations split at the left child's length and recurse,
 * so a range that crosses the split is served by both children in order. LeafIterator walks the
 * leaves left to right with an explicit stack, LeafByteIterator turns that walk into single bytes,
 * and equals compares two strings chunk by chunk across their leaves. RopeBuilder rebuilds a rope
 * by stacking pieces and merging neighbours, using the Fibonacci table of minimum lengths per
 * depth to decide when to merge.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Stack;

public final class RopeByteString extends ByteString {
   /**
    * minLengthByDepth[d] is the smallest length a rope of depth d may have and still count as
    * balanced; the values run 1, 1, 2, 3, 5, 8 and so on.
    */
   public static final int[] minLengthByDepth;
   public final int depth;
   /**
    * Zero means the hash has not been computed yet; hashCode never stores 0.
    */
   public int hash = 0;
   public final ByteString left;
   public final int leftLength;
   public final int length;
   public final ByteString right;

   static {
      // Fibonacci lengths until int overflow, capped with Integer.MAX_VALUE
      ArrayList lengths = new ArrayList();
      int previous = 1;

      int current;
      int next;
      // The loop stops once the next Fibonacci sum overflows to a negative int; Integer.MAX_VALUE
      // is then appended as the final upper bound.
      for(current = 1; current > 0; current = next) {
         lengths.add(current);
         next = previous + current;
         previous = current;
      }

      lengths.add(Integer.MAX_VALUE);
      minLengthByDepth = new int[lengths.size()];

      for(int index = 0; index < minLengthByDepth.length; ++index) {
         minLengthByDepth[index] = (Integer)lengths.get(index);
      }

   }

   public RopeByteString(ByteString left, ByteString right) {
      this.left = left;
      this.right = right;
      int leftSize = left.size();
      this.leftLength = leftSize;
      this.length = right.size() + leftSize;
      // Depth is one more than that of the deeper child.
      this.depth = Math.max(left.j(), right.j()) + 1;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ByteString)) {
         return false;
      } else {
         ByteString that = (ByteString)other;
         int size = this.size();
         int otherSize = that.size();
         if (size != otherSize) {
            // Different sizes decide at once, and two empty strings are equal without reading any
            // bytes.
            return false;
         } else if (size == 0) {
            return true;
         } else {
            // The hash shortcut applies only when this hash and the other's q() are both nonzero;
            // differing values then prove inequality without reading bytes.
            int thisHash = this.hash;
            if (thisHash != 0) {
               int otherHash = that.q();
               if (otherHash != 0 && thisHash != otherHash) {
                  return false;
               }
            }

            LeafIterator thisLeaves = new LeafIterator(this);
            LiteralByteString thisLeaf = thisLeaves.next();
            LeafIterator thatLeaves = new LeafIterator(that);
            LiteralByteString thatLeaf = thatLeaves.next();
            int thisOffset = 0;
            int thatOffset = 0;
            int compared = 0;

            // Each round takes count, the smaller of the bytes left in the current leaf on each
            // side, and passes that stretch to u, called on whichever leaf sits at offset 0. With
            // this side's leaves of 3 and 5 bytes and the other's of 4 and 4, the counts are 3, 1
            // and 4, totalling the size 8.
            while(true) {
               int thisRemaining = thisLeaf.b.length - thisOffset;
               int thatRemaining = thatLeaf.b.length - thatOffset;
               int count = Math.min(thisRemaining, thatRemaining);
               boolean same;
               if (thisOffset == 0) {
                  same = thisLeaf.u(thatLeaf, thatOffset, count);
               } else {
                  same = thatLeaf.u(thisLeaf, thisOffset, count);
               }

               if (!same) {
                  return false;
               }

               compared += count;
               // Reaching the size ends the walk with equality; going past it means the leaves
               // held more bytes than size reports, which is treated as an illegal state.
               if (compared >= size) {
                  if (compared == size) {
                     return true;
                  }

                  throw new IllegalStateException();
               }

               // A side whose leaf is used up moves to its next leaf at offset 0; the other side
               // keeps its place inside its current leaf.
               if (count == thisRemaining) {
                  thisLeaf = thisLeaves.next();
                  thisOffset = 0;
               } else {
                  thisOffset += count;
               }

               if (count == thatRemaining) {
                  thatLeaf = thatLeaves.next();
                  thatOffset = 0;
               } else {
                  thatOffset += count;
               }
            }
         }
      }
   }

   public int hashCode() {
      int cached = this.hash;
      // The hash is computed once over the whole range with the length as seed; a result of 0 is
      // stored as 1 so 0 can keep meaning not computed.
      if (cached == 0) {
         int size = this.length;
         cached = this.o(size, 0, size);
         if (cached == 0) {
            cached = 1;
         }

         this.hash = cached;
      }

      return cached;
   }

   /**
    * Copies count bytes starting at sourceOffset into target; with leftLength 5, sourceOffset 3
    * and count 4, the left child copies its bytes 3 and 4, and the right child copies its bytes 0
    * and 1 to targetOffset + 2.
    */
   public void i(byte[] target, int sourceOffset, int targetOffset, int count) {
      int end = sourceOffset + count;
      ByteString leftPart = this.left;
      int leftSize = this.leftLength;
      if (end <= leftSize) {
         leftPart.i(target, sourceOffset, targetOffset, count);
      } else {
         ByteString rightPart = this.right;
         if (sourceOffset >= leftSize) {
            rightPart.i(target, sourceOffset - leftSize, targetOffset, count);
         } else {
            end = leftSize - sourceOffset;
            leftPart.i(target, sourceOffset, targetOffset, end);
            rightPart.i(target, 0, targetOffset + end, count - end);
         }
      }
   }

   public Iterator iterator() {
      return this.m_3();
   }

   public int j() {
      return this.depth;
   }

   /**
    * Balanced means the length reaches the minimum for this depth; depth 4 needs at least 5 bytes.
    */
   public boolean k() {
      int[] lengths = minLengthByDepth;
      int treeDepth = this.depth;
      int minLength = lengths[treeDepth];
      int size = this.length;
      boolean balanced;
      if (size >= minLength) {
         balanced = true;
      } else {
         balanced = false;
      }

      return balanced;
   }

   /**
    * Threads the state from p over the whole left child and then the whole right child, returning
    * true when the final state is 0.
    */
   public boolean l() {
      ByteString part = this.left;
      int leftSize = this.leftLength;
      int state = part.p(0, 0, leftSize);
      part = this.right;
      return part.p(state, 0, part.size()) == 0;
   }

   public ByteString.a m_3() {
      return new LeafByteIterator();
   }

   /**
    * Splits the range like i, and the value returned for the left part becomes the seed for the
    * right part, so the left part is processed first.
    */
   public int o(int seed, int offset, int count) {
      int end = offset + count;
      ByteString leftPart = this.left;
      int leftSize = this.leftLength;
      if (end <= leftSize) {
         return leftPart.o(seed, offset, count);
      } else if (offset >= leftSize) {
         return this.right.o(seed, offset - leftSize, count);
      } else {
         end = leftSize - offset;
         return this.right.o(this.left.o(seed, offset, end), 0, count - end);
      }
   }

   /**
    * Splits like o, carrying the state from the left part into the right part.
    */
   public int p(int state, int offset, int count) {
      int end = offset + count;
      ByteString leftPart = this.left;
      int leftSize = this.leftLength;
      if (end <= leftSize) {
         return leftPart.p(state, offset, count);
      } else if (offset >= leftSize) {
         return this.right.p(state, offset - leftSize, count);
      } else {
         end = leftSize - offset;
         return this.right.p(this.left.p(state, offset, end), 0, count - end);
      }
   }

   public int q() {
      return this.hash;
   }

   /**
    * Copies the whole rope into one array and decodes it as UTF-8; an empty rope uses the shared
    * empty array instead of allocating one.
    */
   public String r() throws UnsupportedEncodingException {
      byte[] bytes;
      if (this.length == 0) {
         bytes = ByteArrays.EMPTY;
      } else {
         bytes = new byte[this.length];
         this.i(bytes, 0, 0, bytes.length);
      }

      return new String(bytes, "UTF-8");
   }

   public int size() {
      return this.length;
   }

   /**
    * Writes the range to the stream with the same split as i, the left part before the right.
    */
   public void t(OutputStream stream, int offset, int count) throws IOException {
      int end = offset + count;
      ByteString leftPart = this.left;
      int leftSize = this.leftLength;
      if (end <= leftSize) {
         leftPart.t(stream, offset, count);
      } else {
         ByteString rightPart = this.right;
         if (offset >= leftSize) {
            rightPart.t(stream, offset - leftSize, count);
         } else {
            end = leftSize - offset;
            leftPart.t(stream, offset, end);
            rightPart.t(stream, 0, count - end);
         }
      }

   }

   /**
    * Yields every byte of the rope in order; remaining counts bytes not yet returned, so hasNext
    * does not depend on empty leaves.
    */
   public final class LeafByteIterator implements ByteString.a {
      public final LeafIterator leaves;
      public LiteralByteString.a current;
      public int remaining;

      public LeafByteIterator() {
         this.leaves = new LeafIterator(RopeByteString.this);
         LiteralByteString leaf = this.leaves.next();
         this.current = leaf.new a();
         this.remaining = RopeByteString.this.length;
      }

      public boolean hasNext() {
         int left = this.remaining;
         boolean hasMore = true;
         if (left <= 0) {
            hasMore = false;
         }

         return hasMore;
      }

      public Object next() {
         return this.nextByte();
      }

      public byte nextByte() {
         // When the current leaf is used up, the next leaf is fetched first; LeafIterator skips
         // empty leaves after the first one.
         if (!this.current.hasNext()) {
            LiteralByteString leaf = this.leaves.next();
            this.current = leaf.new a();
         }

         --this.remaining;
         return this.current.nextByte();
      }

      public void remove() {
         throw new UnsupportedOperationException();
      }
   }

   /**
    * Walks a tree's leaves from left to right, keeping on pending the ropes whose right subtrees
    * are still to be visited.
    */
   public static final class LeafIterator implements Iterator<LiteralByteString> {
      public LiteralByteString current;
      public final Stack<RopeByteString> pending;

      public LeafIterator(ByteString root) {
         Stack<RopeByteString> stack = new Stack<>();
         this.pending = stack;

         ByteString node;
         // Descends the chain of left children from the root, pushing each rope passed; the
         // leftmost leaf becomes current, and a root that is not a rope becomes the only leaf.
         for(node = root; node instanceof RopeByteString; node = ((RopeByteString)node).left) {
            stack.push((RopeByteString)node);
         }

         this.current = (LiteralByteString)node;
      }

      public boolean hasNext() {
         boolean hasMore;
         if (this.current != null) {
            hasMore = true;
         } else {
            hasMore = false;
         }

         return hasMore;
      }

      /**
       * Returns current and prepares the following leaf: it pops the nearest pending rope,
       * descends the left chain of that rope's right subtree, and repeats while the leaf found is
       * empty. An empty stack sets current to null, after which next throws
       * NoSuchElementException.
       */
      public LiteralByteString next() {
         LiteralByteString result = this.current;
         if (result != null) {
            LiteralByteString leaf;
            do {
               if (this.pending.isEmpty()) {
                  leaf = null;
                  break;
               }

               ByteString node;
               for(node = this.pending.pop().right; node instanceof RopeByteString; node = ((RopeByteString)node).left) {
                  this.pending.push((RopeByteString)node);
               }

               leaf = (LiteralByteString)node;
            } while(leaf.b.length == 0);

            this.current = leaf;
            return result;
         } else {
            throw new NoSuchElementException();
         }
      }

      public void remove() {
         throw new UnsupportedOperationException();
      }
   }

   /**
    * Collects pieces on a stack kept in left-to-right order from bottom to top, merging neighbours
    * as pieces arrive.
    */
   public static final class RopeBuilder {
      public final Stack<ByteString> stack = new Stack<>();

      public final void append(ByteString piece) {
         if (piece.k()) {
            int size = piece.size();
            int[] lengths = RopeByteString.minLengthByDepth;
            // Finds the bin for the size, the index where lengths[bin] is at most the size and
            // lengths[bin + 1] is above it; for size 6 the search misses with -6, giving bin 4,
            // binStart 5 and binEnd 8.
            int bin = Arrays.binarySearch(lengths, size);
            if (bin < 0) {
               bin = -(bin + 1) - 1;
            }

            int binEnd = lengths[bin + 1];
            Stack<ByteString> prefixes = this.stack;
            // If the top piece is shorter than binEnd, it and any lower pieces shorter than
            // binStart are merged into one tree before the new piece is joined on its right; each
            // popped piece becomes the left child, which keeps byte order.
            if (!prefixes.isEmpty() && prefixes.peek().size() < binEnd) {
               int binStart = lengths[bin];
               ByteString tree = prefixes.pop();

               while(!prefixes.isEmpty() && prefixes.peek().size() < binStart) {
                  tree = new RopeByteString(prefixes.pop(), tree);
               }

               RopeByteString rope = new RopeByteString(tree, piece);

               // The new rope keeps absorbing the piece below it while that piece is shorter than
               // the next bin boundary above the rope's own length, and is then pushed.
               while(!prefixes.isEmpty()) {
                  int[] depthLengths = RopeByteString.minLengthByDepth;
                  int ropeBin = Arrays.binarySearch(depthLengths, rope.length);
                  if (ropeBin < 0) {
                     ropeBin = -(ropeBin + 1) - 1;
                  }

                  int limit = depthLengths[ropeBin + 1];
                  if (prefixes.peek().size() >= limit) {
                     break;
                  }

                  rope = new RopeByteString(prefixes.pop(), rope);
               }

               prefixes.push(rope);
            } else {
               prefixes.push(piece);
            }
         } else if (!(piece instanceof RopeByteString)) {
            String typeName = String.valueOf(piece.getClass());
            int capacity = typeName.length() + 49;
            String message = StringBuilders2.appendPair(new StringBuilder(capacity), "Has a new type of ByteString been created? Found ", typeName);
            throw new IllegalArgumentException(message);
         } else {
            // An unbalanced rope is taken apart and its children are appended left then right, so
            // their pieces go back on the stack in byte order.
            RopeByteString rope = (RopeByteString)piece;
            this.append(rope.left);
            this.append(rope.right);
         }

      }
   }
}
