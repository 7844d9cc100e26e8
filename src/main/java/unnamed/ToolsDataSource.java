/*
 * Contract for a source of rate items plus a current data item that can be saved and loaded.
 */
package unnamed;

import java.util.List;

public interface ToolsDataSource {

    public static final float DEFAULT_RATIO = 0.025f;

    public List<RateItem> getItems();

    public ToolsDataItem getCurrent();

    public void save(ToolsDataItem dataItem);

    public void load();
}
