package area;

/**
 * One entry of the province.json asset that the organisation address step reads. The step reads
 * no field of it.
 */
public class ProvinceBean {
}
