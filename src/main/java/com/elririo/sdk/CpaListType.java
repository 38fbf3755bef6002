/*
 * Source-only annotation holding the int codes for the task-list screen and the task-record
 * screen.
 */
package com.elririo.sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CpaListType {
    /**
     * 任务列表
     */
    int LIST = 0;
    /**
     * 任务记录
     */
    int RECENT = 1;
}
