package unnamed;

import android.os.Environment;

import com.pelvivel.goldmanager.appclean.entity.MediaAdapterItem;
import com.pelvivel.goldmanager.appclean.entity.MediaGroup;
import com.pelvivel.goldmanager.appclean.entity.MediaItem;
import com.pelvivel.goldmanager.appclean.entity.ScanResultGroup;
import com.pelvivel.goldmanager.appclean.entity.ScanResultItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description 数据源构建工具类
 */
@Metadata(bv = {1, 0, 3}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001e\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\u000e\u0010\u0006\u001a\n\u0012\u0004\u0012\u00020\u0007\u0018\u00010\u0004H\u0002J\u0014\u0010\b\u001a\u00020\t2\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\n0\u0004J \u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\n0\u00042\b\u0010\f\u001a\u0004\u0018\u00010\r2\b\b\u0002\u0010\u000e\u001a\u00020\tJ&\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\n0\u00042\u000e\u0010\u000f\u001a\n\u0012\u0004\u0012\u00020\u0005\u0018\u00010\u00042\b\b\u0002\u0010\u000e\u001a\u00020\tJ\f\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00110\u0004J\u0014\u0010\u0012\u001a\u00020\u00132\f\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\n0\u0004\u00a8\u0006\u0015", d2 = {"Lcom/pelvivel/goldmanager/appclean/utils/AdapterDataSourceUtils;", "", "()V", "groupItems", "", "Lcom/pelvivel/goldmanager/appclean/entity/MediaGroup;", "items", "Lcom/pelvivel/goldmanager/appclean/entity/ScanResultItem;", "hasMultiGroup", "", "Lcom/pelvivel/goldmanager/appclean/entity/MediaAdapterItem;", "parseMediaForAdapter", "group", "Lcom/pelvivel/goldmanager/appclean/entity/ScanResultGroup;", "isMedia", "mediaGroups", "prepareTrashFolders", "", "removeSelected", "", "mediaAdapterItems", "clean_app_release"}, k = 1, mv = {1, 4, 2})
public final class AdapterDataSourceUtils {
    @NotNull
    public static final AdapterDataSourceUtils INSTANCE = new AdapterDataSourceUtils();

    public static List parseMediaForAdapter$default(AdapterDataSourceUtils adapterDataSourceUtils, ScanResultGroup scanResultGroup, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = false;
        }
        return adapterDataSourceUtils.parseMediaForAdapter(scanResultGroup, z);
    }

    private final List<MediaGroup> groupItems(List<ScanResultItem> list) {
        ArrayList arrayList = new ArrayList();
        Map linkedHashMap = new LinkedHashMap();
        if (list != null && list.size() > 1) {
            java.util.Collections.sort(list, new ScanItemTimeComparator<ScanResultItem>());
        }
        if (list != null) {
            for (ScanResultItem t : list) {
                String createAtString = t.getCreateAtString();
                if (createAtString != null) {
                    MediaItem mediaItem = new MediaItem();
                    mediaItem.setPath(t.getPath());
                    mediaItem.setFileName(t.getName());
                    boolean z = true;
                    if (t.getFileType() != 2) {
                        z = false;
                    }
                    mediaItem.setImage(z);
                    mediaItem.setSize(t.getLength());
                    mediaItem.setCreateTime(t.getLastModified());
                    mediaItem.setFileType(t.getFileType());
                    mediaItem.setDuration(0L);
                    mediaItem.setScanItem(t);
                    if (linkedHashMap.containsKey(createAtString)) {
                        MediaGroup mediaGroup2 = (MediaGroup) linkedHashMap.get(createAtString);
                        if (mediaGroup2 != null) {
                            mediaGroup2.addItem(mediaItem);
                        }
                    } else {
                        MediaGroup mediaGroup3 = new MediaGroup();
                        mediaGroup3.setName(createAtString);
                        arrayList.add(mediaGroup3);
                        linkedHashMap.put(createAtString, mediaGroup3);
                        mediaGroup3.addItem(mediaItem);
                    }
                }
            }
        }
        return arrayList;
    }

    public final void removeSelected(@NotNull List<MediaAdapterItem> list) {
        Intrinsics.checkNotNullParameter(list, "mediaAdapterItems");
        ArrayList arrayList = new ArrayList();
        for (MediaAdapterItem mediaAdapterItem : list) {
            if (mediaAdapterItem.isGroup()) {
                MediaGroup mediaGroup = mediaAdapterItem.getMediaGroup();
                if (mediaGroup != null) {
                    List<MediaItem> selected = mediaGroup.getSelectedItems();
                    arrayList.addAll(selected);
                    mediaGroup.removeItems(selected);
                }
            }
        }
        for (Iterator<MediaAdapterItem> it = list.iterator(); it.hasNext(); ) {
            MediaAdapterItem item = it.next();
            if (item.isGroup() ? !item.getMediaGroup().hasItems() : arrayList.contains(item.getMediaItem())) {
                it.remove();
            }
        }
    }

    public static List parseMediaForAdapter$default(AdapterDataSourceUtils adapterDataSourceUtils, List list, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = false;
        }
        return adapterDataSourceUtils.parseMediaForAdapter(list, z);
    }

    @NotNull
    public final List<MediaAdapterItem> parseMediaForAdapter(@Nullable List<MediaGroup> list, boolean z) {
        ArrayList arrayList = new ArrayList();
        if (list != null) {
            for (MediaGroup mediaGroup : list) {
                arrayList.add(MediaAdapterItem.Companion.forGroup(mediaGroup));
                for (MediaItem mediaItem : mediaGroup.getItems()) {
                    mediaItem.setMediaGroup(mediaGroup);
                    arrayList.add(z ? MediaAdapterItem.Companion.forItem(mediaItem) : MediaAdapterItem.Companion.forItemFile(mediaItem));
                }
            }
        }
        return arrayList;
    }

    public final boolean hasMultiGroup(@NotNull List<MediaAdapterItem> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        boolean z = false;
        int i = 0;
        for (MediaAdapterItem t : list) {
            if (t.isGroup()) {
                i++;
            }
        }
        if (i > 1) {
            z = true;
        }
        return z;
    }

    @NotNull
    public final List<MediaAdapterItem> parseMediaForAdapter(@Nullable ScanResultGroup scanResultGroup, boolean z) {
        List<MediaGroup> groupItems;
        if (scanResultGroup != null) {
            groupItems = groupItems(scanResultGroup.getScanResultItems());
        } else {
            groupItems = groupItems(null);
        }
        return parseMediaForAdapter(groupItems, z);
    }

    // Known gallery recycle-bin folders of various phone vendors.
    @NotNull
    public final List<String> prepareTrashFolders() {
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        Intrinsics.checkNotNullExpressionValue(externalStorageDirectory, "Environment.getExternalStorageDirectory()");
        String str = externalStorageDirectory.getAbsolutePath() + File.separator;
        ArrayList arrayList = new ArrayList();
        arrayList.add(str + "/Pictures/.Gallery2/recycle/bins/0");
        arrayList.add(str + "/Pictures/.Gallery2/recycle");
        arrayList.add(str + "/MIUI/Gallery/cloud/.trashBin");
        arrayList.add(str + "/.ColorOSGalleryRecycler");
        arrayList.add(str + "/.ColorOSGalleryRecycler/recycle_0");
        arrayList.add(str + "/Android/data/com.coloros.gallery3d/files/Recycler/recycle_0");
        arrayList.add(str + "/.vivoRecycleBin");
        arrayList.add(str + "/Android/data/.MeizuGalleryTrashBin");
        arrayList.add(str + "/Android/data/com.oneplus.gallery/files/recyclebin");
        arrayList.add(str + "/Pictures/.Recyclebin");
        arrayList.add(str + "/Phone Storage/Pictures/.Recyclebin");
        arrayList.add(str + "/.RecentlyDeleted/1620702971/storage/emulated/0/");
        arrayList.add(str + "/Android/data/com.android.gallery3d/files/.trashcan");
        return arrayList;
    }
}
