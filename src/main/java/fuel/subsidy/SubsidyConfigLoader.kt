package fuel.subsidy

import android.content.Context

/**
 * Reads the subsidy region JSON from the app's assets: {"region": [{"name", "childs": zones
 * [{"name", "childs": woredas [{"name"}]}]}]}, the places a fuel letter can be given by. The
 * lines are joined without separators, which leaves the JSON intact.
 */
object SubsidyConfigLoader {
    const val FILE_NAME = "subsidy_region.json"

    @JvmStatic
    fun loadSubsidy(context: Context): String =
        context.assets.open(FILE_NAME).bufferedReader(Charsets.UTF_8).useLines { it.joinToString("") }
}
