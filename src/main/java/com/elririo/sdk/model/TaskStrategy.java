package com.elririo.sdk.model;

import java.util.List;

/**
 * How a task is to be done: a strategy text and the named flow steps.
 */
public class TaskStrategy {
    public String strategy;
    public List<TaskFlow> flowList;

    public String getStrategy() {
        return strategy;
    }

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    public List<TaskFlow> getFlowList() {
        return flowList;
    }

    public void setFlowList(List<TaskFlow> flowList) {
        this.flowList = flowList;
    }

    public static class TaskFlow {
        public String name;
        public int code;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }
}
