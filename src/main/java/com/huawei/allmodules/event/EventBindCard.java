/*
 * Empty marker type with no fields; only its type carries meaning.
 */
package com.huawei.allmodules.event;

public class EventBindCard {

    public EventBindCard() {

    }

}
