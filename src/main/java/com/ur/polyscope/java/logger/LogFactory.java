package com.ur.polyscope.java.logger;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the main class for the Log factory. It works as a singleton.
 * ProxyLogger instances are collected until the setLogFactory method is called
 * and are then pointed at loggers created by that factory.
 *
 */
public abstract class LogFactory {

    /**
     * Every proxy handed out while no factory is set. Entries are never removed, so each later
     * setLogFactory call re-points all of them.
     */
    private static final List<ProxyLogger> proxyLoggers = new ArrayList<ProxyLogger>();

    /**
     * The registered factory, or null while none is set
     */
    private static LogFactory logFactory;

    public static synchronized void setLogFactory(LogFactory logFactory) {
        LogFactory.logFactory = logFactory;
        // Passing null only clears the factory. Proxies keep the back-end they already have, and
        // later createLogger calls return new proxies again.
        if (logFactory == null) {
            return;
        }
        // Treat existing loggers by replacing their back-ends
        for (ProxyLogger each : proxyLoggers) {
            each.setRealLogger(logFactory);
        }
    }

    /**
     * Creates a logger from the singleton. If there is no logFactory
     * registered, it returns a ProxyLogger.
     */
    public static synchronized Logger createLogger(Class<?> clazz) {
        // Once a factory is set, loggers come straight from it and are not tracked.
        if (logFactory == null) {
            // create a proxy
            ProxyLogger result = new ProxyLogger(clazz);
            proxyLoggers.add(result);
            return result;
        }
        return logFactory.internalCreateLogger(clazz);
    }

    public static synchronized Logger createLogger(String name) {
        if (logFactory == null) {
            // create a proxy
            ProxyLogger result = new ProxyLogger(name);
            proxyLoggers.add(result);
            return result;
        }
        return logFactory.internalCreateLogger(name);
    }

    public abstract Logger internalCreateLogger(Class<?> clazz);

    public abstract Logger internalCreateLogger(String name);
}
