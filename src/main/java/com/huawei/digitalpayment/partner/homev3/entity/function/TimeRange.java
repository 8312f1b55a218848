package com.huawei.digitalpayment.partner.homev3.entity.function;

import java.io.Serializable;

/**
 * function time validity
 *
 */
public interface TimeRange extends Serializable {

    /**
     * get start time
     *
     * @return String
     */
    String getStartTime();

    /**
     * get stop time
     *
     * @return String
     */
    String getStopTime();

    /**
     * get start time, utc
     *
     * @return String
     */
    String getStartTimeUTC();

    /**
     * get stop time, utc
     *
     * @return String
     */
    String getStopTimeUTC();

}
