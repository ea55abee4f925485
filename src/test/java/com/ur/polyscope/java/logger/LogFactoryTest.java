/*
 * Checks LogFactory's two phases by capturing System.err and, for the factory phase, using Mockito
 * mocks. Before a factory, loggers print in the placeholder's format. After setLogFactory,
 * existing loggers forward to the factory's back-ends and new ones come straight from it. After
 * clearing, old loggers keep their back-ends. Each test starts and ends with no factory set,
 * because that state is static.
 */
package com.ur.polyscope.java.logger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LogFactoryTest {

    private static final String NL = System.lineSeparator();

    private final PrintStream systemErr = System.err;
    private final ByteArrayOutputStream err = new ByteArrayOutputStream();

    @BeforeEach
    void captureErr() {
        // Cleared first because a factory left over from another test would route loggers away
        // from the placeholder.
        LogFactory.setLogFactory(null);
        // Autoflush, so err holds each line as soon as it is printed.
        System.setErr(new PrintStream(err, true));
    }

    @AfterEach
    void restoreErr() {
        System.setErr(systemErr);
        LogFactory.setLogFactory(null);
    }

    @Test
    void beforeAnyFactoryLoggersWriteThroughThePlaceholder() {
        Logger byClass = LogFactory.createLogger(LogFactoryTest.class);
        Logger byName = LogFactory.createLogger("orders.queue");
        assertEquals(LogFactoryTest.class.getName(), byClass.getName());
        assertEquals("orders.queue", byName.getName());

        byName.info("queue {} is {}% full", "north", 93);
        byName.debug("not shown");
        byClass.error("failed", new IllegalStateException("boom"));

        // Splitting on the platform separator keeps the expected lines independent of the OS.
        String[] lines = err.toString().split(NL);
        assertEquals("INFO orders.queue - queue north is 93% full", lines[0]);
        assertEquals("ERROR " + LogFactoryTest.class.getName() + " - failed", lines[1]);
        // The stack trace's first line is the exception's toString, class name then message; the
        // DEBUG call above left no line.
        assertEquals("java.lang.IllegalStateException: boom", lines[2]);
    }

    @Test
    void placeholderFillsEachBraceWithTheNextParamOnly() {
        Logger logger = LogFactory.createLogger("orders.queue");
        logger.warn("{} and {}", "one");
        logger.warn("{}", "one", "two");
        // With one param the second brace stays literal; with two, the extra param is dropped.
        assertEquals("WARN orders.queue - one and {}" + NL + "WARN orders.queue - one" + NL, err.toString());
    }

    @Test
    void setLogFactoryRepointsProxiesAndLaterLoggersComeFromTheFactory() {
        Logger byClass = LogFactory.createLogger(LogFactoryTest.class);
        Logger byName = LogFactory.createLogger("orders.queue");
        LogFactory factory = mock(LogFactory.class);
        Logger classBackEnd = mock(Logger.class);
        Logger nameBackEnd = mock(Logger.class);
        Logger later = mock(Logger.class);
        // Stubbing by argument means each verify below passes only if the earlier logger was
        // rebuilt through the overload matching how it was created, Class or String.
        when(factory.internalCreateLogger(LogFactoryTest.class)).thenReturn(classBackEnd);
        when(factory.internalCreateLogger("orders.queue")).thenReturn(nameBackEnd);
        when(factory.internalCreateLogger("later")).thenReturn(later);

        LogFactory.setLogFactory(factory);
        Throwable t = new RuntimeException();
        byClass.warn("full", t);
        byName.traceRoute("route");

        verify(classBackEnd).warn("full", t);
        verify(nameBackEnd).traceRoute("route");
        // Same instance: a logger made while a factory is set is the factory's own, not a wrapper.
        assertSame(later, LogFactory.createLogger("later"));
    }

    @Test
    void clearingTheFactoryKeepsBackEndsAndHandsOutProxiesAgain() {
        Logger byName = LogFactory.createLogger("orders.queue");
        LogFactory factory = mock(LogFactory.class);
        Logger backEnd = mock(Logger.class);
        when(factory.internalCreateLogger("orders.queue")).thenReturn(backEnd);
        LogFactory.setLogFactory(factory);

        LogFactory.setLogFactory(null);
        byName.info("kept");
        LogFactory.createLogger("orders.queue").warn("placeholder again");

        verify(backEnd).info("kept");
        // Only the new logger's line appears, since the kept logger's mock back-end prints
        // nothing.
        assertEquals("WARN orders.queue - placeholder again" + NL, err.toString());
    }
}
