/*
 * Serves two roles with one pair of fields. Built with an int, it is a registry from
 * WorkGenerationalId to WorkRecord, guarded by synchronizing on lock. Built by acquire, lock holds
 * a FileChannel and entries holds a FileLock on a file in the app's files directory, and only
 * unlock applies. Calling a map method on a file-lock instance, or unlock on a registry, fails its
 * cast.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WorkLockRegistry {
	public final Object lock;
	public final Object entries;

	public WorkLockRegistry(int i) {
		// Any value other than 1 gives a plain monitor object and an insertion-ordered map; 1
		// gives two HashMaps, and the first is used only as the monitor.
		if (i != 1) {
			this.lock = new Object();
			this.entries = new LinkedHashMap();
		} else {
			this.entries = new HashMap();
			this.lock = new HashMap();
		}
	}

	public WorkLockRegistry(Object lock, Object entries) {
		this.lock = lock;
		this.entries = entries;
	}

	public final boolean contains(WorkGenerationalId workGenerationalId) {
		boolean containsKey;
		synchronized (this.lock) {
			containsKey = ((Map) this.entries).containsKey(workGenerationalId);
		}
		return containsKey;
	}

	public final WorkRecord getOrCreate(WorkGenerationalId id) {
		WorkRecord workRecord;
		synchronized (this.lock) {
			Map map = (Map) this.entries;
			Object existing = map.get(id);
			if (existing == null) {
				existing = new WorkRecord(id);
				map.put(id, existing);
			}
			workRecord = (WorkRecord) existing;
		}
		return workRecord;
	}

	public final WorkRecord remove(WorkGenerationalId id) {
		WorkRecord workRecord;
		Intrinsics.checkNotNullParameter(id, "id");
		synchronized (this.lock) {
			workRecord = (WorkRecord) ((Map) this.entries).remove(id);
		}
		return workRecord;
	}

	public final List removeAllWithWorkSpecId(String workSpecId) {
		List removed;
		Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
		synchronized (this.lock) {
			Map map = (Map) this.entries;
			// Matches are copied out first and removed in a second pass, because removing from the
			// map while iterating its entrySet would throw ConcurrentModificationException. The
			// returned list keeps the map's iteration order.
			LinkedHashMap linkedHashMap = new LinkedHashMap();
			for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
				if (Intrinsics.areEqual(((WorkGenerationalId) entry.getKey()).workSpecId, workSpecId)) {
					linkedHashMap.put(entry.getKey(), entry.getValue());
				}
			}
			Iterator it = linkedHashMap.keySet().iterator();
			while (it.hasNext()) {
				((Map) this.entries).remove((WorkGenerationalId) it.next());
			}
			removed = CollectionsKt.toList(linkedHashMap.values());
		}
		return removed;
	}

	public static WorkLockRegistry acquire(Context context) {
		FileChannel channel = null;
		FileLock lock = null;
		try {
			File file = new File(context.getFilesDir(), "generatefid.lock");
			channel = new RandomAccessFile(file, "rw").getChannel();
			// Blocks until an exclusive lock on the whole file is held. If an IOException, an
			// Error or an OverlappingFileLockException occurs, whatever was already obtained is
			// released or closed and null is returned.
			lock = channel.lock();
			return new WorkLockRegistry(channel, lock);
		} catch (IOException | Error | OverlappingFileLockException unused) {
			if (lock != null) {
				try {
					lock.release();
				} catch (IOException unused2) {
				}
			}
			if (channel != null) {
				try {
					channel.close();
				} catch (IOException unused3) {
				}
			}
			return null;
		}
	}

	public final void unlock() {
		try {
			((FileLock) this.entries).release();
			((FileChannel) this.lock).close();
		} catch (IOException unused) {
		}
	}
}
