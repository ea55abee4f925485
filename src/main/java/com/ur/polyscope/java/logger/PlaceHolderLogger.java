/*
 * Stands in as a logger that needs no set-up. Each level method funnels into one private log
 * method, which filters against a fixed INFO threshold and formats the line itself. The only state
 * is the name, fixed at construction.
 */
package com.ur.polyscope.java.logger;

/**
 * The back-end of a ProxyLogger until a LogFactory is set. It writes each message
 * at INFO level or more severe as one line to System.err.
 *
 */
class PlaceHolderLogger implements Logger {

	private final String name;

    PlaceHolderLogger(Class<?> clazz) {
        this(clazz.getName());
    }

    PlaceHolderLogger(String name) {
        this.name = name;
    }

    @Override
    public Level getLevel() {
        return Level.INFO;
    }

    @Override
	public String getName() {
		return name;
	}

    /**
     * Levels compare by declaration order, most severe first. FATAL through INFO (ordinals 0 to 3)
     * are at or below INFO's 3 and pass, while DEBUG and TRACE do not.
     */
    public boolean isLogLevelEnabled(Level logLevel) {
        return logLevel.compareTo(getLevel()) <= 0;
    }

    public void fatal(String message, Object ... params) {
        log(Level.FATAL, null, message, params);
    }

    /**
     * The Throwable overloads pass no params, so braces in the message are printed as written.
     */
    public void fatal(String message, Throwable t) {
        log(Level.FATAL, t, message);
    }

    public void error(String message, Object ... params) {
        log(Level.ERROR, null, message, params);
    }

    public void error(String message, Throwable t) {
        log(Level.ERROR, t, message);
    }

    public void warn(String message, Object ... params) {
        log(Level.WARN, null, message, params);
    }

    public void warn(String message, Throwable t) {
        log(Level.WARN, t, message);
    }

    public void info(String message, Object ... params) {
        log(Level.INFO, null, message, params);
    }

    public void info(String message, Throwable t) {
        log(Level.INFO, t, message);
    }

    public void debug(String message, Object... params) {
        log(Level.DEBUG, null, message, params);
    }

    public void debug(String message, Throwable t) {
        log(Level.DEBUG, t, message);
    }

    public void trace(String message, Object... params) {
        log(Level.TRACE, null, message, params);
    }

    public void trace(String message, Throwable t) {
        log(Level.TRACE, t, message);
    }
    
    public void traceRoute(Object object) {
        // The new Throwable's stack trace is the route of calls that reached here
        trace(String.valueOf(object), new Throwable());
    }

    /**
     * Writes "LEVEL NAME - MESSAGE" when the level is enabled. Each {} in the message takes the
     * next param; params left over are dropped. The stack trace of t, if any, follows.
     */
    private void log(Level level, Throwable t, String message, Object... params) {
        // Filtering comes first, so disabled levels cost no formatting.
        if (!isLogLevelEnabled(level)) {
            return;
        }
        StringBuilder line = new StringBuilder().append(level).append(' ').append(name).append(" - ");
        int from = 0;
        int at;
        // Stops at whichever runs out first, params or braces. For "queue {} is {}% full" with
        // north and 93, it appends "queue " then north and moves from past the first brace, then
        // appends " is " then 93; the tail below adds "% full".
        for (int i = 0; i < params.length && (at = message.indexOf("{}", from)) >= 0; i++) {
            line.append(message, from, at).append(params[i]);
            from = at + 2;
        }
        // Whatever follows the last filled brace, unfilled braces included, is copied verbatim.
        System.err.println(line.append(message.substring(from)));
        if (t != null) {
            t.printStackTrace(System.err);
        }
    }

}
