package com.ur.polyscope.java.logger;

import org.osgi.annotation.versioning.ProviderType;

/**
 * Under OSGi semantic versioning, adding a method here is a minor change for callers but requires
 * implementations such as ProxyLogger to be updated.
 */
@ProviderType
public interface Logger {
	
	public Level getLevel();
	
	public String getName();

    /**
     * Determine if a LogLevel is enabled.
     *
     * @param logLevel the log level to check
     * @return true if Logging at the specified level is enabled, false otherwise.
     */
    public boolean isLogLevelEnabled(Level logLevel);

    /**
     * Logs at fatal level
     */
    public void fatal(String message, Object ... params);

    /**
     * When a Throwable is the only extra argument, Java picks this overload over the varargs one,
     * because fixed-arity matches are tried first.
     */
    public void fatal(String message, Throwable t);

    /**
     * Logs at error level
     */
    public void error(String message, Object ... params);

    public void error(String message, Throwable t);

    /**
     * Logs at warn level
     */
    public void warn(String message, Object ... params);

    public void warn(String message, Throwable t);

    /**
     * Logs at info level
     */
    public void info(String message, Object ... params);

    public void info(String message, Throwable t);

    /**
     * Logs at debug level
     */
    public void debug(String message, Object ... params);

    public void debug(String message, Throwable t);

    /**
     * Logs at trace level
     */
    public void trace(String message, Object ... params);

    public void trace(String message, Throwable t);
    
    /**
     * Traces the given object
     */
    public void traceRoute(Object object);

}
