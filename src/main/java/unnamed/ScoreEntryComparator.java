/*
 * Orders map entries that hold parsed expressions by start line, then start column, then by their
 * string key.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class ScoreEntryComparator implements Comparator {

    @Override
    public final int compare(Object t1, Object t2) {
        Map.Entry entry = (Map.Entry)t1;
        ParsedExpression value = (ParsedExpression) entry.getValue();
        Map.Entry otherEntry = (Map.Entry)t2;
        ParsedExpression otherValue = (ParsedExpression) otherEntry.getValue();
        int lineDiff = value.startLine - otherValue.startLine;
        if (lineDiff != 0) {
            return lineDiff;
        }
        int columnDiff = value.startColumn - otherValue.startColumn;
        if (columnDiff != 0) {
            return columnDiff;
        }
        if (entry == otherEntry) {
            return 0;
        }
        return ((String) entry.getKey()).compareTo((String) otherEntry.getKey());
    }
}
