package org.valmedex;

/** A completed video of a mediation adapter. */
public interface VideoCallback {
}
