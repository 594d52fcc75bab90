package com.torvadex.agr.individual.util

import com.torvadex.agro2.tool.init.BaseContextHandler
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Object cache of the individual module: each key is one file of serialised data in the app's
 * files directory (the service grid chosen for a crop is kept under "SERVICE" + cropId).
 */
class IndividualServiceContext {

    /**
     * Keys resolve under filesDir, so a key with "/" lands in a subfolder, which saveObject
     * creates first.
     */
    private fun file(key: String): File = File(BaseContextHandler.getApplication().filesDir, key)

    /**
     * Writes the object under the key; returns false when it could not be written.
     */
    fun saveObject(obj: Serializable, key: String): Boolean {
        return try {
            val f = file(key)
            f.parentFile?.mkdirs()
            // use closes the stream even when writeObject throws, e.g. on a member that is not
            // serialisable.
            ObjectOutputStream(f.outputStream()).use { it.writeObject(obj) }
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The object saved under the key, or null when none is saved; a file that cannot be read
     * throws, so callers can drop it with delFileData.
     */
    fun readObject(key: String): Serializable? {
        val f = file(key)
        if (!f.exists()) return null
        return ObjectInputStream(f.inputStream()).use { it.readObject() as Serializable }
    }

    fun delFileData(key: String) {
        file(key).delete()
    }
}
