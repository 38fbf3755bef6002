package com.elririo.sdk.model;

import java.io.Serializable;
import java.util.List;

/**
 * Steps shown together in the step overlay: number (0 when alone), operation type (1 all steps
 * of a stage in one card, 2 one step per card) and the steps.
 */
public class CpaTask implements Serializable {
    /**
     * Fields are final, but the list is kept as passed, not copied.
     */
    public final int stepNumber;
    public final int operationType;
    /**
     * Serializing a CpaTask also serializes this list and every CpaTaskStep in it, so the list
     * itself must be serializable.
     */
    public final List<CpaTaskStep> steps;

    public CpaTask(int stepNumber, int operationType, List<CpaTaskStep> steps) {
        this.stepNumber = stepNumber;
        this.operationType = operationType;
        this.steps = steps;
    }

    public int getStepNumber() {
        return stepNumber;
    }

    public int getOperationType() {
        return operationType;
    }

    public List<CpaTaskStep> getSteps() {
        return steps;
    }
}
