/*
 * Four job status strings in one holder, with a Job annotation kept only in source.
 */
package com.nortalin.driver.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class JobStatus {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Job {
    }

    public static final String JOB_COMPLETED = "completed";
    public static final String JOB_ACTIVE = "active";
    public static final String JOB_ACCEPTED = "accepted";
    public static final String JOB_REJECTED = "rejected";
}
