package org.valmedex;

import java.util.List;

public interface Reporter {
    /**
     * code applies to the single payload here and to the whole batch in reportBatch.
     */
    void report(Payload payload, String json, int code);

    void reportBatch(List items, int code);
}
