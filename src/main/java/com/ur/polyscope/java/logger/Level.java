/*
 * Ordinal order, most severe first, is what level comparisons rely on.
 */
package com.ur.polyscope.java.logger;

/**
 * The log levels, most severe first.
 */
public enum Level {
    FATAL, ERROR, WARN, INFO, DEBUG, TRACE
}
