package com.fendasz.moku.planet.exception;

/** Stand-in for the Moku planet task SDK's error (not on Maven Central). */
public class MokuException extends Exception {
    public MokuException(String message) {
        super(message);
    }
}
