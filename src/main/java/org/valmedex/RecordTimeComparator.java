/*
 * Orders CallRecord items by time, newest first, for sorting the record list.
 */
package org.valmedex;

import java.util.Comparator;

class RecordTimeComparator implements Comparator {
   final RecordList list;

   RecordTimeComparator(RecordList list) {
      this.list = list;
   }

   // newest record first
   public int compareRecords(CallRecord first, CallRecord second) {
      // The arguments are reversed for the descending order. For times 100 and 200,
      // compareRecords(100-record, 200-record) returns 200 compared to 100, which is positive, so
      // the newer record sorts first.
      return (new Long(second.getTime())).compareTo(new Long(first.getTime()));
   }

   @Override
   public int compare(Object first, Object second) {
      // Raw casts mean that a non-CallRecord element throws ClassCastException during the sort.
      return this.compareRecords((CallRecord)first, (CallRecord)second);
   }
}
