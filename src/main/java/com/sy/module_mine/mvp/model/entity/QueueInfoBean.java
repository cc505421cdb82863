/*
 * Read-only queue ticket data with no setters in this class; every value is a String.
 */
package com.sy.module_mine.mvp.model.entity;

import java.io.Serializable;

/**
 * The queue ticket of the current visit.
 */
public class QueueInfoBean implements Serializable {
    private String queueName;
    private String queueno;
    private String personName;
    /**
     * A String even though it holds a count, so parse it before doing arithmetic. Integer.parseInt
     * throws on null or on non-digits.
     */
    private String waitCount;
    private String winId;

    public String getQueueName() {
        return queueName;
    }

    public String getQueueno() {
        return queueno;
    }

    public String getPersonName() {
        return personName;
    }

    public String getWaitCount() {
        return waitCount;
    }

    public String getWinId() {
        return winId;
    }
}
