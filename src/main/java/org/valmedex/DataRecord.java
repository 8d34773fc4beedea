package org.valmedex;

/** One stored record: its title and when it was made. */
public class DataRecord {

    public final String title;
    public final long time;

    public DataRecord(String title, long time) {
        this.title = title;
        this.time = time;
    }
}
