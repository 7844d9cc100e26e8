/*
 * Returns a map's entries as a new list ordered by ScoreEntryComparator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MapSorter {
   public static final String FALSE_VALUE = "false";
   public static final String TRUE_VALUE = "true";

   public static List sortEntries(Map matchMap) {
      // Copying leaves the map unchanged; Collections.sort is stable, so ties keep entry-set
      // order.
      ArrayList entries = new ArrayList(matchMap.entrySet());
      Collections.sort(entries, new ScoreEntryComparator());
      return entries;
   }
}
