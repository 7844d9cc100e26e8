package unnamed;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.internal.PlatformDependent;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binary min-heap kept in an array. Each node records its owning heap and its array index, so a
 * node can be removed directly with remove(node). The public methods that lock on this instance
 * are add, remove, poll, peek, clear, pollIf and addIf. insert, removeAt and firstElement take no
 * lock, so callers must already hold the lock on this heap.
 */
@ExperimentalMarker
public class IndexedHeap<T extends HeapNode & Comparable<? super T>> {

   @Nullable public T[] items = null;
   /**
    * Volatile so that size() and isEmpty() can be read without the lock.
    */
   public volatile int _size = 0;

   private T[] ensureCapacity() {
      // GROW array by 2 when needed
      T[] a = items;

      if (a == null) {// allocate initial array
         // The first allocation holds 4 slots.
         a = (T[]) new HeapNode[4];
         items = a;
      } else if (size() >= a.length) {
         // Grows only when full, doubling the length, e.g. size 4 with length 4 becomes length 8.
         Object[] copyOf = Arrays.copyOf(a, (int) (size() * 2));
         Intrinsics.checkNotNullExpressionValue(copyOf, "java.util.Arrays.copyOf(this, newSize)");
         a = (T[]) copyOf;
         items = a;
      }
      return a;
   }

   private void setSize(int n) {
      _size = n;
   }

   /**
    * Removes and returns the top of the heap (the first item based on the comparator).
    *
    * Returns null when the queue is empty.
    */
   @Nullable
   public final T poll() {
      synchronized (this) {
         return size() > 0 ? removeAt(0) : null;
      }
   }

   /**
    * Removes the node at index [i] and returns the node.
    */
   @PlatformDependent
   @NotNull
   public final T removeAt(int i) {
      if (AssertionsEnabled.isEnabled()) {
         if (!(size() > 0)) {
            throw new AssertionError();
         }
      }
      T[] a = this.items;
      Intrinsics.checkNotNull(a);

      // Size drops first, so size() is now the index of the last element, which is swapped into
      // slot i.
      setSize(size() - 1);
      if (i < size()) {
         // swap with the last element:
         swap(i, size());

         // For i = 5 the parent is (5 - 1) / 2 = 2. This is only used when i > 0.
         int p = (i - 1) / 2; // parent
         if (i > 0) {
            T b = a[i];
            Intrinsics.checkNotNull(b);
            Comparable bj = (Comparable) b;
            T b2 = a[p];
            Intrinsics.checkNotNull(b2);

            // The moved-in element came from elsewhere in the tree, so it may belong above its new
            // parent. If so it sifts up, otherwise down.
            if (bj.compareTo(b2) < 0) {
               swap(i, p);
               siftUp(p);
            } else {
               siftDown(i);
            }
         } else {
            siftDown(i);
         }
      }
      // Whether or not a swap happened, the removed node now sits just past the live range.
      T last = a[size()];
      Intrinsics.checkNotNull(last);
      if (AssertionsEnabled.isEnabled()) {
         boolean z2 = last.getHeap() == this;
         if (!z2) {
            throw new AssertionError();
         }
      }
      // Detaching lets the node be inserted again, which insert asserts, and makes a later
      // remove(node) return false.
      last.setHeap(null);
      last.setIndex(-1);
      a[size()] = null; // GC
      return last;
   }

   /**
    * Returns the number of items in the heap.
    */
   public final int size() {
      return _size;
   }

   public final boolean isEmpty() {
      return size() == 0;
   }

   @Nullable
   public final T peek() {
      synchronized (this) {
         return firstElement();
      }
   }

   private void siftDown(int i) {
      while (true) {
         // The children of i are 2i+1 and 2i+2, e.g. i = 1 has children 3 and 4.
         int l = (i * 2) + 1; // left

         if (l >= size()) {
            return;   // out of bounds
         }

         T[] a = this.items;
         Intrinsics.checkNotNull(a);
         int m = l;
         int r = l + 1; // right

         if (r < size()) {
            T t = a[r];
            Intrinsics.checkNotNull(t);
            T t2 = a[l];
            Intrinsics.checkNotNull(t2);
            if (t.compareTo(t2) < 0) {
               m = r; // right child is smaller
            }
         }
         // swap with the smaller child if it is smaller than the parent
         T t3 = a[i];
         Intrinsics.checkNotNull(t3);
         Comparable ai = (Comparable) t3;
         T t4 = a[m];
         Intrinsics.checkNotNull(t4);

         // Stops on ties, so equal elements are not swapped.
         if (ai.compareTo(t4) <= 0) {
            return; // parent is smaller
         }

         swap(i, m);

         i = m;
      }
   }

   private void siftUp(int i) {
      while (i > 0) {
         T[] a = this.items;
         Intrinsics.checkNotNull(a);
         int p = (i - 1) / 2; // parent

         T t = a[p];
         Intrinsics.checkNotNull(t);
         Comparable ap = (Comparable) t;
         T t2 = a[i];
         Intrinsics.checkNotNull(t2);
         if (ap.compareTo(t2) <= 0) {
            return;   // parent is smaller
         }
         // parent is larger (so push down) and keep sifting up
         swap(i, p);
         i = p;
      }
   }

   /**
    * Returns the top of the heap without removing it.
    */
   @PlatformDependent
   @Nullable
   public final T firstElement() {
      // The top slot is null when empty, because removeAt and clear null out vacated slots.
      T[] tArr = this.items;
      if (tArr != null) {
         return tArr[0];
      }
      return null;
   }

   /**
    * Pushes a node onto the heap.
    */
   public final void add(@NotNull T node) {
      synchronized (this) {
         insert(node);
         Unit unit = Unit.INSTANCE;
      }
   }

   /**
    * Removes a specific node from the heap.
    */
   public final boolean remove(@NotNull T node) {
      synchronized (this) {
         boolean res;
         // A node that belongs to no heap is reported as not removed.
         IndexedHeap<?> nodeHeap = node.getHeap();
         if (nodeHeap == null) {
            res = false;
         } else {
            int index = node.getIndex();
            if (AssertionsEnabled.isEnabled()) {
               boolean z = index >= 0;
               if (!z) {
                  throw new AssertionError();
               }
            }
            removeAt(index);
            res = true;
         }
         return res;
      }
   }

   /**
    * Inserts a node at the end of the node-array.
    *
    * After that it calls siftUp.
    */
   @PlatformDependent
   public final void insert(@NotNull T node) {
      if (AssertionsEnabled.isEnabled()) {
         boolean z = node.getHeap() == null;
         if (!z) {
            throw new AssertionError();
         }
      }
      node.setHeap(this);
      T[] a = ensureCapacity();

      // The new node goes in the first free slot, at the old size, then rises.
      int i = size();
      setSize(size() + 1);

      a[i] = node;
      node.setIndex(i);

      siftUp(i);
   }

   /**
    * A private method that swaps the positions of two nodes in the node-array.
    *
    * The method does not check for array-bounds.
    */
   private void swap(int i, int j) {
      T[] a = this.items;
      Intrinsics.checkNotNull(a);

      T b = a[j];
      Intrinsics.checkNotNull(b);
      T a2 = a[i];
      Intrinsics.checkNotNull(a2);

      a[i] = (T) b;
      a[j] = (T) a2;
      // Both indices are updated so that every node's index always matches its slot.
      b.setIndex(i);
      a2.setIndex(j);
   }

   public final void clear() {
      synchronized (this) {
         T[] a = this.items;
         if (a != null) {
            // Empties every slot so that removed nodes are no longer referenced. The array keeps
            // its length.
            ArrayCopier.fill$default(a, null, 0, 0, 6, null); // GC
         }
         this._size = 0;
         Unit unit = Unit.INSTANCE;
      }
   }

   /**
    * Poll the first element only if it satisfies the given [predicate]
    * Atomically checks the predicate and removes the element.
    */
   @Nullable
   public final T pollIf(@NotNull Block<? super T, Boolean> predicate) {
      synchronized (this) {
         T first = firstElement();
         if (first == null) {
            return null;
         }
         // The predicate runs only when the heap is non-empty and always sees the top element.
         boolean predicateInvoke = predicate.invoke(first).booleanValue();
         return predicateInvoke ? removeAt(0) : null;
      }
   }

   /**
    * Add the element only if it satisfies the given [predicate] with current top element.
    * Atomically checks the predicate and adds the element.
    */
   public final boolean addIf(@NotNull T element, @NotNull Block<? super T, Boolean> predicate) {
      synchronized (this) {
         // The predicate receives the current top, which is null when the heap is empty.
         if (predicate.invoke(firstElement()).booleanValue()) {
            insert(element);
            return true;
         }
         return false;
      }
   }
}
