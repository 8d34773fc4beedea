/*
 * Writes SDK messages at debug level with a fixed prefix, only while the logger has debug enabled.
 */
package org.valmedex;

public class CallEndLog {

  private static final Logger logger = LoggerFactory.getLogger("callEndSdk");

   public static void log(Object message) {
      if(logger.isDebugEnabled()) {
         logger.debug("callEndSdk      " + message);
      }

   }
}
