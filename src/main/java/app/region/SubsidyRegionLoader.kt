package app.region

import android.content.Context
import fuel.subsidy.SubsidyConfigLoader

/**
 * The subsidy region JSON (regions, their zones and woredas) that the fuel letter's pickers list;
 * the same asset [SubsidyConfigLoader] reads.
 */
object SubsidyRegionLoader {
    @JvmStatic
    fun loadJson(context: Context): String = SubsidyConfigLoader.loadSubsidy(context)
}
