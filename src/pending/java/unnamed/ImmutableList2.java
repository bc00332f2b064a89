/*
 * Read-only, random-access List base built entirely on size and get. Searching, equality, hashing,
 * copying and iteration all go through index access, while add, addAll, remove and set at an index
 * always throw UnsupportedOperationException. Iterators are ListItr instances, and one shared
 * iterator serves every empty list. subList returns this list, the shared empty list, or a SubList
 * view whose indexes are shifted by an offset into the enclosing list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList2<E> extends ImmutableCollectionBase<E> implements List<E>, RandomAccess {
   public static final ImmutableList2.ListItr EMPTY = new ImmutableList2.ListItr<>(ArrayImmutableList.EMPTY, 0);

   /**
    * Count 0 returns the shared empty list instead of allocating a new one; any other count wraps
    * values together with that count.
    */
   public static ArrayImmutableList fromArray(int count, Object[] values) {
      return count == 0 ? ArrayImmutableList.EMPTY : new ArrayImmutableList<>(values, count);
   }

   @Override
   @Deprecated
   public final void add(int index, E element) {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   public final boolean addAll(int index, Collection<? extends E> elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public int copyInto(Object[] target) {
      int size = this.size();

      for(int index = 0; index < size; ++index) {
         target[index] = this.get(index);
      }

      return size;
   }

   @Override
   public boolean contains(Object element) {
      // Since indexOf returns -1 for null, contains(null) is false even for a list that holds
      // null.
      return this.indexOf(element) >= 0;
   }

   @Override
   public final boolean equals(Object other) {
      // Follows List equality, meaning the same size and pairwise equal elements. Elements are
      // compared by index when the other list is RandomAccess, and otherwise by walking two
      // iterators in step.
      if (other == this) {
         return true;
      } else if (other instanceof List) {
         List otherList = (List)other;
         int size = this.size();
         if (size == otherList.size()) {
            if (otherList instanceof RandomAccess) {
               for(int index = 0; index < size; ++index) {
                  if (!ChatUtils2.equalsNullable(this.get(index), otherList.get(index))) {
                     return false;
                  }
               }

               return true;
            } else {
               Iterator iterator = this.iterator();
               Iterator otherIterator = otherList.iterator();

               while(iterator.hasNext()) {
                  // Fails when the other list runs out first or a pair of elements differs.
                  if (otherIterator.hasNext() && ChatUtils2.equalsNullable(iterator.next(), otherIterator.next())) {
                     continue;
                  }

                  return false;
               }

               return !otherIterator.hasNext();
            }
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      int size = this.size();
      int hash = 1;

      for(int index = 0; index < size; ++index) {
         // Uses the List hash formula: for [a, b] the result is (31 + a.hashCode()) * 31 +
         // b.hashCode(). A null element throws NullPointerException here.
         hash = ~~(hash * 31 + this.get(index).hashCode());
      }

      return hash;
   }

   @Override
   public int indexOf(Object element) {
      // Null is never found, because matching calls element.equals on each item.
      if (element != null) {
         int size = this.size();

         for(int index = 0; index < size; ++index) {
            if (element.equals(this.get(index))) {
               return index;
            }
         }
      }

      return -1;
   }

   @Override
   public Iterator iterator() {
      return this.listIterator(0);
   }

   @Override
   public final ReadOnlyIterator<E> readOnlyIterator() {
      return this.listIterator(0);
   }

   @Override
   public int lastIndexOf(Object element) {
      if (element != null) {
         for(int index = this.size() - 1; index >= 0; --index) {
            if (element.equals(this.get(index))) {
               return index;
            }
         }
      }

      return -1;
   }

   @Override
   public ListIterator listIterator() {
      return this.listIterator(0);
   }

   @Override
   public final ImmutableList2.ListItr listIterator(int index) {
      IndexChecks.checkPositionIndex(index, this.size());
      return this.isEmpty() ? EMPTY : new ImmutableList2.ListItr<>(this, index);
   }

   @Override
   public ImmutableList2<E> subList(int fromIndex, int toIndex) {
      IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.size());
      // For a 10-element list, subList(0, 10) returns this list, subList(4, 4) returns the shared
      // empty list, and subList(2, 5) returns a three-element view at offset 2.
      int length = toIndex - fromIndex;
      if (length == this.size()) {
         return this;
      } else if (length == 0) {
         return ArrayImmutableList.EMPTY;
      } else {
         return new ImmutableList2.SubList(fromIndex, length);
      }
   }

   @Override
   @Deprecated
   public final E remove(int index) {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   public final E set(int index, E element) {
      throw new UnsupportedOperationException();
   }

   public static final class ListItr<E> extends IndexedListIterator<E> {
      public final ImmutableList2<E> list;

      public ListItr(ImmutableList2<E> list, int position) {
         super(list.size(), position);
         this.list = list;
      }

      @Override
      public final E elementAt(int index) {
         return this.list.get(index);
      }
   }

   /**
    * As an inner class, each view reads the enclosing list through ImmutableList2.this with
    * indexes shifted by offset, and it holds no copy of the elements.
    */
   public final class SubList extends ImmutableList2<E> {
      public final transient int length;
      public final transient int offset;

      public SubList(int offset, int length) {
         this.offset = offset;
         this.length = length;
      }

      @Override
      public final Object[] internalArray() {
         return ImmutableList2.this.internalArray();
      }

      @Override
      public final E get(int index) {
         // The index is checked against this view's length, not against the enclosing list's size.
         IndexChecks.checkElementIndex(index, this.length);
         // E.g. offset 2 and index 1 read element 3 of the enclosing list.
         return ImmutableList2.this.get(index + this.offset);
      }

      @Override
      public final int internalEnd() {
         // Marks the end of this view in the shared internal array: the enclosing list's internal
         // offset plus this offset plus length.
         return ImmutableList2.this.internalOffset() + this.offset + this.length;
      }

      @Override
      public final int internalOffset() {
         return ImmutableList2.this.internalOffset() + this.offset;
      }

      @Override
      public final Iterator iterator() {
         return this.listIterator(0);
      }

      @Override
      public final boolean isPartialView() {
         return true;
      }

      @Override
      public final ListIterator listIterator() {
         return this.listIterator(0);
      }

      @Override
      public final int size() {
         return this.length;
      }

      @Override
      public final ImmutableList2<E> subList(int fromIndex, int toIndex) {
         IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.length);
         int offset = this.offset;
         return ImmutableList2.this.subList(fromIndex + offset, toIndex + offset);
      }
   }
}
