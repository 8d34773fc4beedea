package org.valmedex;

import java.util.UUID;

/**
 * A tracking session: an id, its start and (once ended) its end time.
 */
public class Session {
    public final String id = UUID.randomUUID().toString();
    public final long start = System.currentTimeMillis();
    /**
     * Stays 0 while the session is still running.
     */
    public long end;
}
