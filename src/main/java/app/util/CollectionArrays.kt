/*
 * Holds styleable attribute id arrays and two static toArray helpers that copy a Collection into
 * an array, trusting the iterator over size(): the result grows when more elements arrive than
 * size reported and is trimmed when fewer do. The class also satisfies its interfaces with a
 * provide that returns the current Services value and an empty onSetup; SHARED and DEFAULT are
 * separate instances.
 */
package app.util

import adapters.SocketAdapterBase

import android.content.Context

import bootstrap.Bootstrap
import bootstrap.FontSetup
import bootstrap.SetupHolder

import com.hq.vpn.R

import factories.Factory
import factories.Services

import listeners.SetupListener
import listeners.SetupState

/**
 * Styleable attribute arrays and helpers for copying a [Collection] into an array.
 */
class CollectionArrays : SocketAdapterBase, Bootstrap, SetupListener {
    /**
     * Casts obtain() to Services and returns its current(); any other type throws
     * ClassCastException.
     */
    override fun provide(): Any? {
        val setup: FontSetup = SetupHolder.fontSetup
        return (Factory.instance.source.obtain() as Services).current()
    }

    override fun onSetup(
        enabled: Boolean,
        context: Context,
        state: SetupState,
    ) {}

    companion object {
        @JvmField
        val COLOR_STATE_LIST_ITEM = intArrayOf(16843173, 16843551, R.attr.alpha)

        @JvmField
        val FONT_FAMILY =
            intArrayOf(
                R.attr.fontProviderAuthority,
                R.attr.fontProviderCerts,
                R.attr.fontProviderFetchStrategy,
                R.attr.fontProviderFetchTimeout,
                R.attr.fontProviderPackage,
                R.attr.fontProviderQuery,
                R.attr.fontProviderSystemFontFamily,
            )

        @JvmField
        val FONT_FAMILY_FONT =
            intArrayOf(
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                R.attr.font,
                R.attr.fontStyle,
                R.attr.fontVariationSettings,
                R.attr.fontWeight,
                R.attr.ttcIndex,
            )

        @JvmField
        val GRADIENT_COLOR =
            intArrayOf(
                16843165,
                16843166,
                16843169,
                16843170,
                16843171,
                16843172,
                16843265,
                16843275,
                16844048,
                16844049,
                16844050,
                16844051,
            )

        @JvmField
        val GRADIENT_COLOR_ITEM = intArrayOf(16843173, 16844052)

        @JvmField
        val SHARED = CollectionArrays()

        /**
         * Shared zero-length result that the one-argument toArray returns for every empty input.
         */
        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)

        @JvmField
        val DEFAULT = CollectionArrays()

        /**
         * Example: size() reports 4 but 6 elements come, so the array fills at i=4, grows to
         * (4*3+1) ushr 1 = 6, fills again and is returned as is; with only 2 elements it is
         * trimmed by copyOf(2).
         */
        @JvmStatic
        fun toArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var result = arrayOfNulls<Any>(size)
                    var i = 0
                    while (true) {
                        result[i++] = iterator.next()
                        if (i >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // Grow by half, capped just below Int.MAX_VALUE
                            var newSize = (i * 3 + 1) ushr 1
                            // The unsigned shift keeps (i*3+1)/2 right while i*3+1 fits in 32
                            // unsigned bits; newSize drops to i or below only once i reaches about
                            // 1.43 billion, so growth jumps to the cap, or fails if already there.
                            if (newSize <= i) {
                                if (i >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // Fewer elements than size reported: trim to the count actually read.
                            return result.copyOf(i)
                        }
                    }
                }
            }
            // Reached when size is 0 or the iterator yields nothing.
            return EMPTY_ARRAY
        }

        /**
         * Same growth rules, but writes into the caller's array when size fits; otherwise a new
         * array of the same component type is made by reflection, so elements not assignable to
         * that type fail with ArrayStoreException.
         */
        @JvmStatic
        fun toArray(
            collection: Collection<*>,
            array: Array<Any?>,
        ): Array<Any?> {
            val size = collection.size
            // Empty collection: the caller's array comes back with slot 0 nulled.
            if (size == 0) {
                if (array.isNotEmpty()) {
                    array[0] = null
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    @Suppress("UNCHECKED_CAST")
                    var result =
                        if (size <= array.size) {
                            array
                        } else {
                            java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                        }
                    var i = 0
                    while (true) {
                        result[i++] = iterator.next()
                        if (i >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // Grow by half, capped just below Int.MAX_VALUE
                            var newSize = (i * 3 + 1) ushr 1
                            if (newSize <= i) {
                                if (i >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            // After growth result is a copy, so the null-terminator branch below
                            // no longer applies.
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // The caller's array had spare room: mark the end with null
                            if (result === array) {
                                // For a 5-slot array and 3 elements, slot 3 becomes null and slot
                                // 4 keeps its old value.
                                array[i] = null
                                return array
                            }
                            return result.copyOf(i)
                        }
                    }
                }
                // Nonzero size but no elements: handled like an empty collection.
                if (array.isNotEmpty()) {
                    array[0] = null
                }
            }
            return array
        }
    }
}
