package com.ur.polyscope.java.logger;

/**
 * Stands in for a logger until a LogFactory is set, then forwards to the
 * logger created by that factory.
 * So it's mainly an intermediary between the real back-end and the logger object.
 *
 */
class ProxyLogger implements Logger {
	
	/**
	 * Only one of clazz and name is assigned, chosen by the constructor. setRealLogger relies on
	 * this to ask the factory for the matching kind of logger.
	 */
	private Class<?> clazz = null;
	private String name = null;

    /**
     * Starts as a placeholder built from the same class or name and is replaced on every
     * setRealLogger call. All Logger methods forward to whichever back-end is current.
     */
    private Logger realLogger;

    /**
     * Crea un logger a nombre de una clase
     */

    ProxyLogger(Class<?> clazz) {
        this.clazz = clazz;
        realLogger = new PlaceHolderLogger(clazz);
    }

    /**
     * Crea un logger a nombre de un string (usualmente el name de la clase)
     * en lugar del Class de java
     */

    ProxyLogger(String name) {
        this.name = name;
        realLogger = new PlaceHolderLogger(name);
    }
    
    @Override
    public Level getLevel() {
        return realLogger.getLevel();
    }
    
    @Override
	public String getName() {
		// The name comes from the current back-end, not from the stored clazz or name fields.
		return realLogger.getName();
	}

    public boolean isLogLevelEnabled(Level logLevel) {
        return realLogger.isLogLevelEnabled(logLevel);
    }

    public void fatal(String message, Object ... params) {
        realLogger.fatal(message, params);
    }

    public void fatal(String message, Throwable t) {
        realLogger.fatal(message, t);
    }

    public void error(String message, Object ... params) {
        realLogger.error(message, params);
    }

    public void error(String message, Throwable t) {
        realLogger.error(message, t);
    }

    public void warn(String message, Object ... params) {
        realLogger.warn(message, params);
    }

    public void warn(String message, Throwable t) {
        realLogger.warn(message, t);
    }

    public void info(String message, Object ... params) {
        realLogger.info(message, params);
    }

    public void info(String message, Throwable t) {
        realLogger.info(message, t);
    }

    public void debug(String message, Object... params) {
        realLogger.debug(message, params);
    }

    public void debug(String message, Throwable t) {
        realLogger.debug(message, t);
    }

    public void trace(String message, Object... params) {
        realLogger.trace(message, params);
    }

    public void trace(String message, Throwable t) {
        realLogger.trace(message, t);
    }
    
    public void traceRoute(Object object) {
        realLogger.traceRoute(object);
    }

    public void setRealLogger(LogFactory logFactory) {
        // A null clazz selects the String overload, so a proxy built from a class always gets a
        // class-based logger.
        realLogger = clazz != null ? logFactory.internalCreateLogger(clazz) : 
        	logFactory.internalCreateLogger(name);
    }

}
