/*
 * Adapts a DiskLruCache to the Cache interface, storing each entry as two files: metadata at index
 * 0 and data at index 1. Keys pass through hashKey before they reach DiskLruCache. Snapshots and
 * editors are wrapped so callers get the metadata and data files and can switch an entry between
 * reading and editing.
 */
package disk.cache

import jt.b0_2
import jt.h_2
import jt.l_2
import yq.g0_2

class DiskCache(
    val maxSize: Long,
    val directory: b0_2,
    override val fileSystem: l_2,
    scope: g0_2,
) : Cache {
    // Version 1, two files per entry (metadata and data)
    private val cache = DiskLruCache(fileSystem, directory, scope, maxSize, 1, 2)

    override fun edit(key: String): Cache.Editor? {
        // When DiskLruCache returns no editor, null is passed straight back to the caller instead
        // of an editor wrapper.
        return cache.edit(hashKey(key))?.let(::DiskEditor)
    }

    override fun openSnapshot(key: String): Cache.Snapshot? {
        return cache.get(hashKey(key))?.let(::DiskSnapshot)
    }

    /**
     * edit and openSnapshot both use this same transform, so an entry written under a key is found
     * again under that key.
     */
    private fun hashKey(key: String): String {
        return h_2.d
            .d(key)
            .z()
            .k()
    }

    private class DiskSnapshot(
        private val snapshot: DiskLruCache.Snapshot,
    ) : Cache.Snapshot {

        override val metadata: b0_2
            get() = snapshot.file(ENTRY_METADATA)

        override val data: b0_2
            get() = snapshot.file(ENTRY_DATA)

        /**
         * Opens an editor on this snapshot's entry, or returns null when the underlying snapshot
         * yields none.
         */
        override fun toEditor(): Cache.Editor? {
            return snapshot.edit()?.let(::DiskEditor)
        }

        override fun close() {
            snapshot.close()
        }
    }

    private class DiskEditor(
        private val editor: DiskLruCache.Editor,
    ) : Cache.Editor {

        override val metadata: b0_2
            get() = editor.file(ENTRY_METADATA)

        override val data: b0_2
            get() = editor.file(ENTRY_DATA)

        override fun abort() {
            editor.abort()
        }

        /**
         * Returns null when the underlying editor produces no snapshot.
         */
        override fun toSnapshot(): Cache.Snapshot? {
            return editor.snapshot()?.let(::DiskSnapshot)
        }
    }

    companion object {
        private const val ENTRY_METADATA = 0
        private const val ENTRY_DATA = 1
    }
}
