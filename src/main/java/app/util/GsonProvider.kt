/*
 * Builds a Gson whose exclusion strategy drops every field annotated with @Expose, for both
 * directions, and never skips a whole class.
 */
package app.util

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose

fun createGson(): Gson {
    val gson = GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {
        override fun shouldSkipField(f: FieldAttributes?): Boolean {
            return f != null && f.getAnnotation(Expose::class.java) != null
        }

        override fun shouldSkipClass(clazz: Class<*>?): Boolean {
            return false
        }
    }).create()
    return gson
}
