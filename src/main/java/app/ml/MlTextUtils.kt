/*
 * Groups helpers used by text-model code. The companion object finds a private storage directory,
 * searches a toolbar for a title view, formats messages and applies a byte-level patch. Instances
 * normalize text and turn it into fixed-size arrays of byte codes. A patch is applied through
 * applyPatch, which checks the stream header and reads one command byte at a time, then hands each
 * command to copyPatchData or copySourceRange. Those two move bytes through one shared 16 KiB
 * buffer and check every length against the output room still left. Methods that go through
 * CrashGuard return null when the guard is disabled for their owner, or when a throwable is caught
 * and reported.
 */
package app.ml

import android.text.TextUtils
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import common.FlagSource

import crash.CrashGuard

import flags.FlagSet
import flags.FlagSets
import flags.ValueSupplier

import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset
import java.util.logging.Level
import java.util.logging.Logger

import kotlin.math.min

import patch.DataSlice
import patch.DataSource
import patch.PatchFormatException

import sdk.SdkEnvironment

open class MlTextUtils : ValueSupplier {
    companion object {
        @JvmField
        val primaryInstance = MlTextUtils()
        @JvmField
        val secondaryInstance = MlTextUtils()
        @JvmField
        var workerThread: Thread? = null

        /** Wraps [initializer] in a synchronized lazy value. */
        @JvmStatic
        fun <T> createLazy(initializer: () -> T): Lazy<T> {
            return lazy(initializer)
        }

        /**
         * Resolves a fixed subdirectory of the app's files directory, creating it and any missing
         * parents on first use. It returns null when the guard is disabled for this class, when
         * mkdirs reports failure or when anything in the block throws.
         */
        @JvmStatic
        fun getMlDirectory(): File? {
            var mlDir: File? = null
            if (CrashGuard.isDisabled(app.ml.MlTextUtils::class.java)) {
                return null
            }
            try {
                val file =
                    File(SdkEnvironment.getContext().filesDir, "facebook_ml/")
                // An existing entry is returned as is; mkdirs is only tried when the path is
                // absent.
                if (!file.exists()) {
                    if (!file.mkdirs()) {
                        return mlDir
                    }
                }
                mlDir = file
                return mlDir
            } catch (th: Throwable) {
                CrashGuard.handle(th, app.ml.MlTextUtils::class.java)
                return null
            }
        }


        /**
         * Scans only direct children, in index order, and returns the first TextView whose text
         * matches by TextUtils.equals, which compares contents and treats two nulls as equal; null
         * comes back when nothing matches.
         */
        @JvmStatic
        fun findToolbarTextView(toolbar: Toolbar, text: CharSequence?): TextView? {
            for (i in 0 until toolbar.childCount) {
                val childAt = toolbar.getChildAt(i)
                if (childAt is TextView) {
                    val childV = childAt as TextView
                    if (TextUtils.equals(childV.text, text)) {
                        return childV
                    }
                }
            }
            return null
        }

        /**
         * Rebuilds output by reading commands from patch and writing to newOut, taking copied
         * ranges from oldSource. outlen caps the total bytes written, and the return value is the
         * count written when the 0 command arrives. A wrong magic value or a version byte other
         * than 4 throws PatchFormatException before any output is written.
         */
        @JvmStatic
        fun applyPatch(
            oldSource: DataSource,
            patch: InputStream,
            newOut: OutputStream?,
            outlen: Long
        ): Long {
            var b: Int
            var offset: Long
            var added: Long = 0
            val buffer = ByteArray(16384)
            val patchIn = BufferedInputStream(patch, 4096)
            val patchInputStream = DataInputStream(patchIn)
            val magic = patchInputStream.readInt()
            if (magic != -0x2e002e01) {
                throw PatchFormatException(
                    "Unexpected magic=" + String.format("%x", magic)
                )
            }
            val version = patchInputStream.read()
            if (version != 4) {
                throw PatchFormatException("Unexpected version=$version")
            }
            try {
                while (true) {
                    // Recomputed before every command so each copy is checked against the room
                    // left: with outlen 100 and 90 bytes already added, maxAdd is 10 and a literal
                    // command of 20 fails with Output length overrun.
                    val maxAdd = outlen - added
                    val cmd = patchInputStream.read()
                    // Running out of commands before the 0 terminator is an error, so a truncated
                    // patch never returns a count.
                    if (cmd == -1) {
                        throw IOException("Patch file overrun")
                    }
                    // 0 ends the patch, 247..255 carry explicit offsets and lengths,
                    // any other value is the length of literal data that follows.
                    when (cmd) {
                        0 -> {
                            return added
                        }
                        // Literal data whose length follows as an unsigned 16-bit value, so 0 to
                        // 65535 bytes.
                        247 -> {
                            b = patchInputStream.readUnsignedShort()
                            copyPatchData(buffer, patchInputStream, newOut, b, maxAdd)
                        }
                        // The length here is a signed 32-bit value; a negative one is rejected by
                        // copyPatchData.
                        248 -> {
                            b = patchInputStream.readInt()
                            copyPatchData(buffer, patchInputStream, newOut, b, maxAdd)
                        }
                        // Commands 249 to 255 copy from oldSource, each pairing an offset width
                        // (unsigned 16-bit, signed 32-bit or 64-bit) with a length width (one
                        // byte, unsigned 16-bit or signed 32-bit); a one-byte length comes from
                        // read(), so -1 means the patch ended.
                        249 -> {
                            offset = patchInputStream.readUnsignedShort().toLong()
                            b = patchInputStream.read()
                            if (b == -1) {
                                throw IOException("Unexpected end of patch")
                            }
                            copySourceRange(buffer, oldSource, newOut, offset, b, maxAdd)
                        }
                        250 -> {
                            offset = patchInputStream.readUnsignedShort().toLong()
                            b = patchInputStream.readUnsignedShort()
                            copySourceRange(buffer, oldSource, newOut, offset, b, maxAdd)
                        }
                        251 -> {
                            offset = patchInputStream.readUnsignedShort().toLong()
                            b = patchInputStream.readInt()
                            copySourceRange(buffer, oldSource, newOut, offset, b, maxAdd)
                        }
                        252 -> {
                            // A 32-bit offset can be negative here; copySourceRange rejects it
                            // before touching oldSource.
                            offset = patchInputStream.readInt().toLong()
                            b = patchInputStream.read()
                            if (b == -1) {
                                throw IOException("Unexpected end of patch")
                            }
                            copySourceRange(buffer, oldSource, newOut, offset, b, maxAdd)
                        }
                        253 -> {
                            offset = patchInputStream.readInt().toLong()
                            b = patchInputStream.readUnsignedShort()
                            copySourceRange(buffer, oldSource, newOut, offset, b, maxAdd)
                        }
                        254 -> {
                            offset = patchInputStream.readInt().toLong()
                            b = patchInputStream.readInt()
                            copySourceRange(buffer, oldSource, newOut, offset, b, maxAdd)
                        }
                        255 -> {
                            offset = patchInputStream.readLong()
                            b = patchInputStream.readInt()
                            copySourceRange(buffer, oldSource, newOut, offset, b, maxAdd)
                        }
                        else -> {
                            // Values 1 to 246 are themselves the literal length, so command 5
                            // copies the next five patch bytes unchanged.
                            b = cmd
                            copyPatchData(buffer, patchInputStream, newOut, b, maxAdd)
                        }
                    }
                    // Each copy command adds its length, keeping added equal to the bytes written
                    // so far.
                    added += b.toLong()
                }
            } finally {
                // Flushing in finally pushes out what was already written even when a command
                // throws.
                newOut!!.flush()
            }
        }

        /**
         * Copies b bytes starting at offSrc of oldSource to newOut in chunks of at most 16384
         * bytes, filling the buffer for each chunk before writing it; for b = 40000 the chunks are
         * 16384, 16384 and 7232. Negative lengths or offsets, and lengths above max, are rejected
         * before any read.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun copySourceRange(
            buffer: ByteArray,
            oldSource: DataSource,
            newOut: OutputStream?,
            offSrc: Long,
            b: Int,
            max: Long
        ) {
            var b = b
            if (b < 0) throw IOException("copyLength negative")
            if (offSrc < 0) throw IOException("inputOffset negative")
            if (b > max) throw IOException("Output length overrun")
            try {
                val oldIn = DataSlice(oldSource, offSrc, b.toLong())
                val sliceStream = synchronized(oldIn) {
                    oldIn.openStream(0L, oldIn.end - oldIn.start)
                }
                // use closes the slice stream whether the copy finishes or throws.
                sliceStream.use { input ->
                    while (b > 0) {
                        val amt = min(b, 16384)
                        var i = 0
                        // read may return fewer bytes than asked, so this loop repeats until the
                        // chunk is full; -1 before that means oldSource ended inside the requested
                        // range.
                        while (i < amt) {
                            val r = input.read(buffer, i, amt - i)
                            if (r == -1) {
                                throw IOException("truncated input stream")
                            }
                            i += r
                        }
                        newOut!!.write(buffer, 0, amt)
                        b -= amt
                    }
                }
            } catch (e: EOFException) {
                throw IOException("patch underrun", e)
            }
        }

        /**
         * Streams b literal bytes from the patch to newOut through buffer in chunks of at most
         * 16384, after the same negative and max checks as copySourceRange; readFully waits until
         * each chunk is complete.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun copyPatchData(
            buffer: ByteArray,
            patchIn: DataInputStream,
            newOut: OutputStream?,
            b: Int,
            max: Long
        ) {
            var b = b
            if (b < 0) throw IOException("copyLength negative")
            if (b > max) throw IOException("Output length overrun")
            try {
                while (b > 0) {
                    val l = min(b, 16384)
                    patchIn.readFully(buffer, 0, l)
                    newOut!!.write(buffer, 0, l)
                    b -= l
                }
            } catch (e: EOFException) {
                // A patch that ends inside literal data surfaces as IOException patch underrun,
                // without the EOFException as cause.
                throw IOException("patch underrun")
            }
        }

        /**
         * Replaces each %s in template, left to right, with the next argument, and only %s is
         * recognized. Leftover arguments are appended in square brackets, so formatMessage("a %s
         * b", 1, 2) gives "a 1 b [2]". Surplus placeholders stay as written, so formatMessage("%s
         * %s", "x") gives "x %s". Null arguments print as null.
         */
        @JvmStatic
        fun formatMessage(template: String, vararg args: Any?): String {
            // The arguments are replaced in place by their string forms.
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            var templateStart = 0
            var i = 0
            while (i < values.size) {
                values[i] = if (values[i] == null) "null" else try {
                    values[i].toString()
                } catch (e: Exception) {
                    // If the object's toString() throws, try again with the default toString().
                    val objectToString = values[i]!!.javaClass.name + '@' +
                            Integer.toHexString(System.identityHashCode(values[i]))
                    Logger.getLogger("com.google.common.base.Strings").logp(
                        Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                        "Exception during lenientFormat for $objectToString", e)
                    "<$objectToString threw ${e.javaClass.name}>"
                }
                ++i
            }

            // Estimate capacity from the template length plus 16 characters per argument.
            val builder = StringBuilder(
                template.length + 16 * values.size
            )
            var placeholderStart: Int
            i = 0
            while (i < values.size
                && template.indexOf("%s", templateStart).also { placeholderStart = it } != -1
            ) {
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[i])
                // Skips the two characters of %s so the next search starts after this placeholder.
                templateStart = placeholderStart + 2
                ++i
            }
            // Copies the tail after the last used placeholder, or the whole template when no
            // argument was placed.
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < values.size) {
                builder.append(" [")
                builder.append(values[i++])
                while (i < values.size) {
                    builder.append(", ")
                    builder.append(values[i++])
                }
                builder.append(']')
            }

            return builder.toString()
        }
    }

    /**
     * Reads the current value from FlagSource's supplier on every call, so nothing is cached here.
     */
    override fun get(): Any? {
        val flagSet: FlagSet = FlagSets.defaults
        return FlagSource.supplier.get().value()
    }

    /**
     * For example "  a \n\t b " becomes "a b". A null text throws inside the try, is reported to
     * CrashGuard and yields null.
     */
    open fun normalizeSpaces(text: String?): String? {
        if (CrashGuard.isDisabled(this)) {
            return null
        }
        return try {
            // Trims spaces and control characters, then collapses whitespace runs to one space.
            val cleanText =
                text!!.trim { it <= ' ' }.split("\\s+".toRegex())
                    .toTypedArray()
            TextUtils.join(" ", cleanText)
        } catch (th: Throwable) {
            CrashGuard.handle(th, this)
            null
        }
    }

    /**
     * Normalizes the text, encodes it as UTF-8 and always returns 128 entries: trailing slots are
     * 0 and bytes past the 128th are dropped, so "ab" gives 97, 98 and then 126 zeros. A null
     * input or a null from normalizeSpaces ends in the catch and returns null.
     */
    open fun encodeTextToCodes(targetText: String?):  IntArray? {
        if (CrashGuard.isDisabled(this)) {
            return null
        }
        return try {
            val codes = IntArray(128)
            val encodedBytes: ByteArray = normalizeSpaces(targetText!!)!!.toByteArray(Charset.forName("UTF-8"))
            for (i in 0 until 128) {
                if (i < encodedBytes.size) {
                    // Masking with 255 undoes sign extension, so byte -61 becomes 195.
                    codes[i] = encodedBytes[i].toInt() and 255
                } else {
                    codes[i] = 0
                }
            }
             codes
        } catch (th: Throwable) {
            CrashGuard.handle(th, this)
            null
        }
    }


}
