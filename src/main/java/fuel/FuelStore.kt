package fuel

import androidx.lifecycle.LiveData
import app.config.cache.BasicConfigCache

/**
 * The pick lists of the fuel sale form: the fuel types, the car codes of a plate (subsidised sales
 * have their own list) and the plate regions. The gateway serves them in the partner section of
 * v1/basicConfig, which the start sequence fetches and BasicConfigCache keeps, so every read gives
 * the lists of the last configuration fetched; a list the configuration lacks reads as empty.
 */
object FuelStore {
    /** The fuel type names, e.g. Benzene and Diesel; the sale form offers the first two. */
    @JvmField
    val fuelTypes = ConfigList("fuelTypes")

    @JvmField
    val regions = Regions()

    val fuelTypeNames: List<String>
        get() = fuelTypes.value

    /** The code of each fuel type, in the order of [fuelTypeNames]. */
    val fuelTypeCodes: List<String>
        get() = read("fuelTypeCodes")

    val carCodes: List<String>
        get() = read("carCodes")

    val subsidyCarCodes: List<String>
        get() = read("subsidyCarCodes")

    class Regions {
        /** The region codes a plate carries. */
        @JvmField
        val regionList = ConfigList("plateRegions")
    }

    /** One list of the configuration, read afresh on every access. */
    class ConfigList(private val key: String) : LiveData<List<String>>() {
        override fun getValue(): List<String> = read(key)
    }

    private fun read(key: String): List<String> {
        val value = BasicConfigCache.INSTANCE.getPartnerBasicConfig()?.get(key)
        return (value as? List<*>)?.map { it.toString() } ?: emptyList()
    }
}
