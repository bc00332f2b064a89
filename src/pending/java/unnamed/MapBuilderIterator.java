/*
 * Iterator over a persistent map builder's hash trie that supports removal. It walks the trie
 * through the per-level node iterators in path, checks the builder's modCount on every next, and
 * records the key just returned. remove deletes that key through the builder, which may reshape
 * the trie. If entries remain, it then rebuilds path by seeking the upcoming key from the new
 * root.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public class MapBuilderIterator<K, V, T> extends TrieMapBaseIterator<K, V, T> {
    public final PersistentMapBuilder<K, V> builder;
    public boolean canRemove;
    public K lastKey;
    /**
     * Copy of the builder's count, taken at creation and after each of this iterator's own
     * removals; any other change makes next throw ConcurrentModificationException.
     */
    public int modCount;

    public MapBuilderIterator(PersistentMapBuilder<K, V> builder, TrieNodeBaseIterator<K, V, T>[] path) {
        super(builder.node, path);
        this.builder = builder;
        this.modCount = builder.modCount;
    }

    public final void seekTo(int hash, TrieNode<?, ?> node, K key, int pathIndex) {
        // Each level consumes 5 hash bits. So pathIndex 0 uses shift 0, while pathIndex 7 gives
        // shift 35, past 30, where the node is a collision node.
        int shift = pathIndex * 5;
        TrieNodeBaseIterator<K, V, T>[] iterators = this.path;
        if (shift > 30) {
            // Collision nodes store key and value side by side, so the scan steps by 2 and
            // compares keys; the key must be present in this node.
            iterators[pathIndex].reset(node.buffer.length, 0, node.buffer);
            while (!Intrinsics.areEqual(iterators[pathIndex].buffer[iterators[pathIndex].index], key)) {
                iterators[pathIndex].index += 2;
            }
            this.pathLastIndex = pathIndex;
            return;
        }
        // The hash segment for this level selects one bit in the node's bitmaps.
        int keyPositionMask = 1 << HashUtils.indexSegment(hash, shift);
        if (node.hasEntryAt(keyPositionMask)) {
            // The key is stored directly in this node. The iterator covers the node's data slots,
            // bitCount of dataMap times 2, and starts at the key's entry.
            iterators[pathIndex].reset(Integer.bitCount(node.dataMap) * 2, node.entryKeyIndex(keyPositionMask), node.buffer);
            this.pathLastIndex = pathIndex;
            return;
        }
        int nodeIndex = node.nodeIndex(keyPositionMask);
        TrieNode<?, ?> child = node.nodeAtIndex(nodeIndex);
        // Otherwise the key lives lower down: this level points at the child, and the search
        // continues one level deeper.
        iterators[pathIndex].reset(Integer.bitCount(node.dataMap) * 2, nodeIndex, node.buffer);
        seekTo(hash, child, key, pathIndex + 1);
    }

    @Override
    public final T next() {
        if (this.builder.modCount != this.modCount) {
            throw new ConcurrentModificationException();
        } else if (hasNext) {
            TrieNodeBaseIterator<K, V, T> iterator = this.path[this.pathLastIndex];
            // Recorded before advancing so that remove knows which key was returned.
            this.lastKey = (K) iterator.buffer[iterator.index];
            this.canRemove = true;
            return super.next();
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        // Only one remove is allowed per next; calling it without a preceding next throws
        // IllegalStateException.
        if (this.canRemove) {
            PersistentMapBuilder<K, V> mapBuilder = this.builder;
            if (this.hasNext) {
                if (this.hasNext) {
                    TrieNodeBaseIterator<K, V, T> iterator = this.path[this.pathLastIndex];
                    // The upcoming key is saved because the removal can restructure nodes and
                    // invalidate path.
                    K currentKey = (K) iterator.buffer[iterator.index];
                    Map<K, V> map = ListCastsKt.asMutableMap(mapBuilder);
                    K removedKey = this.lastKey;
                    map.remove(removedKey);
                    int hash = currentKey != null ? currentKey.hashCode() : 0;
                    // Seeks that key again from the new root, using its hashCode, or 0 for a null
                    // key.
                    seekTo(hash, mapBuilder.node, currentKey, 0);
                } else {
                    throw new NoSuchElementException();
                }
            } else {
                Map<K, V> map = ListCastsKt.asMutableMap(mapBuilder);
                K removedKey = this.lastKey;
                map.remove(removedKey);
            }
            this.lastKey = null;
            this.canRemove = false;
            // Resynchronizes with the builder's count so that this iterator's own removal does not
            // trigger ConcurrentModificationException.
            this.modCount = mapBuilder.modCount;
            return;
        }
        throw new IllegalStateException();
    }
}
