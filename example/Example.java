/*
 * Walks a logging set-up through its life on System.err. Loggers made before any factory print
 * through the placeholder. Setting a factory sends those same objects to its back-end, and later
 * loggers come straight from the factory. Clearing the factory leaves old loggers alone while new
 * ones use the placeholder again.
 */
import com.ur.polyscope.java.logger.Level;
import com.ur.polyscope.java.logger.LogFactory;
import com.ur.polyscope.java.logger.Logger;
import java.lang.reflect.Proxy;
import java.util.Arrays;

/**
 * Plays the application's part: creates loggers, then hands in its own LogFactory.
 */
public class Example {

    // The application's back-end: prints every call it gets, at every level
    static Logger backEnd(String name) {
        // One handler serves every Logger method, so the back-end needs no per-method code: name,
        // level and enabled queries are answered, and every other call is echoed.
        return (Logger) Proxy.newProxyInstance(Logger.class.getClassLoader(), new Class<?>[] {Logger.class},
            (proxy, method, args) -> {
                switch (method.getName()) {
                    case "getName": return name;
                    case "getLevel": return Level.TRACE;
                    case "isLogLevelEnabled": return true;
                    default:
                        // For debug("queue {} drained", "north") args holds the message plus the
                        // varargs array, and deepToString prints that nested array's contents too.
                        System.err.println("[example back-end] " + name + " " + method.getName() + " "
                            + Arrays.deepToString(args));
                        return null;
                }
            });
    }

    public static void main(String[] args) {
        System.err.println("1. Before any factory, loggers write through the placeholder (debug is filtered out):");
        Logger byClass = LogFactory.createLogger(Example.class);
        Logger byName = LogFactory.createLogger("orders.queue");
        byName.info("queue {} is {}% full", "north", 93);
        byClass.warn("retrying in {} s", 5);
        // DEBUG ranks below the placeholder's INFO, so nothing is printed.
        byClass.debug("filtered out at the placeholder's INFO level");

        System.err.println("2. setLogFactory with the example's own LogFactory");
        // The back-end gets clazz.getName(), so both overloads name their logger the same way.
        LogFactory.setLogFactory(new LogFactory() {
            public Logger internalCreateLogger(Class<?> clazz) {
                return backEnd(clazz.getName());
            }
            public Logger internalCreateLogger(String name) {
                return backEnd(name);
            }
        });

        System.err.println("3. The same two loggers now reach the example's back-end:");
        // Printed now even though it is DEBUG, because the back-end reports every level as
        // enabled.
        byName.debug("queue {} drained", "north");
        byClass.traceRoute(byName.getName());

        System.err.println("4. A logger created now comes straight from the factory:");
        LogFactory.createLogger("billing").info("created after the factory");

        System.err.println("5. setLogFactory(null): old loggers keep the back-end, a new one uses the placeholder:");
        LogFactory.setLogFactory(null);
        byName.info("still the example's back-end");
        LogFactory.createLogger("billing").warn("placeholder again");
    }
}
